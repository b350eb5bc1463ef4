/*
 * Shows a list of quality options in a ListView and keeps one position marked as chosen. The view
 * holds its own list of options and the chosen position, and the inner adapter reads both when it
 * draws each row. setVideoQualityList and setDefaultSelectedQuality change that state and then
 * redraw the list. A tap on a row stores that row's position, redraws so only that row is marked,
 * and then passes the option to the callback if one is set.
 */
package com.tencent.liteav.demo.play.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galletix.xianzaikan.R;

import java.util.ArrayList;

/**
 * Quality panel of the full-screen player: one row per quality, the chosen one marked. A tap on
 * a row marks it and hands its quality to the Callback.
 */
public class TCVodQualityView extends RelativeLayout {
    private Callback mCallback;
    private Context mContext;
    private ListView mListView;
    /**
     * -1 matches no position, so no row is marked until a default is set or a row is tapped.
     */
    private int mClickPos = -1;
    /**
     * Final, and cleared and refilled in place, so the adapter keeps reading the same list object
     * for the life of the view.
     */
    private final ArrayList<TCVideoQulity> mList = new ArrayList<>();
    private QualityAdapter mAdapter;

    public TCVodQualityView(Context context) {
        super(context);
        init(context);
    }

    public TCVodQualityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TCVodQualityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // Inflating with this as the root adds the layout as this view's children, which is why
        // findViewById on the next line can find the list.
        LayoutInflater.from(mContext).inflate(R.layout.player_quality_popup_view, this);
        mListView = (ListView) findViewById(R.id.lv_quality);
        mAdapter = new QualityAdapter();
        mListView.setAdapter(mAdapter);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * A null list only empties the rows. mClickPos is not reset, so the old chosen index can mark
     * a row in the new list.
     */
    public void setVideoQualityList(ArrayList<TCVideoQulity> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
    }

    public void setDefaultSelectedQuality(int position) {
        // Negative input is clamped to the first row, so -1 marks row 0. There is no upper bound:
        // a position past the end matches no row and nothing is marked.
        mClickPos = Math.max(0, position);
        mAdapter.notifyDataSetChanged();
    }

    public interface Callback {
        void onQualitySelect(TCVideoQulity quality);
    }

    class QualityItemView extends RelativeLayout {
        private TextView mTvQuality;
        private ImageView vSelect;

        QualityItemView(Context context) {
            super(context);
            LayoutInflater.from(context).inflate(R.layout.player_quality_item_view, this);
            mTvQuality = (TextView) findViewById(R.id.tv_quality);
            vSelect = findViewById(R.id.vSelect);
        }

        void setQualityName(String name) {
            mTvQuality.setText(name);
        }

        @Override
        public void setSelected(boolean selected) {
            mTvQuality.setSelected(selected);
            vSelect.setVisibility(selected ? VISIBLE : INVISIBLE);
        }
    }

    class QualityAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // The cast holds because this adapter only ever returns QualityItemView rows, so any
            // recycled convertView is one of them.
            QualityItemView item = convertView == null ? new QualityItemView(mContext) : (QualityItemView) convertView;
            item.setQualityName(mList.get(position).title);
            item.setSelected(position == mClickPos);
            // The listener is set again on every bind, so a recycled row reports the position it
            // shows now and not the one it was first built for.
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mClickPos = position;
                    // Redrawing clears the mark on the previous row before the callback runs.
                    notifyDataSetChanged();
                    if (mCallback != null) {
                        mCallback.onQualitySelect(mList.get(position));
                    }
                }
            });
            return item;
        }
    }
}
