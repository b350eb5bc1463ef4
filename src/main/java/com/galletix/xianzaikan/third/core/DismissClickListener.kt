/*
 * Click listener that dismisses the given BaseDialog on any click, whichever view was clicked.
 */
package com.galletix.xianzaikan.third.core

import android.view.View

import com.galletix.xianzaikan.widget.dialog.BaseDialog

/**
 * 取消点击监听
 */
class DismissClickListener(private val dialog: BaseDialog) : View.OnClickListener {
    override fun onClick(p0: View?) {
        dialog.dismiss()
    }
}
