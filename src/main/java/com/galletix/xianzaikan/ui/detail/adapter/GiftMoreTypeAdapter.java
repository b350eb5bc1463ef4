/*
 * Binds gift entries into RecyclerView rows showing a name, an optional description and an image,
 * and highlights one chosen row. The chosen row is held as an adapter position in selected.
 * setSelection stores it and rebinds every row, so the old highlight clears and the new one
 * appears in one pass. Row taps go to an optional OnItemClickListener with the position read at
 * tap time.
 */
package com.galletix.xianzaikan.ui.detail.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.bean.GiftData;
import com.galletix.xianzaikan.bean.RoomInfo;

import java.util.List;

public class GiftMoreTypeAdapter extends BaseQuickAdapter<GiftData, BaseViewHolder> {

    private OnItemClickListener onItemClickListener;
    /**
     * -1 means no row is selected, since no adapter position equals -1.
     */
    private int selected = -1;
    private RoomInfo roomInfo;

    public GiftMoreTypeAdapter(int layoutResId, List<GiftData> data, RoomInfo roomInfo) {
        super(layoutResId, data);
        this.roomInfo = roomInfo;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public void setSelection(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    public void setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    @Override
    protected void convert(BaseViewHolder helper, final GiftData item) {
        ImageView giftImage = helper.getView(R.id.iv_item_gift);
        helper.setText(R.id.tv_item_multi_gift_name, item.getGiftName());

        // When the description is empty or null, the line is hidden rather than left blank.
        if (!TextUtils.isEmpty(item.getGiftDesc())) {
            helper.setVisible(R.id.tv_item_multi_gift_cost_type, true);
            helper.setText(R.id.tv_item_multi_gift_cost_type, item.getGiftDesc());
        } else {
            helper.setVisible(R.id.tv_item_multi_gift_cost_type, false);
        }


        // If the gift image fails to load, error makes Glide show the default cover.
        Glide.with(getContext()).load(item.getGiftImg()).error(R.mipmap.default_cover_img).into(giftImage);

        // gift type 1 never shows the selected state
        if (selected == helper.getAdapterPosition()
                && item.getGiftType() != 1
        ) {
            helper.setBackgroundResource(R.id.ll_item_gift_container, R.drawable.shape_gift_select);
            helper.itemView.setSelected(true);
        } else {
            // Both branches set the background and the selected flag, because a recycled holder
            // keeps whatever its previous row set.
            helper.setBackgroundColor(R.id.ll_item_gift_container, 0);
            helper.itemView.setSelected(false);
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is read when the tap happens, not at bind time, so it stays
                    // correct after rows move.
                    onItemClickListener.onItemClick(helper.itemView, helper.getAdapterPosition());
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int pos);

        void onLongItemClick(View v, int pos);
    }
}
