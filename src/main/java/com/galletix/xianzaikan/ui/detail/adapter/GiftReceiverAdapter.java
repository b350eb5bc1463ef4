/*
 * Shows gift receivers as circle-cropped avatars and marks one of them as selected. Selection
 * works as in GiftMoreTypeAdapter: setSelection stores a position and rebinds all rows, and taps
 * reach the same OnItemClickListener type with the current adapter position. A selected avatar is
 * drawn at 29dp with a selection background. Every other avatar is drawn at 35dp with no
 * background.
 */
package com.galletix.xianzaikan.ui.detail.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.bean.AcceptUserData;
import com.galletix.xianzaikan.utils.SizeUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class GiftReceiverAdapter extends BaseQuickAdapter<AcceptUserData, BaseViewHolder> {

    /**
     * Reuses GiftMoreTypeAdapter's listener interface so one implementation can serve both gift
     * lists. This adapter only ever calls onItemClick.
     */
    private GiftMoreTypeAdapter.OnItemClickListener onItemClickListener;

    /**
     * -1 means no receiver is selected, since no adapter position equals -1.
     */
    private int selected = -1;


    public GiftReceiverAdapter(int layoutResId, List<AcceptUserData> data) {
        super(layoutResId, data);
    }

    public void setOnItemClickListener(GiftMoreTypeAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public void setSelection(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, final AcceptUserData item) {
        CircleImageView receiverHeadIcon = helper.getView(R.id.iv_item_gift_receiver);
        // This layout params object is edited in place below to resize the avatar for the selected
        // or unselected state.
        RelativeLayout.LayoutParams rp = (RelativeLayout.LayoutParams) receiverHeadIcon.getLayoutParams();
        Glide.with(getContext())
                .load(item.getHeadImgUrl())
                // 加载失败时显示图片
                .error(R.mipmap.head_default)
                // 加载时显示图片
                .placeholder(R.mipmap.head_default)
                // 加载图片url 为null 时显示图片
                .fallback(R.mipmap.head_default)
                // 圆形裁剪
                .apply(RequestOptions.circleCropTransform())
                .into(receiverHeadIcon);

        // The selected flag, size and background are all set in both branches, so a recycled
        // holder never keeps the look of its previous row. For example, a row that was selected
        // goes back to 35dp once the selection moves elsewhere.
        if (selected == helper.getAdapterPosition()) {
            helper.itemView.setSelected(true);
            rp.width = SizeUtils.dip2px(getContext(), 29);
            rp.height = SizeUtils.dip2px(getContext(), 29);
            helper.setBackgroundResource(R.id.rl_item_gift_receiver_container, R.drawable.shape_gift_receiver_select);
        } else {
            helper.itemView.setSelected(false);
            rp.width = SizeUtils.dip2px(getContext(), 35);
            rp.height = SizeUtils.dip2px(getContext(), 35);
            helper.setBackgroundResource(R.id.rl_item_gift_receiver_container, 0);
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is read at tap time, so it matches the row's current place even
                    // after the data shifts.
                    onItemClickListener.onItemClick(helper.itemView, helper.getAdapterPosition());
                }
            }
        });
    }
}
