package com.galletix.xianzaikan.bean

/**
 * A video was recorded for the post being written.
 */
data class VideoEvent(val videoPath: String)
