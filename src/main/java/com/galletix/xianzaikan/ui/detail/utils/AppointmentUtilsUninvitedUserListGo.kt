/*
 * Holds a callback taking a Float progress and Long time, ignoring both.
 */
package com.galletix.xianzaikan.ui.detail.utils

internal val AppointmentUtilsUninvitedUserListGo = { progress: Float, time: Long -> }
