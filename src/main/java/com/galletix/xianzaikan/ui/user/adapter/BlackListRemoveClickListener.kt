/*
 * Click listener for one blacklist row. It keeps that row's adapter and item. A click opens a
 * confirm dialog and passes this listener to BlackListRemoveCallback, which reads the adapter and
 * item only after confirmation.
 */
package com.galletix.xianzaikan.ui.user.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.bean.UserLists
import com.galletix.xianzaikan.live.common.utils.DialogUitl

class BlackListRemoveClickListener(
        val adapter: BlackListAdapter
        , val item: UserLists, val helper: BaseViewHolder)
    : View.OnClickListener {
    override fun onClick(v: View?) {
        DialogUitl.showSimpleDialog(adapter.context, "确定要移出黑名单吗？", BlackListRemoveCallback(this))
    }

}
