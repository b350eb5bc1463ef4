/*
 * Success callback for a detail request. When the returned data has share set to 1, it shows a
 * share icon in the right title-bar image. Tapping that icon opens the movie edit screen for this
 * screening hall.
 */
package com.galletix.xianzaikan.ui.common

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.image.gallery.YunMovieEditActivity
import com.galletix.xianzaikan.ui.user.bean.YunDetailsDataBean

class LoadDataCallback(private val activity: YunWebViewActivity, private val screeningHallId: String): (YunDetailsDataBean) -> Unit {
    override fun invoke(info: YunDetailsDataBean) {
        if (info.code == 0 && info.data != null) {
            // Any other share value, or a failed response, leaves rightImage untouched; nothing
            // here hides it.
            if (info.data!!.share == 1) {
                val shareInfo = info.data!!.shareInfo
                activity.findViewById<ImageView>(R.id.rightImage).visibility = View.VISIBLE
                activity.findViewById<ImageView>(R.id.rightImage).setImageResource(R.mipmap.share)
                activity.findViewById<ImageView>(R.id.rightImage).setOnClickListener {
                    val intent = Intent(activity, YunMovieEditActivity::class.java)
                    // parseInt runs at tap time and throws NumberFormatException if
                    // screeningHallId is not a decimal integer; for example, "12" passes as 12.
                    intent.putExtra("screeningHallId", Integer.parseInt(screeningHallId))
                    activity.startActivity(intent)
                }
            }
        }
    }
}
