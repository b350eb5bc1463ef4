/*
 * Binds each UserInfo to a seat cell chosen by getLockStatus: 0 is an occupied seat showing the
 * user's avatar, nickname and microphone state icon, while 1 shows a lock image and 2 an invite
 * image, both labelled with the invite text and with the microphone icon hidden. After the seat
 * state is drawn, the crown is shown for roomRole 999 alone and removed from the layout otherwise,
 * whatever the lock status.
 */
package com.galletix.xianzaikan.ui.detail.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.bean.UserInfo;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserListNewAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {
    public UserListNewAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {
        CircleImageView ivUserList = helper.getView(R.id.iv_item_userlist);
        switch (item.getLockStatus()) {
            case 0:
                Glide.with(getContext())
                        .load(item.getHeadImgUrl())
                        .error(R.mipmap.icon_av_default_avatar)
                        .placeholder(R.mipmap.icon_av_default_avatar)
                        .fallback(R.mipmap.icon_av_default_avatar)
                        .apply(RequestOptions.circleCropTransform())
                        .into(ivUserList);
                // A microphone status other than -1, 0 or 1 leaves the icon in whatever state the
                // recycled row had.
                if (item.getMicroPhoneStatus() == -1) { //不是麦上用户
                    helper.setVisible(R.id.iv_microphone, false);
                } else if (item.getMicroPhoneStatus() == 0) { //麦上用户 麦克风关闭
                    helper.setVisible(R.id.iv_microphone, true);
                    helper.setImageResource(R.id.iv_microphone, R.mipmap.icon_microphone_close);
                } else if (item.getMicroPhoneStatus() == 1) { //麦上用户 麦克风开启
                    helper.setVisible(R.id.iv_microphone, true);
                    helper.setImageResource(R.id.iv_microphone, R.mipmap.icon_microphone_open);
                }
                // The name view's id comes from io.rong.imlib.R, so the item layout must hold a
                // view with that library id.
                helper.setText(io.rong.imlib.R.id.name, item.getNick());
                break;
            case 1: //锁麦
                // Locked and empty seats set a local image directly instead of going through
                // Glide.
                ivUserList.setImageResource(R.mipmap.ic_lock);
                helper.setVisible(R.id.iv_microphone, false);
                helper.setText(io.rong.imlib.R.id.name, "邀请好友");
                break;
            case 2: //空麦
                ivUserList.setImageResource(R.mipmap.ic_invite);
                helper.setVisible(R.id.iv_microphone, false);
                helper.setText(io.rong.imlib.R.id.name, "邀请好友");
                break;
            // Any other lock status changes neither the avatar, the microphone icon nor the name.
            default:
                break;
        }
        if (999 == item.getRoomRole()) {
            helper.setGone(R.id.crown, false);
        } else {
            helper.setGone(R.id.crown, true);
        }
    }
}
