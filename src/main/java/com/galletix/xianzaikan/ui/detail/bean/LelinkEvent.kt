/*
 * Serializable event object that carries one name string.
 */
package com.galletix.xianzaikan.ui.detail.bean

import java.io.Serializable

data class LelinkEvent  (
        val name:String
) :Serializable
