/*
 * On a zero code, sets the stored detail's isCollection to 0 and, unless mPosition is -1, posts a
 * DynamicReportEvent with fromAct, the position and 0; unlike collecting, success shows no toast,
 * and only failure does.
 */
package com.galletix.xianzaikan.ui.dynamic

import com.galletix.xianzaikan.bean.BaseBean
import com.galletix.xianzaikan.bean.DynamicReportEvent
import com.cynorel.kotlin.frame.ext.toastShow
import org.greenrobot.eventbus.EventBus

class UncollectCallback(private val listener: OperationDialogListener)
    : (BaseBean) -> Unit {
    override fun invoke(it: BaseBean) {
        if (it.code == 0) {
            listener.activity.mDynamicDetailData?.isCollection = 0
            if (listener.activity.mPosition != -1) {
                EventBus.getDefault().post(DynamicReportEvent(listener.activity.fromAct, listener.activity.mPosition, 0))
            }
        } else {
            toastShow("取消收藏失败")
        }
    }
}
