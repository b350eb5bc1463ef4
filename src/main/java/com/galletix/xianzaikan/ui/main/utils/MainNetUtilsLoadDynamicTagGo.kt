/*
 * Lambda taking a Float and a Long; its empty body ignores both.
 */
package com.galletix.xianzaikan.ui.main.utils

val MainNetUtilsLoadDynamicTagGo = { curSocket: Float, totalSocket: Long -> }
