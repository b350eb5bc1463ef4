/*
 * Click handler that saves the current time in milliseconds as the notifyPermission preference and
 * then dismisses the dialog. The preferences object comes from a Lazy delegate and is created on
 * first use.
 */
package com.galletix.xianzaikan.ui.user.utils

import android.view.View
import com.galletix.xianzaikan.widget.dialog.BaseDialog
import com.cynorel.kotlin.frame.base.SharedPreferencesUtils
import kotlin.reflect.KProperty

class NotifyPermissionClickListener(
    private val preferences: Lazy<SharedPreferencesUtils>,
    private val preferencesMetadata: KProperty<*>,
    private val dialog: BaseDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        preferences.getValue(null, preferencesMetadata).notifyPermission =
            System.currentTimeMillis()
        dialog.dismiss()
    }
}
