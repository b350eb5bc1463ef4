/*
 * Builds a full-screen Dialog from version_layout that the user cannot dismiss. The constructor
 * creates and sizes it, and callers then use show() to display it and isShowing() to check whether
 * it is visible.
 */
package com.galletix.xianzaikan.ui.version

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.galletix.xianzaikan.R
import com.cynorel.kotlin.frame.ext.getScreenHeight
import com.cynorel.kotlin.frame.ext.getScreenWidth

class VersionPackageView : View.OnClickListener {

    private val activity: Activity
    private val builder: Dialog

    constructor(activity: Activity) {
        this.activity = activity
        builder = Dialog(activity, R.style.ThemeDialogBase)
        val view = LayoutInflater.from(activity).inflate(R.layout.version_layout, null)
        builder.setContentView(view)
        builder.setCanceledOnTouchOutside(false)
        // With both flags off, neither a touch outside the dialog nor the back key closes it.
        builder.setCancelable(false)

        initView(view)

        val win = builder.window
        // Existing window attributes are reused if present. They are centred at offset 0,0 and
        // sized to the screen dimensions read from the inflated view, then assigned back to the
        // window so the changes take effect.
        var params: WindowManager.LayoutParams? = win!!.attributes
        if (params == null) {
            params = WindowManager.LayoutParams()
        }
        params.gravity = Gravity.CENTER
        params.x = 0
        params.y = 0
        params.height = getScreenHeight(view)
        params.width = getScreenWidth(view)
        builder.window!!.attributes = params
    }

    private fun initView(view: View) {

    }

    override fun onClick(v: View) {

    }

    fun isShowing(): Boolean {
        return builder?.isShowing ?: false
    }

    fun show() {
        builder?.show()
    }

}
