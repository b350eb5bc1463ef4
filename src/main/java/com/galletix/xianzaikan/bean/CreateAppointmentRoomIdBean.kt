/*
 * Carries a plain Int in data, beside an Int code and untyped msg.
 */
package com.galletix.xianzaikan.bean

data class CreateAppointmentRoomIdBean(
    val data: Int,
    val code: Int,
    val msg: Any
)
