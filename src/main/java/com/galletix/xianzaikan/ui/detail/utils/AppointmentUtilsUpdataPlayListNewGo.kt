/*
 * Provides an empty callback that accepts progress and time and ignores them.
 */
package com.galletix.xianzaikan.ui.detail.utils

internal val AppointmentUtilsUpdataPlayListNewGo = { progress: Float, time: Long -> }
