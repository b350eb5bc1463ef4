/*
 * Supplies a progress-and-time callback whose body does nothing at all.
 */
package com.galletix.xianzaikan.ui.detail.utils

internal val AppointmentUtilsSeatOperationGo = { progress: Float, time: Long -> }
