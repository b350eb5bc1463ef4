/*
 * Switches the BrandMovieActivity's player to the entry of its mSharpnessList chosen in the
 * sharpness dialog. It marks the change and stores the index on the activity, and saves a quality
 * label to SharedPreferences. It updates the caption and the player controller, hands the URL to
 * selectSharpness, and posts a SharpnessSwitchRunnable built from this listener 300 ms later.
 */
package com.galletix.xianzaikan.ui.detail.activity

import android.os.Handler
import android.widget.TextView

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.user.utils.MovieDetailsDialogUtils
import com.cynorel.kotlin.frame.base.SharedPreferencesUtils
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.SuperPlayerRoomView
import com.tencent.liteav.demo.play.view.TCVideoQulity

/**
 * 切换清晰度点击事件
 */
class BrandMovieSharpnessListener(val activity: BrandMovieActivity):
    MovieDetailsDialogUtils.onSharpnessItemClickListener {
    /**
     * position must be a valid index into mSharpnessList, which is read several times here.
     */
    override fun onItem(position: Int) {
        activity.isLeboChangeSharpness = true
        activity.mCurSuperPlayerIndex = position
        // The saved label is mapped, not copied: 蓝光 is stored as 超清, 超清 as 高清, 标清 and 极清
        // unchanged, and any other name as an empty string.
        SharedPreferencesUtils(activity).setMovieQuality(
            when(activity.mSharpnessList[position].qualityName){
                "蓝光"-> "超清"
                "超清"-> "高清"
                "标清"-> "标清"
                "极清"-> "极清"
                else -> ""
            }
        )
        activity.findViewById<TextView>(R.id.sharpness_text).text =
            activity.getString(R.string.video_sharpness_name, activity.mSharpnessList[position].qualityName)
        activity.mCurSuperPlayerModel.playDefaultIndex = position
        val videoQulity = TCVideoQulity()
        videoQulity.index = position
        videoQulity.name = activity.mSharpnessList[position].qualityName
        videoQulity.title = activity.mSharpnessList[position].qualityName
        videoQulity.url = activity.mSharpnessList[position].url
        activity.findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.onQualitySelect(videoQulity)
        activity.selectSharpness(activity.mSharpnessList[position].url)
        Handler().postDelayed(SharpnessSwitchRunnable(this), 300)
    }
}
