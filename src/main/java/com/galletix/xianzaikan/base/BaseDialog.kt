/*
 * A popup window whose content view each subclass builds, set once when the popup is constructed.
 */
package com.galletix.xianzaikan.base

import android.content.Context
import android.view.View
import razerdp.basepopup.BasePopupWindow

/**
 * 弹窗基类：the content is the view onCreateContentView() returns.
 */
abstract class BaseDialog(context: Context) : BasePopupWindow(context) {

    init {
        setContentView(onCreateContentView())
    }

    abstract fun onCreateContentView(): View
}
