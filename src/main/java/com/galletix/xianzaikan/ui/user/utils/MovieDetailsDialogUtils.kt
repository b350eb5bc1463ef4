/*
 * Builds and shows two centred, non-cancelable dialogs using the project's Dialog builder. One
 * shows a title and reports an OK tap through onShareListener. The other lists SuperPlayerURL
 * quality names and reports the tapped row's index through onSharpnessItemClickListener. Each
 * function sets a layout and a ViewConvertListener that wires the views it is handed. It then
 * shows the dialog on the activity's fragment manager and returns it, or returns null when
 * Dialog.init() yields null.
 */
package com.galletix.xianzaikan.ui.user.utils

import android.view.Gravity
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.widget.dialog.BaseDialog
import com.galletix.xianzaikan.widget.dialog.Dialog
import com.galletix.xianzaikan.widget.dialog.ViewConvertListener
import com.galletix.xianzaikan.widget.dialog.ViewHolder
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder as AdapterViewHolder
import java.util.ArrayList

object MovieDetailsDialogUtils {
    /**
     * Because setCancelable(false) is applied below, the Cancel and OK buttons wired here are the
     * only ways this code provides to close the dialog.
     */
    @JvmStatic
    fun showShareDialogView(
        activity: BaseActivity,
        title: String,
        lis: onShareListener
    ): Dialog? {
        // The builder chain's own return value is dropped, and run yields the Dialog from init(),
        // so apply configures and shows that same instance.
        return Dialog.init()?.run {
            setLayoutId_2(R.layout.dialog_movie_details_request_view)
                ?.setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                        val cancel = holder.getView(R.id.dialog_cancel) as TextView
                        val ok = holder.getView(R.id.dialog_ok) as TextView
                        val nickTitle = holder.getView(R.id.dialog_nick_title_text) as TextView
                        nickTitle.text = title

                        cancel.setOnClickListener {
                            dialog.dismiss()
                        }

                        // The share callback runs before dismiss, so the listener is notified
                        // while the dialog is still showing.
                        ok.setOnClickListener {
                            //分享
                            lis.onShare()

                            dialog.dismiss()
                        }
                    }
                })
                ?.setGravity(Gravity.CENTER)
                ?.setMargin(45)
            this
        }?.apply {
            setCancelable(false)
            show(activity.supportFragmentManager)
        }
    }

    /**
     * Tapping a row's name reports that row's index and then closes the dialog. For example,
     * tapping the second entry calls onItem(1).
     */
    @JvmStatic
    fun showLeBoSharpnessDialogView(
        activity: BaseActivity,
        mData: ArrayList<SuperPlayerModel.SuperPlayerURL>,
        lis: onSharpnessItemClickListener
    ): Dialog? {
        return Dialog.init()?.run {
            setLayoutId_2(R.layout.dialog_movie_details_lebo_sharpness)
                ?.setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                        val recyclerView = holder.getView(R.id.rv_list) as RecyclerView
                        recyclerView.layoutManager =
                            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                        recyclerView.adapter =
                            object : CommonAdapter<SuperPlayerModel.SuperPlayerURL>(
                                activity,
                                R.layout.dialog_movie_details_lebo_sharpness_item,
                                mData
                            ) {
                                override fun convert(
                                    holder: AdapterViewHolder?,
                                    itemData: SuperPlayerModel.SuperPlayerURL?,
                                    position: Int
                                ) {
                                    holder?.setText(R.id.name, itemData?.qualityName)
                                    // position indexes mData, because the adapter is built
                                    // directly on that list.
                                    holder?.setOnClickListener(R.id.name) {
                                        lis?.onItem(position)
                                        dialog.dismiss()
                                    }
                                }
                            }
                    }
                })
                ?.setGravity(Gravity.CENTER)
                ?.setMargin(45)
            this
        }?.apply {
            setCancelable(false)
            show(activity.supportFragmentManager)
        }
    }

    /**
     * Implemented by the caller of showShareDialogView; onShare fires only from the OK button.
     */
    interface onShareListener {
        fun onShare()
    }

    /**
     * onItem receives the zero-based index of the tapped quality in the list given to
     * showLeBoSharpnessDialogView.
     */
    interface onSharpnessItemClickListener {
        fun onItem(position: Int)
    }
}
