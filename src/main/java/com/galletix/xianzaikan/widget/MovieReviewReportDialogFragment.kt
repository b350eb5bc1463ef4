/*
 * Shows a bottom sheet that lists report reasons from mReportList, one row for each entry. Tapping
 * a row passes type, eventId and that entry's value to IReportCallBack.doReport and closes the
 * sheet. The cancel text only closes it. With an empty list, only the cancel action is shown.
 * onStart pins the window to the bottom edge at full screen width.
 */
package com.galletix.xianzaikan.widget

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.ui.moviereview.bean.MovieDiscussReportData
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * 影评举报
 */
class MovieReviewReportDialogFragment(
    activity: BaseActivity,
    private var type: Int,
    private var eventId: String,
    private var mReportList: java.util.ArrayList<MovieDiscussReportData>,
    private var callBack:IReportCallBack
) : DialogFragment() {

    private var frView: View? = null
    private var window: Window? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        frView = inflater.inflate(R.layout.dialog_movie_review_report, null)
        val textDialogCancel = frView?.findViewById<TextView>(R.id.tv_dialog_report_cancel)
        val recyclerViewDialog = frView?.findViewById<RecyclerView>(R.id.rv_dialog_report)
        // Here, activity is the fragment's host activity, which serves as the context for the list
        // layout, the adapter and the divider.
        recyclerViewDialog!!.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(activity)
        //recyclerView加载开源adapter类
        val reportAdapter = object : CommonAdapter<MovieDiscussReportData>(
            activity,
            R.layout.item_dialog_movie_report_textview,
            mReportList
        ) {
            // Binds each row to its reason's display name. The row's click listener holds that
            // row's parentData, so the value sent is the one for the tapped row.
            override fun convert(holder: ViewHolder?, parentData: MovieDiscussReportData?, parentPosition: Int) {
                holder?.setText(R.id.tv_item_dialog_report, parentData!!.name)
                holder?.setOnClickListener(R.id.tv_item_dialog_report, object :View.OnClickListener{
                    override fun onClick(v: View?) {
                        // The reason's value, not its display name, is sent as reportType. The
                        // dialog is dismissed after the callback returns.
                        callBack.doReport(type, eventId, parentData!!.value)
                        dismiss()
                    }

                })

            }
        }
        recyclerViewDialog.adapter = reportAdapter
        //设置分割线
        recyclerViewDialog!!.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))

        textDialogCancel!!.setOnClickListener {
            dismiss()
        }
        return frView
    }

    /**
     * Runs each time the dialog is shown. It makes the background transparent, sets the bottom
     * sheet animation, and fits the width to the screen.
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
     * Lets the caller send the report with the item kind, the event id and the chosen reason
     * value.
     */
    interface IReportCallBack{
        fun doReport(type:Int, eventId:String, reportType:String)
    }

}
