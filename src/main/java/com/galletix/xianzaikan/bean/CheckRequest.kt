/*
 * Serializable data class holding a single Int showApplyStatus, with value equality and copy.
 */
package com.galletix.xianzaikan.bean

import java.io.Serializable

data class CheckRequest(val showApplyStatus: Int) : Serializable
