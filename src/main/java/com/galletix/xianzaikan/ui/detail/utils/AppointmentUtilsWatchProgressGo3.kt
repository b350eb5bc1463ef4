/*
 * Keeps an empty lambda taking progress and time; calling it has no effect.
 */
package com.galletix.xianzaikan.ui.detail.utils

internal val AppointmentUtilsWatchProgressGo3 = { progress: Float, time: Long -> }
