/*
 * Declares a progress-and-time callback that performs no work when called.
 */
package com.galletix.xianzaikan.ui.detail.utils

internal val AppointmentUtilsWatchProgressSRGo = { progress: Float, time: Long -> }
