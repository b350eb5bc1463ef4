package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.http.HttpHeader

/**
 * 新约会聊天室
 */
val CreateAppointmentRoomNewHeader: HttpHeader.() -> Unit = {
    invoke("cache-Control", "no-cache")
}
