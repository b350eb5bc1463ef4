/*
 * Holds an empty callback whose Float progress and Long time go unused.
 */
package com.galletix.xianzaikan.ui.detail.utils

internal val AppointmentUtilsWatchWithGo = { progress: Float, time: Long -> }
