/*
 * Wraps the item_dialog_movie_report_textview layout, whose root view is the lone TextView, so
 * tvItemDialogReport and getRoot return the same object.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemDialogMovieReportTextviewBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvItemDialogReport;

    private ItemDialogMovieReportTextviewBinding(@NonNull TextView rootView,
            @NonNull TextView tvItemDialogReport) {
        this.rootView = rootView;
        this.tvItemDialogReport = tvItemDialogReport;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogMovieReportTextviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout params are not derived from any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogMovieReportTextviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When given, the parent only shapes the root's layout params here. The root is added only
        // when attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.item_dialog_movie_report_textview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogMovieReportTextviewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Fails with ClassCastException if a different layout's root is passed; no child ids are
        // searched.
        TextView tvItemDialogReport = (TextView) rootView;

        return new ItemDialogMovieReportTextviewBinding((TextView) rootView, tvItemDialogReport);
    }
}
