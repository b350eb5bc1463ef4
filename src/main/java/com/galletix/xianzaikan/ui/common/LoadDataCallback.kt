/*
 * Success callback for the detail load that turns on the toolbar share button when the response
 * allows sharing. With code 0, non-null data and share equal to 1, it shows rightImage with the
 * share icon. A click then opens YunMovieEditActivity for this screening hall. Any other response
 * leaves the view untouched.
 */
package com.galletix.xianzaikan.ui.common

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.image.gallery.YunMovieEditActivity
import com.galletix.xianzaikan.ui.user.bean.YunDetailsDataBean

class LoadDataCallback(
        private val activity: DSKWebViewActivity,
        private val screeningHallId: String
) : Function1<YunDetailsDataBean, Unit> {
    override fun invoke(it: YunDetailsDataBean) {
        if (it.code == 0 && it.data != null) {
            if (it.data.share == 1) {
                val shareInfo = it.data.shareInfo
                activity.findViewById<ImageView>(R.id.rightImage).visibility = View.VISIBLE
                activity.findViewById<ImageView>(R.id.rightImage).setImageResource(R.mipmap.share)
                activity.findViewById<ImageView>(R.id.rightImage).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        val intent = Intent(activity, YunMovieEditActivity::class.java)
                        // screeningHallId must be a decimal integer string, otherwise toInt throws
                        // when the button is clicked.
                        intent.putExtra("screeningHallId", screeningHallId.toInt())
                        activity.startActivity(intent)
                    }

                })
            }
        }
    }
}
