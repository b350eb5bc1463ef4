package com.galletix.xianzaikan.utils

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * Whether the user lets this app show notifications.
 */
object NotificationsUtils {

    @JvmStatic
    fun isNotificationEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()
}
