package com.galletix.xianzaikan.ui.main.utils

/**
 * 新约会聊天室
 */
val CreateAppointmentRoomNewGoCallback3: (Float, Long) -> Unit = { _, _ -> }
