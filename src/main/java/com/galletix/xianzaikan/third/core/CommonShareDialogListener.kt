/*
 * Fills in a share dialog's view and connects each platform button to a share action. Every button
 * closes the dialog afterwards. convertView first uses shareNum to choose which items on the
 * second row are visible. It then attaches click handlers that all read the same constructor
 * values: shareUrl, title, describe and path. The WeChat buttons call WeChatUtils directly. QQ, QQ
 * zone and Weibo instead pass a Bundle to a translucent activity. Copy puts shareUrl on the
 * clipboard, and report hands off to ShareUtils.report.
 */
package com.galletix.xianzaikan.third.core

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.third.qq.QQShareTranslucentActivity
import com.galletix.xianzaikan.third.wechat.WeChatUtils
import com.galletix.xianzaikan.third.weibo.WebShareTranslucentActivity
import com.galletix.xianzaikan.widget.dialog.BaseDialog
import com.galletix.xianzaikan.widget.dialog.ViewConvertListener
import com.galletix.xianzaikan.widget.dialog.ViewHolder
import com.cynorel.kotlin.frame.ext.startActivityExt
import com.cynorel.kotlin.frame.ext.toastShow

/**
 * 公用分享弹窗列表
 */
internal class CommonShareDialogListener(
    private val shareNum: Int,
    private val activity: BaseActivity,
    private val shareUrl: String,
    private val title: String,
    private val describe: String,
    private val path: String
) :
    ViewConvertListener() {
    /**
     * Listeners are attached on every call no matter what shareNum is, so hidden items still have
     * handlers.
     */
    override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
        // Any shareNum other than 5, 6 or 7 matches no branch, so the visibility set in the layout
        // stays as it is.
        when (shareNum) {
            5 -> {
                holder.getView<View>(R.id.vSecondShare).visibility = View.GONE
            }
            6 ->{
                holder.getView<View>(R.id.vSecondShare).visibility = View.VISIBLE
                holder.getView<View>(R.id.v_copy).visibility = View.VISIBLE
                // INVISIBLE, unlike GONE, keeps the report item's space, so the copy item stays
                // where it is when shareNum is 6 or 7.
                holder.getView<View>(R.id.v_report).visibility = View.INVISIBLE
            }
            7 -> {
                holder.getView<View>(R.id.vSecondShare).visibility = View.VISIBLE
                holder.getView<View>(R.id.v_copy).visibility = View.VISIBLE
                holder.getView<View>(R.id.v_report).visibility = View.VISIBLE
            }
        }
        //微信好友
        holder.getView<View>(R.id.share_wechat_image)
            .setOnClickListener {
                // Friend sharing uses SCENE_SESSION, and the timeline button below differs only by
                // passing SCENE_TIMELINE.
                WeChatUtils.reqShareHtml(
                    activity,
                    WeChatUtils.SCENE_SESSION,
                    shareUrl,
                    title,
                    describe,
                    path
                )
                // The dialog closes right after the share request is issued, without waiting for
                // any result.
                dialog.dismiss()
            }
        //微信朋友圈
        holder.getView<View>(R.id.share_timeline_image).setOnClickListener {
            WeChatUtils.reqShareHtml(
                activity,
                WeChatUtils.SCENE_TIMELINE,
                shareUrl,
                title,
                describe,
                path
            )
            dialog.dismiss()
        }
        //QQ好友
        holder.getView<View>(R.id.share_qq_image).setOnClickListener {
            // The QQ friend and QQ zone handlers build the same bundle except for qType, with
            // shareType fixed at 3 in both.
            val bundle = Bundle()
            bundle.putInt("shareType", 3)
            bundle.putString("imagePath", path)
            bundle.putString("shareTextString", describe)
            bundle.putString("actionUrl", shareUrl)
            bundle.putString("shareTitleString", title)
            // qType is true for a QQ friend here and false for QQ zone below, so the same activity
            // serves both targets.
            bundle.putBoolean("qType", true)
            activity.startActivityExt(QQShareTranslucentActivity::class.java, bundle)
            dialog.dismiss()
        }
        //QQ空间
        holder.getView<View>(R.id.share_qqzone_image).setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("shareType", 3)
            bundle.putString("imagePath", path)
            bundle.putString("shareTextString", describe)
            bundle.putString("actionUrl", shareUrl)
            bundle.putString("shareTitleString", title)
            bundle.putBoolean("qType", false)
            activity.startActivityExt(QQShareTranslucentActivity::class.java, bundle)
            dialog.dismiss()
        }
        //微博好友
        holder.getView<View>(R.id.share_weibo_image).setOnClickListener {
            // Weibo sends the same keys as QQ but has no qType, and it starts
            // WebShareTranslucentActivity instead.
            val bundle = Bundle()
            bundle.putInt("shareType", 3)
            bundle.putString("shareTextString", describe)
            bundle.putString("actionUrl", shareUrl)
            bundle.putString("shareTitleString", title)
            bundle.putString("imagePath", path)
            activity.startActivityExt(WebShareTranslucentActivity::class.java, bundle)
            dialog.dismiss()
        }
        //复制连接
        holder.getView<View>(R.id.v_copy).setOnClickListener {
            var cmb: ClipboardManager =
                activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip is plain text holding only shareUrl, with an empty label.
            cmb.setPrimaryClip(ClipData.newPlainText("", shareUrl))
            toastShow("链接地址复制成功")
            dialog.dismiss()
        }
        //举报
        holder.getView<View>(R.id.v_report).setOnClickListener {
            // Reporting needs only the activity, since none of the share values are passed on.
            ShareUtils.report(activity)
            dialog.dismiss()
        }
    }

}
