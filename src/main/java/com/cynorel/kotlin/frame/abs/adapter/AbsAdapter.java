package com.cynorel.kotlin.frame.abs.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynorel.kotlin.frame.abs.holder.ItemHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类：holds the items, makes a row through createItemHolder, binds each item to its
 * row and reports taps on a row to the OnItemClickListener.
 */
public abstract class AbsAdapter<T> extends RecyclerView.Adapter<ItemHolder<T>> {

    protected final Context mContext;

    private final List<T> data = new ArrayList<>();

    private OnItemClickListener<? super T> onItemClickListener;

    public AbsAdapter(Context context) {
        mContext = context;
    }

    public abstract ItemHolder<T> createItemHolder(int viewType);

    public List<T> getData() {
        return data;
    }

    /** Shows the list given instead of the items held; null shows none. */
    public void setData(List<T> list) {
        if (list == data) {
            notifyDataSetChanged();
            return;
        }
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** Adds the list given after the items held; null adds none. */
    public void addData(List<? extends T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        int start = data.size();
        data.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void setOnItemClickListener(OnItemClickListener<? super T> listener) {
        onItemClickListener = listener;
    }

    @NonNull
    @Override
    public ItemHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHolder<T> holder = createItemHolder(viewType);
        holder.attach(this, parent);
        holder.init();
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder<T> holder, int position) {
        final T item = position < data.size() ? data.get(position) : null;
        holder.bindView(item, position);
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClickListener(v, item, holder.getAdapterPosition()));
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
