/*
 * Fills each user row with a nickname, an avatar and a radio-style status icon, using the layout
 * resource passed to the constructor.
 */
package com.galletix.xianzaikan.ui.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.bean.UserInfo
import com.cynorel.kotlin.frame.ext.loadImage

class VoiceTalkUserAdapter(layoutResId: Int) :BaseQuickAdapter<UserInfo, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: UserInfo) {
        helper.setText(R.id.v_name,item.nick)
        loadImage(helper.getView(R.id.v_icon),item.headImgUrl)
        // The current user, found by comparing userId as a string with the stored ID, always gets
        // the disabled icon. Others get the unselected icon when userSelected is 0 and the
        // selected icon for any other value.
        if(item.userId.toString()== UserInfoConst.getUserID()){
            helper.setImageResource(R.id.v_status, R.mipmap.voicechat_ic_radio_dis)
        }else{
            if(item.userSelected==0){
                helper.setImageResource(R.id.v_status, R.mipmap.voicechat_ic_radio_nor)
            }else{
                helper.setImageResource(R.id.v_status, R.mipmap.voicechat_ic_radio_sel)
            }
        }
    }
}
