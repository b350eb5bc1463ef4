/*
 * Callback that takes a progress value and a total and ignores them.
 */
package com.galletix.xianzaikan.ui.main.utils

internal val getCommentNotificationMessageListProgress =
        {progress: Float, total: Long ->
        }
