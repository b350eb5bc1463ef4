/*
 * Binds each UserInfo row of a room's user list to an avatar cell whose image source, size,
 * placeholder and badges depend on the user's roomRole code. Roles 1111, 2222, 3333 and 4444 load
 * the image from getHeadImgInt with a placeholder of their own, while every other role loads
 * getHeadImgUrl and then picks a crown, guest or bigShot badge, or a smaller avatar with a
 * background for 666. Every branch sets all three badges, the background and the size, because a
 * recycled row otherwise keeps whatever the previous user left in it.
 */
package com.galletix.xianzaikan.ui.detail.adapter;

import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.bean.RoomInfo;
import com.galletix.xianzaikan.bean.UserInfo;
import com.galletix.xianzaikan.utils.SizeUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class UserListAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {
    /**
     * Room held alongside the list; set by the constructor and replaceable through setRoomInfo.
     */
    private RoomInfo roomInfo;

    public UserListAdapter(int layoutResId, List<UserInfo> data, RoomInfo roomInfo) {
        super(layoutResId, data);
        this.roomInfo = roomInfo;
    }

    public void setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {
        CircleImageView ivUserList = helper.getView(R.id.iv_item_userlist);
        // The cast requires the avatar's parent in the item layout to be a RelativeLayout,
        // otherwise it throws ClassCastException; the width and height below are written into this
        // existing params object in place.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivUserList.getLayoutParams();
        // Role 1111 is the only case drawn at 45dp; all other roles use 35dp except 666, which
        // drops to 29dp.
        if (item.getRoomRole() == 1111) {
            layoutParams.width = SizeUtils.dip2px(getContext(), 45.0F);
            layoutParams.height = SizeUtils.dip2px(getContext(), 45.0F);
            // Glide shows the placeholder while loading, the error image if loading fails and the
            // fallback if the model is null; the circle crop keeps the image round.
            Glide.with(getContext())
                    .load(item.getHeadImgInt())
                    .error(R.mipmap.app_add)
                    .placeholder(R.mipmap.app_add)
                    .fallback(R.mipmap.app_add)
                    .apply(RequestOptions.circleCropTransform())
                    .into(ivUserList);
            // setGone(true) takes the crown out of the layout, while setVisible(false) on the
            // guest and bigShot icons only hides them; passing 0 clears any background left behind
            // by a recycled 666 row.
            helper.setGone(R.id.crown, true);
            helper.setVisible(R.id.iv_guest, false);
            helper.setVisible(R.id.iv_bigShot, false);
            helper.setBackgroundResource(R.id.item_avatar_background, 0);
        } else if (item.getRoomRole() == 2222) {
            layoutParams.width = SizeUtils.dip2px(getContext(), 35.0F);
            layoutParams.height = SizeUtils.dip2px(getContext(), 35.0F);
            Glide.with(getContext())
                    .load(item.getHeadImgInt())
                    .error(R.mipmap.icon_av_default_avatar_one)
                    .placeholder(R.mipmap.icon_av_default_avatar_one)
                    .fallback(R.mipmap.icon_av_default_avatar_one)
                    .apply(RequestOptions.circleCropTransform())
                    .into(ivUserList);
            helper.setGone(R.id.crown, true);
            helper.setVisible(R.id.iv_guest, false);
            helper.setVisible(R.id.iv_bigShot, false);
            helper.setBackgroundResource(R.id.item_avatar_background, 0);
        } else if (item.getRoomRole() == 3333) {
            layoutParams.width = SizeUtils.dip2px(getContext(), 35.0F);
            layoutParams.height = SizeUtils.dip2px(getContext(), 35.0F);
            Glide.with(getContext())
                    .load(item.getHeadImgInt())
                    .error(R.mipmap.icon_av_default_avatar_two)
                    .placeholder(R.mipmap.icon_av_default_avatar_two)
                    .fallback(R.mipmap.icon_av_default_avatar_two)
                    .apply(RequestOptions.circleCropTransform())
                    .into(ivUserList);
            helper.setGone(R.id.crown, true);
            helper.setVisible(R.id.iv_guest, false);
            helper.setVisible(R.id.iv_bigShot, false);
            helper.setBackgroundResource(R.id.item_avatar_background, 0);
        } else if (item.getRoomRole() == 4444) {
            layoutParams.width = SizeUtils.dip2px(getContext(), 35.0F);
            layoutParams.height = SizeUtils.dip2px(getContext(), 35.0F);
            Glide.with(getContext())
                    .load(item.getHeadImgInt())
                    .error(R.mipmap.icon_av_default_avatar_three)
                    .placeholder(R.mipmap.icon_av_default_avatar_three)
                    .fallback(R.mipmap.icon_av_default_avatar_three)
                    .apply(RequestOptions.circleCropTransform())
                    .into(ivUserList);
            helper.setGone(R.id.crown, true);
            helper.setVisible(R.id.iv_guest, false);
            helper.setVisible(R.id.iv_bigShot, false);
            helper.setBackgroundResource(R.id.item_avatar_background, 0);
        } else {
            // Remaining roles, including 999, 888, 777 and 666, share this URL-based load with the
            // generic avatar; the nested checks below then set the badges and may resize.
            layoutParams.width = SizeUtils.dip2px(getContext(), 35.0F);
            layoutParams.height = SizeUtils.dip2px(getContext(), 35.0F);
            Glide.with(getContext())
                    .load(item.getHeadImgUrl())
                    .error(R.mipmap.icon_av_default_avatar)
                    .placeholder(R.mipmap.icon_av_default_avatar)
                    .fallback(R.mipmap.icon_av_default_avatar)
                    .apply(RequestOptions.circleCropTransform())
                    .into(ivUserList);
            // Example: a roomRole of 999 shows the crown at 35dp, 888 shows only the guest icon
            // and 777 only the bigShot icon.
            if (999 == item.getRoomRole()) {
                helper.setGone(R.id.crown, false);
                helper.setVisible(R.id.iv_guest, false);
                helper.setVisible(R.id.iv_bigShot, false);
                layoutParams.width = SizeUtils.dip2px(getContext(), 35.0F);
                layoutParams.height = SizeUtils.dip2px(getContext(), 35.0F);
                helper.setBackgroundResource(R.id.item_avatar_background, 0);
            } else if (888 == item.getRoomRole()) {
                helper.setGone(R.id.crown, true);
                helper.setVisible(R.id.iv_guest, true);
                helper.setVisible(R.id.iv_bigShot, false);
                layoutParams.width = SizeUtils.dip2px(getContext(), 35.0F);
                layoutParams.height = SizeUtils.dip2px(getContext(), 35.0F);
                helper.setBackgroundResource(R.id.item_avatar_background, 0);
            } else if (777 == item.getRoomRole()) {
                helper.setGone(R.id.crown, true);
                helper.setVisible(R.id.iv_guest, false);
                helper.setVisible(R.id.iv_bigShot, true);
                layoutParams.width = SizeUtils.dip2px(getContext(), 35.0F);
                layoutParams.height = SizeUtils.dip2px(getContext(), 35.0F);
                helper.setBackgroundResource(R.id.item_avatar_background, 0);
            } else if (666 == item.getRoomRole()) {
                helper.setGone(R.id.crown, true);
                helper.setVisible(R.id.iv_guest, false);
                helper.setVisible(R.id.iv_bigShot, false);
                // 666 overrides the 35dp set above with 29dp and is the only role that puts a
                // drawable behind item_avatar_background.
                layoutParams.width = SizeUtils.dip2px(getContext(), 29.0F);
                layoutParams.height = SizeUtils.dip2px(getContext(), 29.0F);
                helper.setBackgroundResource(R.id.item_avatar_background, R.drawable.bg_av_user_circle);
            } else {
                // Any other role gets the plain defaults: no badges, 35dp and no background.
                helper.setGone(R.id.crown, true);
                helper.setVisible(R.id.iv_guest, false);
                helper.setVisible(R.id.iv_bigShot, false);
                layoutParams.width = SizeUtils.dip2px(getContext(), 35.0F);
                layoutParams.height = SizeUtils.dip2px(getContext(), 35.0F);
                helper.setBackgroundResource(R.id.item_avatar_background, 0);
            }
        }
    }
}
