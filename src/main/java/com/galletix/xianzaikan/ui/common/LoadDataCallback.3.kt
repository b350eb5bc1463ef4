/*
 * Turns the activity's right-hand image into a share button when the details response has code 0,
 * non-null data and share equal to 1. Clicking it opens the edit screen with the hall id, and any
 * other response leaves the image untouched.
 */
package com.galletix.xianzaikan.ui.common

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.image.gallery.YunMovieEditActivity
import com.galletix.xianzaikan.ui.user.bean.YunDetailsDataBean

class LoadDataCallback(private val activity: ZYWebViewActivity, private val screeningHallId:String) : Function1<YunDetailsDataBean, Unit> {
    override fun invoke(it: YunDetailsDataBean) {
        if (it.code == 0 && it.data != null && it.data.share == 1) {
            it.data.shareInfo

            activity.findViewById<ImageView>(R.id.rightImage).visibility = View.VISIBLE
            activity.findViewById<ImageView>(R.id.rightImage).setImageResource(R.mipmap.share)
            activity.findViewById<ImageView>(R.id.rightImage).setOnClickListener {
                val intent = Intent(activity, YunMovieEditActivity::class.java)
                // The id is sent as an Int extra, so screeningHallId must hold a decimal integer,
                // or toInt throws when the button is clicked.
                intent.putExtra("screeningHallId", screeningHallId.toInt())
                activity.startActivity(intent)
            }
        }
    }
}
