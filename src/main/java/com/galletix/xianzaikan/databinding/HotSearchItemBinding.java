/*
 * Binds the hot_search_item layout, a ConstraintLayout holding description, number and text views,
 * to typed fields. inflate passes the new root to bind, which requires all three TextViews and
 * throws naming the first one it cannot find. hotItem is the root itself, so it and getRoot return
 * the same object.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class HotSearchItemBinding implements ViewBinding {
    private final @NonNull ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout hotItem;

    @NonNull
    public final TextView itemDesc;

    @NonNull
    public final TextView itemNumber;

    @NonNull
    public final TextView itemText;

    private HotSearchItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout hotItem, @NonNull TextView itemDesc,
            @NonNull TextView itemNumber, @NonNull TextView itemText) {
        this.rootView = rootView;
        this.hotItem = hotItem;
        this.itemDesc = itemDesc;
        this.itemNumber = itemNumber;
        this.itemText = itemText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HotSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HotSearchItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so the parent only shapes the root's layout parameters; attaching is
        // done by hand below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.hot_search_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HotSearchItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // A root of any other class throws ClassCastException here, before the id checks.
            ConstraintLayout hotItem = (ConstraintLayout) rootView;
            // Each id is stored before its lookup so that the error after a break names that view.
            id = R.id.itemDesc;
            TextView itemDesc = rootView.findViewById(R.id.itemDesc);
            if (itemDesc == null) {
                break missingId;
            }

            id = R.id.itemNumber;
            TextView itemNumber = rootView.findViewById(R.id.itemNumber);
            if (itemNumber == null) {
                break missingId;
            }

            id = R.id.itemText;
            TextView itemText = rootView.findViewById(R.id.itemText);
            if (itemText == null) {
                break missingId;
            }

            // Reached only when all three TextViews were found.
            return new HotSearchItemBinding((ConstraintLayout) rootView, hotItem, itemDesc,
                    itemNumber, itemText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
