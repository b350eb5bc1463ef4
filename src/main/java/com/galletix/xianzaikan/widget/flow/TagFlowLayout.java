/*
 * Rebuilds its tag views from a TagAdapter whenever that adapter reports a change. setAdapter
 * registers this layout as the adapter's change listener and builds at once, and each later
 * notifyDataChanged, setData or setSelectedList on the adapter comes back through onChanged to
 * build again. Each build drops every child, asks the adapter for one view per position and tells
 * the adapter whether each tag shows as selected. Taps and long presses on a tag are passed on
 * with the tag's position.
 */
package com.galletix.xianzaikan.widget.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;

/**
 * A {@link FlowLayout} filled from a {@link TagAdapter}: it rebuilds itself when the adapter
 * changes, shows the adapter's selected positions, and reports taps and long presses on a tag.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnTagLongClickListener {
        boolean onTagLongClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter<?> tagAdapter;
    private OnTagClickListener onTagClickListener;
    private OnTagLongClickListener onTagLongClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setOnTagLongClickListener(OnTagLongClickListener listener) {
        onTagLongClickListener = listener;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        tagAdapter = adapter;
        // Registering replaces any listener the adapter had, so one adapter drives one layout at a
        // time; a null adapter throws here.
        tagAdapter.setOnDataChangedListener(this);
        changeAdapter();
    }

    public TagAdapter<?> getAdapter() {
        return tagAdapter;
    }

    @Override
    public void onChanged() {
        changeAdapter();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void changeAdapter() {
        removeAllViews();
        TagAdapter adapter = tagAdapter;
        // The check reads from a copy, so the selected set at the start of the pass decides every
        // tag while onSelected and unSelected below change the adapter's own set; positions at or
        // past getCount stay in that set untouched.
        HashSet<Integer> selected = new HashSet<>(adapter.getPreCheckedList());
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            addView(tagView);
            if (selected.contains(i)) {
                adapter.onSelected(i, tagView);
            } else {
                adapter.unSelected(i, tagView);
            }
            // The listeners are read when the tag is tapped, not when it is built, so a listener
            // set after a build still gets the events.
            final int position = i;
            tagView.setOnClickListener(v -> {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                }
            });
            // A long press counts as handled only if a listener is set and returns true; otherwise
            // the tag's normal long-press handling goes on.
            tagView.setOnLongClickListener(v -> onTagLongClickListener != null
                    && onTagLongClickListener.onTagLongClick(v, position, TagFlowLayout.this));
        }
    }
}
