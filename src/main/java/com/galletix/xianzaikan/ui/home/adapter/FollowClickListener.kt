/*
 * Click handler for the follow button in a FansUserAdapter row. A user with followUser 0 or 2 is
 * followed at once. Any other state first opens a bottom sheet asking to confirm unfollowing, and
 * only choosing that option sends the cancel request. On code 0, either request updates followUser
 * on the item, redraws the row and posts a FollowEvent with the user id and new state on EventBus.
 * Other codes toast the server message, and failures do nothing.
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

/**
 * 粉丝列表关注
 */
internal class FollowClickListener(private val adapter: FansUserAdapter,
                                   private val item: UserLists,
                                   private val helper: BaseViewHolder) : View.OnClickListener {

    override fun onClick(v: View) {
        if (item.followUser != 0 && item.followUser != 2) {
            // The adapter's context must be a BaseActivity because the sheet is shown from it. Any
            // other host context fails this cast.
            MainDialogUtils.showBottomOperation(adapter.context as BaseActivity, "确定不再关注吗？", arrayListOf(
                    "不再关注"
            ), object : MainDialogUtils.OnOperationListener {
                override fun onOperation(operation: String) {
                    when (operation) {
                        "不再关注" -> {
                            MainNetUtils.cancelFollowUser(item.userId.toString(), {
                                if (it.code == 0) {
                                    // Setting 0 means the next tap takes the direct follow branch.
                                    item.followUser = 0
                                    adapter.notifyItemChanged(helper.adapterPosition)
                                    EventBus.getDefault().post(FollowEvent(item.userId, item.followUser))
                                } else {
                                    it.msg.toastShow()
                                }
                            }, { _, _ ->

                            })
                        }
                    }
                }
            })
        } else {
            MainNetUtils.followUser(item.userId.toString(), {
                if (it.code == 0) {
                    // Setting 1 means the next tap asks for unfollow confirmation first.
                    item.followUser = 1
                    adapter.notifyItemChanged(helper.adapterPosition)
                    EventBus.getDefault().post(FollowEvent(item.userId, item.followUser))
                } else {
                    it.msg.toastShow()
                }
            }, { _, _ ->

            })

        }
    }
}
