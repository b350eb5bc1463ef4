/*
 * Toggles whether the current user follows the user in a message-list row, identified by
 * operationUserId. A followUser of 0 or 2 sends a follow request straight away. Any other value
 * first shows a bottom confirmation sheet, and the unfollow request is sent only when its single
 * option is picked. On a zero response code, the item's followUser is changed in place, the row is
 * redrawn, and a FollowEvent with the id and new state is posted on the default EventBus. A
 * non-zero code shows the server message as a toast.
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

internal class MsgNewFollowClickListener(private val adapter: MsgNewFollowAdapter, private val item: UserLists, private val helper: BaseViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (item.followUser == 0 || item.followUser == 2) {
            MainNetUtils.followUser(item.operationUserId.toString(), {
                if (it.code == 0) {
                    item.followUser = 1
                    // The row is redrawn by its current adapter position, read when the response
                    // arrives rather than when the click happened.
                    adapter.notifyItemChanged(helper.adapterPosition)
                    EventBus.getDefault().post(FollowEvent(item.operationUserId, item.followUser))
                } else toastShow(it.msg)
            }, { _, _ ->
            })
        } else {
            // The adapter's context is cast to BaseActivity, so the adapter must be hosted by a
            // BaseActivity.
            MainDialogUtils.showBottomOperation(adapter.context as BaseActivity, "确定不再关注吗？", arrayListOf("不再关注"), object : MainDialogUtils.OnOperationListener {
                override fun onOperation(operation: String) {
                    if (operation == "不再关注") {
                        MainNetUtils.cancelFollowUser(item.operationUserId.toString(), {
                            if (it.code == 0) {
                                item.followUser = 0
                                adapter.notifyItemChanged(helper.adapterPosition)
                                EventBus.getDefault().post(FollowEvent(item.operationUserId, item.followUser))
                            } else toastShow(it.msg)
                        }, { _, _ ->
                        })
                    }
                }
            })
        }
    }
}
