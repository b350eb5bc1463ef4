/*
 * Wraps an inflated dialog layout and finds its views by id on demand. The first getView call for
 * an id uses findViewById and stores the result in a sparse array, so later calls for that id skip
 * the search. setText and setOnClickListener are shortcuts built on getView.
 */
package com.galletix.xianzaikan.widget.dialog;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * Looks up and caches the views of a dialog's content for {@link ViewConvertListener#convertView}.
 */
public class ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    private ViewHolder(View view) {
        convertView = view;
    }

    public static ViewHolder create(View view) {
        return new ViewHolder(view);
    }

    public View getConvertView() {
        return convertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            // A null result is stored as well, and get returns null for it, so a missing id is
            // searched again on each call.
            views.put(viewId, view);
        }
        return (T) view;
    }

    public void setText(int viewId, CharSequence text) {
        // The id must belong to a TextView or one of its subclasses, or the cast fails.
        TextView textView = getView(viewId);
        textView.setText(text);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
    }
}
