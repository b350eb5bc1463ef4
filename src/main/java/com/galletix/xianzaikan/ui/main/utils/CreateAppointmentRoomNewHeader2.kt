package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.http.HttpHeader

/**
 * 新约会聊天室
 */
val CreateAppointmentRoomNewHeader2: HttpHeader.() -> Unit = {
    invoke("cache-Control", "no-cache")
}
