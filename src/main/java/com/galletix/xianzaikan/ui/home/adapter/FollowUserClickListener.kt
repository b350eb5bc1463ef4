/*
 * Toggles the follow state of one listed user when a row's control is tapped. A state of 0 or 2
 * sends a follow request straight away; any other state first asks for confirmation in a bottom
 * sheet and only then sends an unfollow request. On a reply with code 0 the shared item is changed
 * in place, its row is rebound through the adapter, and a FollowEvent with the new state is posted
 * on the default EventBus so other listeners can sync; any other code shows the server message as
 * a toast.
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

class FollowUserClickListener(private val adapter: FollowUserAdapter,
                              private val item: UserLists,
                              private val helper: BaseViewHolder
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (item.followUser == 0 || item.followUser == 2) {
            //关注
            MainNetUtils.followUser(item.userId.toString(), {
                if (it.code == 0) {
                    item.followUser = 1
                    // adapterPosition is read when the reply arrives, not at tap time, so the
                    // rebound row is wherever the item sits at that moment.
                    adapter.notifyItemChanged(helper.adapterPosition)
                    EventBus.getDefault().post(FollowEvent(item.userId,item.followUser))
                } else {
                    toastShow(it.msg)
                }
            }, { _, _ -> toastShow("关注失败") })
        } else {
            //不再关注
            MainDialogUtils.showBottomOperation(adapter.context as BaseActivity, "确定不再关注吗？", arrayListOf("不再关注"), object : MainDialogUtils.OnOperationListener {
                override fun onOperation(operation: String) {
                    if (operation == "不再关注") {
                        MainNetUtils.cancelFollowUser(item.userId.toString(), {
                            if (it.code == 0) {
                                item.followUser = 0
                                adapter.notifyItemChanged(helper.adapterPosition)
                                EventBus.getDefault().post(FollowEvent(item.userId,item.followUser))
                            } else {
                                toastShow(it.msg)
                            }
                        }, { _, _ -> })
                    }
                }
            })
        }
    }

}
