/*
 * Builds and shows the movie-review dialogs: a delete confirmation, a leave-page confirmation and
 * a publish-success prompt. Each method gets a Dialog from Dialog.init and sets its layout. Its
 * views are filled in a ViewConvertListener, which receives the ViewHolder and the dialog. Each
 * dialog is centred with a margin of 45, given its cancel behaviour and shown through the
 * activity's supportFragmentManager. Every call on the init result is a safe call, so a null
 * result shows nothing and the method returns null.
 */
package com.galletix.xianzaikan.ui.moviereview.utils

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.widget.dialog.BaseDialog
import com.galletix.xianzaikan.widget.dialog.Dialog
import com.galletix.xianzaikan.widget.dialog.ViewConvertListener
import com.galletix.xianzaikan.widget.dialog.ViewHolder

object MovieReviewDialogUtils {


    /**
     * 短评删除需要展示相关的信息
     */
    @JvmStatic
    fun showDelDiscussInfoDialog(activity: BaseActivity, titleText: String, contentText: String, click: View.OnClickListener) : Dialog? {
        val dialog = Dialog.init()
        dialog?.setLayoutId(R.layout.dialog_common_view)
            ?.setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                    val btnCalcel = holder.getView<TextView>(R.id.common_cancel)
                    val btnOK = holder.getView<TextView>(R.id.common_ok)
                    val tvContent = holder.getView<TextView>(R.id.common_message)
                    val tvTitle = holder.getView <TextView>(R.id.common_title)
                    tvTitle.text = titleText
                    tvContent.text = contentText
                    // Only the confirm button's label and colour change here; the cancel button
                    // keeps its text and just dismisses.
                    btnOK.text = "删除"
                    btnOK.setTextColor(Color.parseColor("#D21529"))
                    btnCalcel.setOnClickListener {
                        dialog.dismiss()
                    }
                    // The caller's listener runs first and receives the clicked view. The dialog
                    // is dismissed after the listener returns.
                    btnOK.setOnClickListener {
                        click.onClick(it)
                        dialog.dismiss()
                    }
                }
            })?.setGravity(Gravity.CENTER)?.setMargin(45)
        // Cancel is turned off, which leaves the two buttons as the way this dialog is meant to
        // close.
        dialog?.setCancelable(false)
        dialog?.show(activity.supportFragmentManager)
        return dialog
    }

    /**
     * 离开添加短评页面前的确认弹窗
     */
    @JvmStatic
    fun showCloseAddDiscussDialog(activity: BaseActivity, click: View.OnClickListener) : Dialog? {
        val dialog = Dialog.init()
        dialog?.setLayoutId(R.layout.dialog_common_view)
            ?.setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                    val btnCalcel = holder.getView<TextView>(R.id.common_cancel)
                    val btnOK = holder.getView<TextView>(R.id.common_ok)
                    val tvContent = holder.getView<TextView>(R.id.common_message)
                    val tvTitle = holder.getView <TextView>(R.id.common_title)
                    tvContent.text = "您的评价对其他影迷有很大的帮助，确认要离开吗？"
                    // This variant has no title: the title view is hidden, and the message carries
                    // the fixed leave prompt.
                    tvTitle.visibility = View.GONE
                    btnOK.text = "残忍离开"
                    btnOK.setTextColor(Color.parseColor("#D21529"))
                    btnCalcel.setOnClickListener {
                        dialog.dismiss()
                    }
                    btnOK.setOnClickListener {
                        // The caller's leave action runs before dismissal, while cancel only
                        // closes the dialog.
                        click.onClick(it)
                        dialog.dismiss()
                    }
                }
            })?.setGravity(Gravity.CENTER)?.setMargin(45)
        dialog?.setCancelable(false)
        dialog?.show(activity.supportFragmentManager)
        return dialog
    }

    /**
     * 发布短评后可能需要弹窗分享
     */
    @JvmStatic
    fun showMovieReviewPublishSuccessDialog(activity: Activity, discussId: String, descString: String, click: onPublishSuccessListener)
    : Dialog? {
        val dialog = Dialog.init()
        dialog?.setLayoutId(R.layout.dialog_movie_review_publish_success)
            ?.setConvertListener (object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                    // If any view lookup or setup step throws, the remaining steps are skipped.
                    // The exception is caught, so the dialog still shows but some views may have
                    // no listener.
                    try {
                        val tvShow = holder.getView<TextView>(R.id.publish_success_show)
                        val imgBtn = holder.getView<ImageButton>(R.id.iv_publish_success_close)
                        val tvShare = holder.getView<TextView>(R.id.publish_success_share)
                        val tvTitle = holder.getView<TextView>(R.id.title)
                        val tvDesc = holder.getView<TextView>(R.id.desc)
                        tvTitle.text = "短评发布成功"
                        tvDesc.text = descString
                        tvShow.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(view: View?) {
                                // The show and share buttons both pass the same discussId to the
                                // listener and then dismiss. The close button only dismisses.
                                click.onCreateReviewShowDetail(discussId)
                                dialog.dismiss()
                            }
                        })
                        tvShare.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(view: View?) {
                                click.onCreateReviewShare(discussId)
                                dialog.dismiss()
                            }
                        })

                        imgBtn.setOnClickListener(object : View.OnClickListener{
                            override fun onClick(view: View?) {
                                dialog.dismiss()
                            }
                        })
                    } catch (e: Exception) {
                    }
                }
            })?.setGravity(Gravity.CENTER)?.setMargin(45)
        // Unlike the two confirmation dialogs, this one is cancelable, with setOutCancel set to
        // false.
        dialog?.setCancelable(true)
        dialog?.setOutCancel(false)
        // The Kotlin cast throws ClassCastException if the activity is not a FragmentActivity, so
        // callers must pass one.
        dialog?.show((activity as FragmentActivity).supportFragmentManager)
        return dialog
    }

    /**
     * 发布短评后的回调
     */
    interface onPublishSuccessListener {
        /**
         * 分享自己的短评
         */
        fun onCreateReviewShare(roomID: String)
        /**
         * 展示短评详细
         */
        fun onCreateReviewShowDetail(discussId: String)
    }
}
