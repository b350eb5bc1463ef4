/*
 * Wraps a YunDetailsData payload with an integer code and message text.
 */
package com.galletix.xianzaikan.ui.user.bean

data class YunDetailsDataBean(val data: YunDetailsData,
                              val code: Int,
                              val msg: String)
