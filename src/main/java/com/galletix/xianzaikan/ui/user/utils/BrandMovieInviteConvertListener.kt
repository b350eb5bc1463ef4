/*
 * Fills in a room-invite share card from a BrandShare and wires the card's close and share
 * buttons. convertView sizes the card parts from the screen width, then loads text, images, a
 * poster row and a QR code of h5Url, reading every field through safe calls because data may be
 * null. Each share button built here captures shareView as an image through
 * PictureUtils.bitmapSaveToImage and then dismisses the dialog. The vWeChat and close buttons hand
 * off to BrandMovieInviteShareListener and BrandMovieInviteCloseListener.
 */
package com.galletix.xianzaikan.ui.user.utils

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.custom.home.UIUtils
import com.galletix.xianzaikan.third.qq.QQShareTranslucentActivity
import com.galletix.xianzaikan.third.wechat.WeChatUtils
import com.galletix.xianzaikan.third.weibo.WebShareTranslucentActivity
import com.galletix.xianzaikan.ui.main.bean.BrandShare
import com.galletix.xianzaikan.utils.PictureUtils
import com.galletix.xianzaikan.utils.ZXingUtils
import com.galletix.xianzaikan.widget.dialog.BaseDialog
import com.galletix.xianzaikan.widget.dialog.ViewConvertListener
import com.galletix.xianzaikan.widget.dialog.ViewHolder
import com.cynorel.kotlin.frame.ext.loadImage
import com.cynorel.kotlin.frame.ext.startActivityExt

/**
 * roomType picks the title line, data supplies all shown content and may be null, and activity
 * hosts the image capture and the share screens.
 */
class BrandMovieInviteConvertListener(val roomType: Int,val data: BrandShare?,val activity: BaseActivity) : ViewConvertListener() {

    override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
        val bg = holder.getView<LinearLayout>(R.id.v_bg)
        val shareView = holder.getView<FrameLayout>(R.id.vShareView)
        val bgImage = holder.getView<ImageView>(R.id.v_bg_image)
        val title = holder.getView<TextView>(R.id.v_title)
        val titleText = holder.getView<TextView>(R.id.v_name2)
        val brandImage = holder.getView<ImageView>(R.id.v_brand_image)
        val tvBg = holder.getView<FrameLayout>(R.id.v_tv_bg)
        val filmRecycler = holder.getView<RecyclerView>(R.id.v_film_recycler)
        val name = holder.getView<TextView>(R.id.v_name)
        val icon = holder.getView<ImageView>(R.id.v_icon)
        val close = holder.getView<ImageView>(R.id.v_close)
        val qr = holder.getView<ImageView>(R.id.vQR)
        // Only roomType 3 gets the first title string; any other value gets the second.
        title.text = if (roomType == 3) "- 邀请您加入品牌观影厅 -" else "- 邀请您加入免费观影厅 -"
        // The card is screen width minus 60dp wide and 1.6 times that tall; on a 1080px screen
        // where dp2px(60f) is 180, that gives 900 by 1440.
        bg.layoutParams = LinearLayout.LayoutParams(UIUtils.getScreenWidth()- UIUtils.dp2px(60f),((UIUtils.getScreenWidth()- UIUtils.dp2px(60f))*1.6f).toInt())
        // Same scheme with a 170dp margin and a 1.77 ratio: 1080 - 510 = 570 wide, and 570 * 1.77
        // = 1008.9, truncated to 1008 tall, centred horizontally.
        bgImage.layoutParams = FrameLayout.LayoutParams(UIUtils.getScreenWidth()- UIUtils.dp2px(170f),((UIUtils.getScreenWidth()- UIUtils.dp2px(170f))*1.77f).toInt()).apply { gravity = Gravity.CENTER_HORIZONTAL }
        // 206dp margin and a 0.478 ratio; at the same density that is 462 wide and 220 tall.
        brandImage.layoutParams = LinearLayout.LayoutParams(UIUtils.getScreenWidth()- UIUtils.dp2px(206f),((UIUtils.getScreenWidth()- UIUtils.dp2px(206f))*0.478f).toInt())

        brandImage.loadImage(data?.roomImageUrl)
        brandImage.visibility = View.VISIBLE
        icon.loadImage(data?.headImgUrl)
        name.text = data?.nick
        titleText.text = data?.title
        // Measured with titleText's own paint so the bar below follows the rendered title width; a
        // null title measures as zero, which leaves a 4dp bar.
        val textWidth = titleText.paint.measureText(data?.title ?: "").toInt()
        // The bar is text width plus 4dp, by 7dp, pinned to the bottom centre of its parent.
        tvBg.layoutParams = FrameLayout.LayoutParams(textWidth+UIUtils.dp2px(4f),UIUtils.dp2px(7f)).apply {
            gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
        }

        val adapter = BrandMovieInviteImageAdapter(R.layout.item_brand_image_layout)
        // Span count equals the poster count, so all posters share one row. With no poster list,
        // or an empty one, the layout manager is null.
        filmRecycler.layoutManager = data?.moviePosterList?.takeIf { it.isNotEmpty() }?.let { GridLayoutManager(activity,it.size) }
        filmRecycler.adapter = adapter
        // toMutableList gives the adapter a copy of the poster list; a null list passes null.
        adapter.setNewData(data?.moviePosterList?.toMutableList())
        // The QR code encodes h5Url as a 66dp square bitmap.
        qr.setImageBitmap(ZXingUtils.createQRImage(data?.h5Url,UIUtils.dp2px(66f),UIUtils.dp2px(66f)))

        close.setOnClickListener(BrandMovieInviteCloseListener(dialog))
        val weChat = holder.getView<TextView>(R.id.vWeChat)
        weChat.setOnClickListener(BrandMovieInviteShareListener(activity,shareView,dialog))
        val friend = holder.getView<TextView>(R.id.vFriend)
        // Moments share: captures shareView with the false flag, sends it to the SCENE_TIMELINE
        // scene, then dismisses, so the capture happens while the card is still shown.
        friend.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                WeChatUtils.reqShareImage(activity as FragmentActivity,WeChatUtils.SCENE_TIMELINE,PictureUtils.bitmapSaveToImage(this@BrandMovieInviteConvertListener.activity,shareView,false))
                dialog.dismiss()
            }
        })

        val qq = holder.getView<TextView>(R.id.vQQ)
        qq.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                // shareType 2 with qType true goes to QQShareTranslucentActivity; the Qzone button
                // below sends the same bundle with qType false.
                val bundle = Bundle().apply {
                    putInt("shareType",2)
                    putBoolean("qType",true)
                    putString("imagePath",PictureUtils.bitmapSaveToImage(this@BrandMovieInviteConvertListener.activity,shareView,false))
                }
                this@BrandMovieInviteConvertListener.activity.startActivityExt(QQShareTranslucentActivity::class.java,bundle)
                dialog.dismiss()
            }
        })
        val qqZone = holder.getView<TextView>(R.id.vQQ_Zone)
        qqZone.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                val bundle = Bundle().apply {
                    putInt("shareType",2)
                    putBoolean("qType",false)
                    putString("imagePath",PictureUtils.bitmapSaveToImage(this@BrandMovieInviteConvertListener.activity,shareView,false))
                }
                this@BrandMovieInviteConvertListener.activity.startActivityExt(QQShareTranslucentActivity::class.java,bundle)
                dialog.dismiss()
            }
        })
        val weiBo = holder.getView<TextView>(R.id.vWeiBo)
        weiBo.setOnClickListener(object :View.OnClickListener {
            override fun onClick(view: View?) {
                // The Weibo bundle carries only shareType and imagePath, with no qType.
                val bundle = Bundle().apply {
                    putInt("shareType",2)
                    putString("imagePath",PictureUtils.bitmapSaveToImage(activity,shareView,false))
                }
                activity.startActivityExt(WebShareTranslucentActivity::class.java,bundle)
                dialog.dismiss()
            }
        })
    }
}
