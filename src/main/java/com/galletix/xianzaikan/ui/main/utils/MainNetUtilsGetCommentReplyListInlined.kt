/*
 * Progress callback taking a Float value and a Long total; the body is empty.
 */
package com.galletix.xianzaikan.ui.main.utils

internal val getCommentReplyListProgress =
        { progress: Float, total: Long ->
        }
