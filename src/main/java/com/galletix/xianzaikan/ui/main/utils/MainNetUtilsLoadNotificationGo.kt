/*
 * Lambda taking a Float and a Long; its empty body ignores both.
 */
package com.galletix.xianzaikan.ui.main.utils

val MainNetUtilsLoadNotificationGo = { curSocket: Float, totalSocket: Long -> }
