/*
 * Resizes an already laid-out poster image to screen width minus 80dp while keeping its aspect
 * ratio, and gives both bottom rows that same width.
 */
package com.galletix.xianzaikan.ui.user.utils

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.galletix.xianzaikan.custom.home.UIUtils

class MovieInvitePosterLayoutRunnable(private val image: ImageView,private val bottomView:LinearLayout,private val bottomView2: LinearLayout): Runnable {
    override fun run() {
        // The image must already be measured with a nonzero width; for example, 300x450 with
        // cWidth 840 becomes 840 by 840*450/300 = 1260.
        val height = image.height
        val width = image.width
        val cWidth = UIUtils.getScreenWidth() - UIUtils.dp2px(80f)
        image.layoutParams = LinearLayout.LayoutParams(cWidth,cWidth*height / width)
        bottomView.layoutParams = LinearLayout.LayoutParams(cWidth,ViewGroup.LayoutParams.WRAP_CONTENT)
        bottomView2.layoutParams = LinearLayout.LayoutParams(cWidth,ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
