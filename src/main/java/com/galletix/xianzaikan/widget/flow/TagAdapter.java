package com.galletix.xianzaikan.widget.flow;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Supplies the tag views of a {@link TagFlowLayout} from a list, and which of them are selected.
 * The list is kept by reference: change it, then call {@link #notifyDataChanged()}.
 */
public abstract class TagAdapter<T> {
    private List<T> tagDatas;
    private final Set<Integer> checkedPosList = new HashSet<>();
    private OnDataChangedListener onDataChangedListener;

    interface OnDataChangedListener {
        void onChanged();
    }

    public TagAdapter(List<T> datas) {
        tagDatas = datas;
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        onDataChangedListener = listener;
    }

    public void setData(List<T> datas) {
        tagDatas = datas;
        notifyDataChanged();
    }

    /** Marks these positions selected (all others unselected) and shows it. */
    public void setSelectedList(Set<Integer> positions) {
        checkedPosList.clear();
        if (positions != null) {
            checkedPosList.addAll(positions);
        }
        notifyDataChanged();
    }

    Set<Integer> getPreCheckedList() {
        return checkedPosList;
    }

    public int getCount() {
        return tagDatas == null ? 0 : tagDatas.size();
    }

    public T getItem(int position) {
        return tagDatas.get(position);
    }

    public void notifyDataChanged() {
        if (onDataChangedListener != null) {
            onDataChangedListener.onChanged();
        }
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Called when the tag at {@code position} shows as selected. */
    public void onSelected(int position, View view) {
        checkedPosList.add(position);
    }

    /** Called when the tag at {@code position} shows as not selected. */
    public void unSelected(int position, View view) {
        checkedPosList.remove(position);
    }
}
