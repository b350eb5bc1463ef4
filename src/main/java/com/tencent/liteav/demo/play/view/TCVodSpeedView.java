/*
 * Lists playback speed strings in a ListView, marks one row as selected and reports taps as float
 * rates. setVideoSpeedList copies the strings and refreshes the list. SpeedAdapter builds or
 * reuses a QualityItemView for each row and marks the row whose position equals mClickPos. A tap
 * parses that row's string, passes the rate to Callback.onSpeedSelect if a callback is set, then
 * moves mClickPos and redraws so the mark follows the tap.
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

public class TCVodSpeedView extends RelativeLayout {
    private Callback          mCallback;
    private Context          mContext;
    private ListView         mListView;
    private int              mClickPos;
    private ArrayList<String> mList;
    private SpeedAdapter      mAdapter;


    public TCVodSpeedView(Context context) {
        super(context);
        // Until setDefaultSelectedQuality is called, the row at index 3 is marked. With a list of
        // five speeds, that is the fourth entry.
        mClickPos = 3;
        init(context);
    }

    public TCVodSpeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mClickPos = 3;
        init(context);
    }

    public TCVodSpeedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mClickPos = 3;
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        mList = new ArrayList<>();
        LayoutInflater.from(mContext).inflate(R.layout.player_quality_popup_view, this);
        mListView = (ListView) findViewById(R.id.lv_quality);

        mAdapter = new SpeedAdapter();
        mListView.setAdapter(mAdapter);
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }


    /**
     * Copies the strings into this view's own list instead of keeping the caller's list. Later
     * edits to the caller's list therefore do not show until this is called again. A null argument
     * fails at addAll.
     */
    public void setVideoSpeedList(ArrayList<String> list) {
        mList.clear();
        mList.addAll(list);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A negative index is clamped to 0. An index past the end is kept as is and matches no row, so
     * no row is marked.
     */
    public void setDefaultSelectedQuality(int defaultSelect) {
        if (defaultSelect < 0) {
            defaultSelect = 0;
        }
        mClickPos = defaultSelect;
        mAdapter.notifyDataSetChanged();
    }

    public interface Callback {
        void onSpeedSelect(float rate);
    }

    class QualityItemView extends RelativeLayout {
        private TextView mTvQuality;
        private ImageView vSelect;
        public QualityItemView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            init(context);
        }

        public QualityItemView(Context context, AttributeSet attrs) {
            super(context, attrs);
            init(context);
        }

        public QualityItemView(Context context) {
            super(context);
            init(context);
        }

        private void init(Context context) {
            LayoutInflater.from(context).inflate(R.layout.player_quality_item_view, this);
            mTvQuality = (TextView) findViewById(R.id.tv_quality);
            vSelect =  findViewById(R.id.vSelect);
        }

        public void setQualityName(String name) {
            // Appends "x" only to the displayed text, so "1.5" shows as "1.5x". The tap handler
            // parses the raw string without the suffix.
            mTvQuality.setText(name+"x");
        }

        @Override
        public void setSelected(boolean selected) {
            mTvQuality.setSelected(selected);
            // The check image is made INVISIBLE rather than GONE, so it keeps its space and the
            // text does not shift when the selection moves.
            if (selected) {
                vSelect.setVisibility(VISIBLE);
            } else {
                vSelect.setVisibility(INVISIBLE);
            }
        }
    }

    class SpeedAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, not the speed string at that position.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            QualityItemView vItem = null;
            if (convertView == null) {
                vItem = new QualityItemView(mContext);
            } else {
                vItem = (QualityItemView) convertView;
            }
            // Views are recycled, so each bind first clears the selection state left over from the
            // row's previous position.
            vItem.setSelected(false);
            vItem.setQualityName(mList.get(position));
            if (mClickPos == position) {
                vItem.setSelected(true);
            }
            // A new listener is set on every bind and replaces the one from the reused view's old
            // position. The captured position therefore always matches the shown row.
            vItem.mTvQuality.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCallback != null && mList != null && mList.size() > 0) {
                        String rate ;
                        rate = mList.get(position);
                        // Each string must parse as a float, for example "1.25" becomes 1.25f. A
                        // non-numeric entry throws NumberFormatException here.
                        mCallback.onSpeedSelect(Float.parseFloat(rate));
                    }
                    // The selection moves even when no callback is set. The full refresh redraws
                    // every visible row, which clears the old mark.
                    mClickPos = position;
                    mAdapter.notifyDataSetChanged();
                }
            });
            return vItem;
        }
    }
}
