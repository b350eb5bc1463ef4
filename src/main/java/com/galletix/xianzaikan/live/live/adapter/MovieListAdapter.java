/*
 * Shows the movies an anchor can choose, each with name, types, description, poster and a check
 * mark that is selected when the bean's check is non-zero. Each row's click listener is made once
 * per view holder. The holder is kept as the view's tag, so a click can look up its current
 * adapter position and pass that bean and position to the shared item listener. The adapter itself
 * never changes check.
 */
package com.galletix.xianzaikan.live.live.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.common.adapter.RefreshAdapter;
import com.galletix.xianzaikan.live.common.glide.ImgLoader;
import com.galletix.xianzaikan.live.live.bean.MovieListBean;

/** The movies an anchor can pick for a room, each with its check mark. */
public class MovieListAdapter extends RefreshAdapter<MovieListBean> {

    public MovieListAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_movie_list_layout, parent, false);
        view.setOnClickListener(v -> {
            // The holder comes from the tag set below. Its adapter position is -1
            // (RecyclerView.NO_POSITION) while the row has no place in the list, and the check
            // skips that case.
            int position = ((RecyclerView.ViewHolder) v.getTag()).getAdapterPosition();
            if (mOnItemClickListener != null && position >= 0) {
                mOnItemClickListener.onItemClick(mList.get(position), position);
            }
        });
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {
        };
        view.setTag(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MovieListBean bean = mList.get(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.movieName)).setText(bean.moviename);
        ((TextView) view.findViewById(R.id.movieTypes)).setText(bean.movietypes);
        ((TextView) view.findViewById(R.id.desc)).setText(bean.shortdesc);
        ImgLoader.display(mContext, bean.movieimg, (ImageView) view.findViewById(R.id.moviePoster));
        // Any non-zero check counts as picked: 1 selects the mark and 0 clears it.
        view.findViewById(R.id.v_check).setSelected(bean.check != 0);
    }
}
