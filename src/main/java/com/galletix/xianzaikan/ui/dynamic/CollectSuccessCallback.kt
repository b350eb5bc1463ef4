/*
 * Handles the collect response: a zero code shows a success toast, sets isCollection to 1 on the
 * activity's stored detail (skipped through the safe call if none is loaded), and posts a
 * DynamicReportEvent with fromAct, mPosition and 1 unless mPosition is -1; any other code only
 * shows a failure toast.
 */
package com.galletix.xianzaikan.ui.dynamic

import com.galletix.xianzaikan.bean.BaseBean
import com.galletix.xianzaikan.bean.DynamicReportEvent
import com.cynorel.kotlin.frame.ext.toastShow
import org.greenrobot.eventbus.EventBus

class CollectSuccessCallback(private val listener: OperationDialogListener)
    : (BaseBean) -> Unit {
    override fun invoke(it: BaseBean) {
        if (it.code == 0) {
            toastShow("收藏成功")
            listener.activity.mDynamicDetailData?.isCollection = 1
            if (listener.activity.mPosition != -1) {
                EventBus.getDefault().post(DynamicReportEvent(listener.activity.fromAct, listener.activity.mPosition, 1))
            }
        } else {
            toastShow("收藏失败")
        }
    }
}
