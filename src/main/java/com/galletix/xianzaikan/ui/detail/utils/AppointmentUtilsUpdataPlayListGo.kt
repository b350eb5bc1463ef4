/*
 * Defines a do-nothing callback over a Float progress and Long time.
 */
package com.galletix.xianzaikan.ui.detail.utils

internal val AppointmentUtilsUpdataPlayListGo = { progress: Float, time: Long -> }
