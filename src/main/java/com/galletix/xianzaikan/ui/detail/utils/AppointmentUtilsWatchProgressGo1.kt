/*
 * Exposes a callback of Float progress and Long time with an empty body.
 */
package com.galletix.xianzaikan.ui.detail.utils

internal val AppointmentUtilsWatchProgressGo1 = { progress: Float, time: Long -> }
