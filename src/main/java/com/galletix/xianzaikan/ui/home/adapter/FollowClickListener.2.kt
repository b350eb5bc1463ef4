/*
 * Handles the follow button on a feed article. When the article is not followed, it sends a follow
 * request; when it is followed, it asks in a bottom sheet before unfollowing. Each success sets
 * followUser on the article, refreshes its row with the "follow" payload and posts a FollowEvent
 * over EventBus. After a follow, a recommendation list is fetched and shown under the article.
 * adapter.recommendShowPosition tracks that article as a data index that leaves out the header,
 * and adding 1 when mHasHeader turns it into an adapter position. A nonzero result code toasts the
 * server message, and transport errors are ignored.
 */
package com.galletix.xianzaikan.ui.home.adapter

import android.os.Handler
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.Article
import com.galletix.xianzaikan.bean.FollowEvent
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils
import com.cynorel.kotlin.frame.ext.toastShow
import org.greenrobot.eventbus.EventBus

private class FollowClickListener(
        private val adapter: HomeDynamicAdapter,
        private val item: Article,
        private val helper: BaseViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (item.followUser == 0) {
            MainNetUtils.followUser(item.userId.toString(), {
                if (it.code == 0) {
                    item.followUser = 1
                    adapter.notifyItemChanged(helper.adapterPosition, "follow")
                    EventBus.getDefault().post(FollowEvent(item.userId, item.followUser))

                    //关注后，获取下方推荐
                    MainNetUtils.afterFollowUserListData(item.userId.toString(), {
                        if (it.code == 0) {
                            if (it.data?.isNullOrEmpty() == false) {
                                item.userCommend = it.data
                                // Unmarks the article that held recommendations before, adding the
                                // header offset to its stored data index for the notify call.
                                if(adapter.recommendShowPosition != -1){
                                    (adapter.data[adapter.recommendShowPosition] as Article).showRecommend = false
                                    adapter.notifyItemChanged(adapter.recommendShowPosition + if(adapter.mHasHeader) 1 else 0, "followInterest")
                                }
                                // indexOf gives the article's current data index; -1 means it is
                                // no longer in the list, and then nothing is marked.
                                val dataPosition = adapter.data.indexOf(item)
                                if (dataPosition != -1) {
                                    adapter.recommendShowPosition = dataPosition //不带头部所在position
                                    (adapter.data[adapter.recommendShowPosition] as Article).showRecommend = true
                                    adapter.notifyItemChanged(dataPosition + if(adapter.mHasHeader) 1 else 0, "followInterest")
                                }
                            } else {
                                // A null or empty result replaces any earlier recommendations with
                                // an empty list.
                                item.userCommend = arrayListOf()
                            }
                        }
                    }, { call, exception -> })
                } else {
                    toastShow(it.msg)
                }
            }, { call, exception -> })
        } else {
            MainDialogUtils.showBottomOperation(adapter.context as BaseActivity, "确定不再关注吗？", arrayListOf("不再关注"), object : MainDialogUtils.OnOperationListener {
                override fun onOperation(operation: String) {
                    if (operation == "不再关注") {
                        MainNetUtils.cancelFollowUser(item.userId.toString(), {
                            if (it.code == 0) {
                                item.followUser = 0
                                adapter.notifyItemChanged(helper.adapterPosition, "follow")
                                EventBus.getDefault().post(FollowEvent(item.userId, item.followUser))

                                //取消关注后，延迟一段时间隐藏该条目下的推荐关注
                                Handler().postDelayed({
                                    // Subtracting the header turns the holder's adapter position
                                    // into a data index, and recommendations are hidden only if
                                    // this row is the marked one. Example: with a header, holder
                                    // position 5 matches recommendShowPosition 4.
                                    if (adapter.recommendShowPosition == helper.adapterPosition - if(adapter.mHasHeader) 1 else 0) {
                                        (adapter.data[adapter.recommendShowPosition] as Article).showRecommend = false
                                        adapter.notifyItemChanged(adapter.recommendShowPosition + if(adapter.mHasHeader) 1 else 0, "followInterest")
                                    }
                                }, 200)
                            } else {
                                toastShow(it.msg)
                            }
                        }, { call, exception -> })
                    }
                }
            })
        }
    }
}
