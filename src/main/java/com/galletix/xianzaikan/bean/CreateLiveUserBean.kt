/*
 * Holds a LiveData value in data, next to an Int code and String msg.
 */
package com.galletix.xianzaikan.bean

data class CreateLiveUserBean(
    val `data`: LiveData,
    val code: Int,
    val msg: String
)
