/*
 * Serializable envelope pairing a CheckRequest payload with an integer code and untyped msg.
 */
package com.galletix.xianzaikan.bean

import java.io.Serializable

data class CheckRequestInfo(val data: CheckRequest,
                            val code: Int,
                            val msg: Any) : Serializable {
}
