/*
 * Shows a bottom sheet with report, delete and cancel actions for a review item, and sends the
 * tapped action back through IdelAndReportCallBack. The item kind in type and the two user ids,
 * checked against the signed-in user id in UserInfoConst, decide which actions appear. Report and
 * delete pass type and eventId to the callback and then close the dialog. onStart then pins the
 * window to the bottom edge at full screen width.
 */
package com.galletix.xianzaikan.widget

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst

/**
 * 影评举报，删除
 */
class MovieReviewDelAndReportDialogFragment(
    private var type: Int,
    private var eventId: String,
    private var userId: Int,
    private var discussUserId: Int,
    private var callBack: IdelAndReportCallBack
) : DialogFragment() {

    private var frView: View? = null
    private var window: Window? = null

    /**
     * Inflates the sheet and sets which actions show. The delete button and its divider always
     * change together. A type other than 1, 2 or 3 leaves them as the layout defines them.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        frView = inflater.inflate(R.layout.dialog_movie_review_del_and_report, null)
        val bt_cancel = frView?.findViewById<View>(R.id.cancel)
        val viewLine = frView?.findViewById<View>(R.id.reportViewLine)
        val tv_report = frView?.findViewById<View>(R.id.movieReviewReport)
        val tv_del = frView?.findViewById<View>(R.id.movieReviewDel)
        // For type 2, delete shows if the signed-in user wrote the item or owns the discussion.
        // For example, with userId 5, discussUserId 9 and a signed-in id of 9, delete is shown.
        if (type == 2) {
            if (userId == UserInfoConst.userID.toInt() || discussUserId == UserInfoConst.userID.toInt()) {
                tv_del!!.visibility = View.VISIBLE
                viewLine!!.visibility = View.VISIBLE
            } else {
                tv_del!!.visibility = View.GONE
                viewLine!!.visibility = View.GONE
            }
        } else if (type == 1) {
            if (userId == UserInfoConst.userID.toInt()) {
                tv_del!!.visibility = View.VISIBLE
                viewLine!!.visibility = View.VISIBLE
            } else {
                tv_del!!.visibility = View.GONE
                viewLine!!.visibility = View.GONE
            }
        } else if (type == 3) {
            tv_del!!.visibility = View.GONE
            viewLine!!.visibility = View.GONE
        }

        // Report is hidden only when the signed-in id, as a string, matches userId, so users
        // cannot report their own item.
        if (UserInfoConst.userID.equals(userId.toString())) {
            tv_report?.visibility = View.GONE
        } else {
            tv_report?.visibility = View.VISIBLE
        }

        // Each action hands its result to the caller and then dismisses, so the callback runs
        // while the dialog is still attached.
        tv_report?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                //举报
                callBack.onReport(type, eventId)
                dismiss()
            }
        })

        tv_del?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                //删除
                callBack.onDel(type, eventId)
                dismiss()
            }
        })

        bt_cancel?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // 取消
                dismiss()
            }
        })

        return frView
    }

    /**
     * Window changes are made after super.onStart, once the dialog's window exists, so they apply
     * each time the dialog is shown.
     */
    override fun onStart() {
        super.onStart()
        window = dialog!!.window
        //背景完全透明
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        window!!.setWindowAnimations(R.style.bottomDialog)
        val layoutParams = window!!.attributes
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.width = getResources().getDisplayMetrics().widthPixels
        window!!.setAttributes(layoutParams)
    }

    /**
     * Carries the item kind and event id back to the caller so it can run the chosen action.
     */
    interface IdelAndReportCallBack {

        /**
         * 举报
         */
        fun onReport(type: Int, eventId: String)

        /**
         * 删除
         */
        fun onDel(type: Int, eventId: String)

    }

}
