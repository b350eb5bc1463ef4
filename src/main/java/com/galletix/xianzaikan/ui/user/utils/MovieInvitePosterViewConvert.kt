/*
 * Fills an invite poster dialog with the user's avatar and nickname, one of six bundled poster
 * images, and a QR code built from a share URL, then wires up its buttons. A change button steps
 * through the posters and rebuilds the QR code from the matching entry of the URL list. A layout
 * runnable is queued on the poster image. The share and save buttons each receive this converter
 * together with the vShareView container.
 */
package com.galletix.xianzaikan.ui.user.utils

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.custom.home.UIUtils
import com.galletix.xianzaikan.ui.user.bean.DataBean
import com.galletix.xianzaikan.utils.ZXingUtils
import com.galletix.xianzaikan.widget.dialog.BaseDialog
import com.galletix.xianzaikan.widget.dialog.ViewConvertListener
import com.galletix.xianzaikan.widget.dialog.ViewHolder
import com.cynorel.kotlin.frame.ext.loadImage
import com.ruffian.library.widget.RTextView

/**
 * data may be null, and every read of it goes through safe calls, so a missing user or URL list
 * does not throw at the point of reading.
 */
class MovieInvitePosterViewConvert(
    private var data: DataBean?,
    val activity: BaseActivity
) : ViewConvertListener() {
    override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
        val imgList = listOf(
            R.mipmap.movie_invite_poster_1,
            R.mipmap.movie_invite_poster_2,
            R.mipmap.movie_invite_poster_3,
            R.mipmap.movie_invite_poster_4,
            R.mipmap.movie_invite_poster_5,
            R.mipmap.movie_invite_poster_6,
        )
        val shareView = holder.getView<FrameLayout>(R.id.vShareView)
        val avatarIV = holder.getView<ImageView>(R.id.vAvatar)
        val nameTV = holder.getView<TextView>(R.id.vName)
        val imgIV = holder.getView<ImageView>(R.id.vImg)
        val closeIV = holder.getView<ImageView>(R.id.vClose)
        val qrIV = holder.getView<ImageView>(R.id.vQR)
        val changeRTV = holder.getView<RTextView>(R.id.vChange)
        val wechatTV = holder.getView<TextView>(R.id.vWeChat)
        val momentsTV = holder.getView<TextView>(R.id.vMoments)
        val vBottomView = holder.getView<LinearLayout>(R.id.vBottomView)
        val vBottomView2 = holder.getView<LinearLayout>(R.id.vBottomView2)
        avatarIV.loadImage(data?.user?.headImgUrl)
        nameTV.text = data?.user?.nick
        imgIV.setImageResource(imgList[0])
        // The QR bitmap is square, 66dp converted to pixels, and uses the first URL to match the
        // first poster shown above.
        qrIV.setImageBitmap(
            ZXingUtils.createQRImage(
                data?.urlList?.get(0),
                UIUtils.dp2px(66f),
                UIUtils.dp2px(66f)
            )
        )
        // Posted rather than run directly, so it executes later on the UI thread instead of during
        // this binding call.
        imgIV.post(MovieInvitePosterLayoutRunnable(imgIV, vBottomView, vBottomView2))

        // Cycles through the posters, each paired with its own share link
        var position = 0
        changeRTV.setOnClickListener {
            // position only ever grows and the modulo wraps it; for example, the seventh click
            // gives 7 % 6 = 1, which selects the second poster and URL index 1.
            position++
            imgIV.setImageResource(imgList[position % (imgList.size)])
            qrIV.setImageBitmap(
                ZXingUtils.createQRImage(
                    data?.urlList?.get(position % (imgList.size)),
                    UIUtils.dp2px(66f),
                    UIUtils.dp2px(66f)
                )
            )
        }

        closeIV.setOnClickListener(MoviePosterDismissListener(dialog))
        wechatTV.setOnClickListener(MoviePosterShareClickListener(this, shareView))
        momentsTV.setOnClickListener(MoviePosterSaveClickListener(this, shareView))
    }

}
