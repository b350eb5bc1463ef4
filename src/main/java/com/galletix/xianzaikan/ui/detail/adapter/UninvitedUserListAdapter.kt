/*
 * Binds a list of UserInfo rows: a circle-cropped avatar from headImgUrl, the nick, and a status
 * line whose text, colour and leading round drawable follow onlineStatus. The layout and the
 * starting list come from the constructor.
 */
package com.galletix.xianzaikan.ui.detail.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.UserInfo

class UninvitedUserListAdapter(@LayoutRes layoutResId: Int,data: MutableList<UserInfo>?) :
    BaseQuickAdapter<UserInfo, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: UserInfo) {
        // head_default is set as placeholder, error and fallback image, so the avatar slot shows
        // it while loading, after a failed load and when headImgUrl is null.
        Glide.with(context).load(item.headImgUrl).error(R.mipmap.head_default).placeholder(R.mipmap.head_default)
            .fallback(R.mipmap.head_default)
            .apply(RequestOptions.circleCropTransform())
            .into(helper.getView<ImageView>(R.id.iv_head))
        helper.setText(R.id.tv_nick, item.nick)
        val textView = helper.getView<TextView>(R.id.tv_online)
        // Both branches set text, colour and drawable together, because a recycled row may still
        // carry the other state's values.
        if (item.onlineStatus) {
            helper.setText(R.id.tv_online, "在线").setTextColor(R.id.tv_online, Color.parseColor("#ff19d281"))
            val drawable = context.resources.getDrawable(R.drawable.online_round)
            textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            helper.setText(R.id.tv_online, "离线").setTextColor(R.id.tv_online, Color.parseColor("#a2a2a2"));
            val drawable = context.resources.getDrawable(R.drawable.un_online_round)
            textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }


}
