/*
 * Callback that receives a progress value and a total, ignoring both.
 */
package com.galletix.xianzaikan.ui.main.utils

internal val getDynamicDetailProgress =
        {progress: Float, total: Long ->
        }
