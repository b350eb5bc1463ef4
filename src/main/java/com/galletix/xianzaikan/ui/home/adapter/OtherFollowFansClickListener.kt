/*
 * Toggles the follow state of the user in a follow or fans row, keyed by userId. A followUser of 0
 * or 2 sends a follow request directly, and other values go through a confirmation sheet before
 * unfollowing. A zero response code sets followUser to 1 or 0, redraws the row and posts a
 * FollowEvent for EventBus subscribers. Otherwise the server message is shown as a toast.
 */
package com.galletix.xianzaikan.ui.home.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.FollowEvent
import com.galletix.xianzaikan.bean.UserLists
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils
import com.cynorel.kotlin.frame.ext.toastShow
import org.greenrobot.eventbus.EventBus

internal class OtherFollowFansClickListener(private val adapter: OtherFollowFansAdapter, private val item: UserLists, private val helper: BaseViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (item.followUser == 0 || item.followUser == 2) {
            MainNetUtils.followUser(item.userId.toString(), {
                if (it.code == 0) {
                    item.followUser = 1
                    adapter.notifyItemChanged(helper.adapterPosition)
                    EventBus.getDefault().post(FollowEvent(item.userId, item.followUser))
                } else toastShow(it.msg)
            }, { _, _ ->
            })
        } else {
            // The context cast requires the adapter to be hosted by a BaseActivity. The sheet's
            // only option label is compared verbatim below, so both strings must stay identical.
            MainDialogUtils.showBottomOperation(adapter.context as BaseActivity, "确定不再关注吗？", arrayListOf("不再关注"), object : MainDialogUtils.OnOperationListener {
                override fun onOperation(operation: String) {
                    if (operation == "不再关注") {
                        MainNetUtils.cancelFollowUser(item.userId.toString(), {
                            if (it.code == 0) {
                                // followUser is reset to 0 instead of the prior value, so an item
                                // that started at 2 ends at 0 after a follow and unfollow.
                                item.followUser = 0
                                adapter.notifyItemChanged(helper.adapterPosition)
                                EventBus.getDefault().post(FollowEvent(item.userId, item.followUser))
                            } else toastShow(it.msg)
                        }, { _, _ ->
                        })
                    }
                }
            })
        }
    }
}
