/*
 * Serializable wrapper of Data, code and message; writing it fails unless Data is Serializable
 * too.
 */
package com.galletix.xianzaikan.ui.pay.mvp.model.bean

import java.io.Serializable

data class ConfirmPayBean(val `data`: Data, val code: Int, val msg: String) : Serializable
