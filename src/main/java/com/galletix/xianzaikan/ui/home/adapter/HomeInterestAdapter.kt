/*
 * Binds suggested users to follow, each row showing an avatar, a nickname, a follow toggle and, if
 * enabled, a close control. Taps call MainNetUtils, and only on a reply with code 0 is the bound
 * InterestUserData changed and its row refreshed. Follow changes are broadcast as FollowEvent, and
 * closing removes the user from the list. When closing empties the list, an InterestEmptyEvent
 * tagged with the name from setPageName is posted, so setPageName should be called before any
 * close can happen or the event carries the default empty name.
 */
package com.galletix.xianzaikan.ui.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.FollowEvent
import com.galletix.xianzaikan.bean.InterestEmptyEvent
import com.galletix.xianzaikan.bean.InterestUserData
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import com.cynorel.kotlin.frame.ext.toastShow
import org.greenrobot.eventbus.EventBus

class HomeInterestAdapter(layoutResId: Int, private val mNeedShowClose: Boolean) : BaseQuickAdapter<InterestUserData, BaseViewHolder>(layoutResId) {

    private var mPageName: String = ""

    fun setPageName(pageName: String) {
        this.mPageName = pageName
    }

    override fun convert(helper: BaseViewHolder, item: InterestUserData) {
        if (mNeedShowClose) {
            helper.setVisible(R.id.vClose, true)
            helper.getView<View>(R.id.vClose).setOnClickListener {
                closeInterestUser(item, helper.adapterPosition)
            }
        } else {
            helper.setVisible(R.id.vClose, false)
        }

        //0: 没关注，1：已关注
        if (item.followUser == 0) {
            helper.getView<TextView>(R.id.vInterestFollow).isSelected = false
            helper.setText(R.id.vInterestFollow, "关注")
        } else if (item.followUser == 1) {
            helper.getView<TextView>(R.id.vInterestFollow).isSelected = true
            helper.setText(R.id.vInterestFollow, "已关注")
        }
        loadImageWithHolder(helper.getView<ImageView>(R.id.vHead), item.headImgUrl, R.mipmap.head_default)
        helper.setText(R.id.vName, item.nick)
        helper.getView<TextView>(R.id.vInterestFollow).setOnClickListener {
            if (item.followUser == 0) {
                follow(item, helper.adapterPosition)
            } else if (item.followUser == 1) {
                cancelFollow(item, helper.adapterPosition)
            }
        }
    }

    private fun closeInterestUser(item: InterestUserData, adapterPosition: Int) {
        MainNetUtils.closeInterstUser(item.userId.toString(), {
            if (it.code == 0) {
                // The index is looked up again from the item instead of using the passed position,
                // since rows may have shifted while the request ran; a miss of -1 skips removal.
                val position = data.indexOf(item)
                if (position >= 0) {
                    data.removeAt(position)
                    // Adapter positions count header views, so the data index is shifted: with one
                    // header, data index 2 is removed at position 3.
                    notifyItemRemoved(position + headerLayoutCount)
                }
                if (data.isNullOrEmpty()) {
                    EventBus.getDefault().post(InterestEmptyEvent(mPageName))
                }
            } else {
                toastShow(it.msg)
            }
        }, { _, _ -> })
    }

    private fun cancelFollow(item: InterestUserData, adapterPosition: Int) {
        MainNetUtils.cancelFollowUser(item.userId.toString(), {
            if (it.code == 0) {
                item.followUser = 0
                // Uses the position captured at tap time, unlike the removal path, which looks the
                // item up again.
                notifyItemChanged(adapterPosition)
                EventBus.getDefault().post(FollowEvent(item.userId, item.followUser))
            } else {
                toastShow(it.msg)
            }
        }, { _, _ -> })
    }

    private fun follow(item: InterestUserData, adapterPosition: Int) {
        MainNetUtils.followUser(item.userId.toString(), {
            if (it.code == 0) {
                item.followUser = 1
                notifyItemChanged(adapterPosition)
                EventBus.getDefault().post(FollowEvent(item.userId, item.followUser))
            } else {
                toastShow(it.msg)
            }
        }, { _, _ -> })
    }
}
