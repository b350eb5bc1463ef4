/*
 * Runs the action picked in the dynamic-detail operation menu, which is chosen by its Chinese
 * label, against the detail data held by the owning DynamicDetailActivity. A report fetches the
 * list of illegal types, shows a report dialog, and then sends the chosen type. A delete asks for
 * confirmation, posts a DeleteDynamicEvent and closes the activity. Collect and uncollect call the
 * same request with different action codes.
 */
package com.galletix.xianzaikan.ui.dynamic

import android.app.Dialog

import com.galletix.xianzaikan.bean.DeleteDynamicEvent
import com.galletix.xianzaikan.live.common.utils.DialogUitl
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils
import com.cynorel.kotlin.frame.ext.toastShow

import org.greenrobot.eventbus.EventBus
import com.cynorel.kotlin.frame.ext.jsonFromJavaBean
import com.galletix.xianzaikan.bean.Article

class OperationDialogListener(val activity: DynamicDetailActivity) : MainDialogUtils.OnOperationListener {

    override fun onOperation(operation: String) {
        // Labels must match exactly; any other string falls through and does nothing.
        when (operation) {
            "举报" -> {
                /**
                 * 举报列表
                 */
                MainNetUtils.getIllegalList({
                    if (it.code == 0) {
                        /**
                         * 举报
                         */
                        MainDialogUtils.showReportDialog(activity,it.data,object : MainDialogUtils.OnReportListener{
                            override fun onReport(type: Int) {
                                // This runs only after the type list loaded with code 0 and the
                                // user picked a type in the dialog.
                                MainNetUtils.reportDynamic(activity.mDynamicDetailData?.id.toString(),type,{
                                    if (it.code ==0){
                                        "举报成功".toastShow()
                                    } else {
                                        "举报失败".toastShow()
                                    }
                                },{ _, _ ->
                                    "举报失败".toastShow()
                                })
                            }
                        })
                    } else {
                        // On a non-zero code the server's own message is shown, and no dialog
                        // appears.
                        it.msg.toastShow()
                    }
                },{ _, _->
                    "举报失败".toastShow()
                })
            }
            "删除" -> {
                DialogUitl.Builder(activity)
                        .setContent("确定要删除该动态吗？").setCancelable(true)
                        .setConfrimString("确认").setCancelString("取消")
                        .setClickCallback(object : DialogUitl.SimpleCallback {
                            override fun onConfirmClick(dialog: Dialog, s: String?) {
                                // No delete request is sent here. The event carries the detail
                                // data converted to Article, and the activity closes right after
                                // posting.
                                EventBus.getDefault().post(DeleteDynamicEvent(activity.mDynamicDetailData.jsonFromJavaBean(Article::class.java)))
                                activity.finish()
                            }
                        })
                        .build()
                        .show()

            }

            "收藏" -> {
                // Action code 1 collects; failures go to CollectErrorIgnorer.
                MainNetUtils.collectDynamic(activity.mDynamicDetailData?.id.toString(),1,CollectSuccessCallback(this),CollectErrorIgnorer)
            }
            "取消收藏" -> {
                // Action code 2 uncollects, reusing collectDynamic with its own callback pair.
                MainNetUtils.collectDynamic(activity.mDynamicDetailData?.id.toString(),2,UncollectCallback(this),UncollectErrorIgnorer)
            }
        }
    }
}
