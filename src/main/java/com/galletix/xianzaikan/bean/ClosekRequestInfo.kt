/*
 * Serializable envelope whose data payload is a plain string beside code and msg.
 */
package com.galletix.xianzaikan.bean

import java.io.Serializable

data class ClosekRequestInfo(val data: String,
                             val code: Int,
                             val msg: Any) : Serializable
