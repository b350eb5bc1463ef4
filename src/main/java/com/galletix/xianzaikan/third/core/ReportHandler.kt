/*
 * Handles the list of report reasons. On code 0 it opens the report dialog on the held activity
 * with the returned data; otherwise it toasts the server message.
 */
package com.galletix.xianzaikan.third.core

import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.IllegalListBean
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils
import com.cynorel.kotlin.frame.ext.toastShow

class ReportHandler : (IllegalListBean) -> Unit {

    private lateinit var context: BaseActivity

    constructor(context: BaseActivity){
        this.context = context
    }


    override fun invoke(it: IllegalListBean) {
        if (it.code == 0) {
            // The listener ignores the chosen type and only toasts 举报成功.
            MainDialogUtils.showReportDialog(context,it.data,object :
                MainDialogUtils.OnReportListener {
                override fun onReport(type: Int) {
                    "举报成功".toastShow()
                }
            })
        } else {
            it.msg.toastShow()
        }
    }

}
