/*
 * Opens the more-options bottom sheet for a feed article. When the article's userId, as a string,
 * equals UserInfoConst.userID, the sheet offers only delete, behind a confirmation dialog that
 * calls adapter.deleteDynamic. For any other article it offers collect or uncollect, depending on
 * isCollection, plus report. A collect change flips isCollection and posts a CollectDynamicEvent.
 * Reporting first loads the list of reasons, then shows a picker, and the chosen type is sent with
 * the report. Results appear as toasts, though some transport errors are ignored.
 */
package com.galletix.xianzaikan.ui.home.adapter

import android.app.Dialog
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.Article
import com.galletix.xianzaikan.bean.CollectDynamicEvent
import com.galletix.xianzaikan.live.common.utils.DialogUitl
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils
import com.cynorel.kotlin.frame.ext.toastShow
import org.greenrobot.eventbus.EventBus

internal class OperationClickListener(
        private val adapter: HomeDynamicAdapter,
        private val item: Article,
        private val helper: BaseViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (item.userId.toString() == UserInfoConst.userID) {//自己的动态，删除
            MainDialogUtils.showBottomOperation(adapter.context as BaseActivity, "",
                    arrayListOf("删除"), object : MainDialogUtils.OnOperationListener {
                override fun onOperation(operation: String) {
                    when (operation) {
                        "删除" -> {
                            DialogUitl.Builder(adapter.context)
                                    .setContent("确定要删除该动态吗？")
                                    .setCancelable(true)
                                    .setConfrimString("确认")
                                    .setCancelString("取消")
                                    .setClickCallback(object : DialogUitl.SimpleCallback {
                                        override fun onConfirmClick(dialog: Dialog?, text: String?) {
                                            // helper.adapterPosition is read at confirm time, so
                                            // it reflects any moves since the click, and
                                            // deleteDynamic receives it together with the article.
                                            adapter.deleteDynamic(item, helper.adapterPosition)
                                        }
                                    })
                                    .build()
                                    .show()
                        }
                    }
                }
            })
        } else {
            val list = arrayListOf<String>()
            // isCollection 0 offers the collect label and any other value offers uncollect; report
            // is second in both cases.
            if (item.isCollection == 0) {
                list.add("收藏")
                list.add("举报")
            } else {
                list.add("取消收藏")
                list.add("举报")
            }
            MainDialogUtils.showBottomOperation(adapter.context as BaseActivity, "", list, object : MainDialogUtils.OnOperationListener {
                override fun onOperation(operation: String) {
                    // Branches match the exact label strings added to the list above, so a changed
                    // label must be changed in both places.
                    when (operation) {
                        "收藏" -> {
                            MainNetUtils.collectDynamic(item.id, 1, {
                                if (it.code == 0) {
                                    toastShow("收藏成功")
                                    // The article changes only after code 0, and the change is
                                    // published only through CollectDynamicEvent; no
                                    // notifyItemChanged call is made here.
                                    item.isCollection = 1
                                    EventBus.getDefault().post(CollectDynamicEvent(item.id, item.isCollection))
                                } else {
                                    toastShow("收藏失败")
                                }
                            }, {call, exception -> toastShow("收藏失败") })
                        }
                        "取消收藏" -> {
                            MainNetUtils.collectDynamic(item.id, 2, {
                                if (it.code == 0) {
                                    // Uncollect gives no success toast, only a failure toast on a
                                    // nonzero code, and its transport errors are ignored.
                                    item.isCollection = 0
                                    EventBus.getDefault().post(CollectDynamicEvent(item.id, item.isCollection))
                                } else {
                                    toastShow("取消收藏失败")
                                }
                            }, {call, exception ->  })
                        }
                        "举报" -> {
                            MainNetUtils.getIllegalList({
                                if (it.code == 0) {
                                    // it.data from the reason-list response fills the report
                                    // dialog, and the type picked there goes unchanged to
                                    // reportDynamic.
                                    MainDialogUtils.showReportDialog(adapter.context as BaseActivity, it.data, object : MainDialogUtils.OnReportListener {
                                        override fun onReport(type: Int) {
                                            MainNetUtils.reportDynamic(item.id, type, {
                                                if (it.code == 0) {
                                                    toastShow("举报成功")
                                                } else {
                                                    toastShow("举报失败")
                                                }
                                            }, { call, exception -> })
                                        }
                                    })
                                } else {
                                    toastShow(it.msg)
                                }
                            }, {call, exception -> toastShow("举报失败") })
                        }
                    }
                }
            })
        }
    }
}
