/*
 * Handles the reply to a cancel-follow request by hiding the loading indicator. On code 0 it marks
 * the author as unfollowed, refreshes the follow UI and posts a FollowEvent with state 0. Any
 * other code shows the server message.
 */
package com.galletix.xianzaikan.ui.dynamic

import com.galletix.xianzaikan.bean.BaseBean
import com.galletix.xianzaikan.bean.FollowEvent
import com.cynorel.kotlin.frame.ext.toastShow

import org.greenrobot.eventbus.EventBus

class FollowCancelSuccessCallback(private val listener: FollowOperationListener): Function1<BaseBean, Unit> {
    override fun invoke(it: BaseBean) {
        listener.activity.hideLoading()
        if (it.code == 0){
            listener.activity.mDynamicDetailData?.followUser = 0
            listener.activity.followUpdate()
            EventBus.getDefault().post(FollowEvent(listener.activity.mDynamicDetailData?.userId!!, 0))
        }else{
            toastShow(it.msg)
        }
    }
}
