package com.galletix.xianzaikan.ui.main.utils

/**
 * 新约会聊天室
 */
val CreateAppointmentRoomNewGoCallback: (Float, Long) -> Unit = { _, _ -> }
