/*
 * Handles a choice from the operation dialog by showing loading. For the unfollow option it asks
 * MainNetUtils to cancel following the post author, and its success callback later hides the
 * loading.
 */
package com.galletix.xianzaikan.ui.dynamic

import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils

class FollowOperationListener(val activity: DynamicDetailActivity): MainDialogUtils.OnOperationListener {
    override fun onOperation(operation: String) {
        activity.showLoading(activity)
        when(operation){
            "不再关注" -> MainNetUtils.cancelFollowUser(activity.mDynamicDetailData?.userId.toString(),
                FollowCancelSuccessCallback(this), FollowCancelErrorCallback)
        }
    }
}
