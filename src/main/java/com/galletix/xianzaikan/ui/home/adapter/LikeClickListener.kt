/*
 * Toggles the like on one feed article. It sends a like request, and only on result code 0 updates
 * the article's flag and count and refreshes its row with the "like" payload.
 */
package com.galletix.xianzaikan.ui.home.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.bean.Article
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.cynorel.kotlin.frame.ext.toastShow

internal class LikeClickListener(
        private val adapter: HomeDynamicAdapter,
        private val item: Article,
        private val helper: BaseViewHolder
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Flag 1 sends action 1, sets the flag to 2 and adds 1 to the count. Any other flag sends
        // action 2, resets the flag to 1 and subtracts 1.
        if (item.zanNumberFlag == 1) {//未点赞
            MainNetUtils.likeDynamic(item.id, 1, {
                if (it.code == 0) {
                    item.zanNumberFlag = 2
                    item.zanNumber = item.zanNumber + 1
                    // The row position is read when the response arrives, not at click time.
                    adapter.notifyItemChanged(helper.adapterPosition, "like")
                } else {
                    toastShow(it.msg)
                }
            }, {call, exception -> toastShow(exception.toString()) })
        } else {//取消点赞
            MainNetUtils.likeDynamic(item.id, 2, {
                if (it.code == 0) {
                    item.zanNumberFlag = 1
                    item.zanNumber = item.zanNumber - 1
                    adapter.notifyItemChanged(helper.adapterPosition, "like")
                } else {
                    toastShow(it.msg)
                }
            }, {call, exception ->  })
        }
    }
}
