/*
 * Wraps item_tag_layout_one, a LinearLayout root that holds one TextView, tagText. The root is
 * exposed two ways, through getRoot and through the public rootView field. bind passes the same
 * cast object for both, so the two always refer to one view.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemTagLayoutOneBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as the public rootView field.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tagText;

    private ItemTagLayoutOneBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootView,
            @NonNull TextView tagText) {
        this.root = root;
        this.rootView = rootView;
        this.tagText = tagText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemTagLayoutOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTagLayoutOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only provides layout params; the optional addView
        // below requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_tag_layout_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTagLayoutOneBinding bind(@NonNull View rootView) {
        // The cast runs before the lookup, so a root that is not a LinearLayout throws
        // ClassCastException before any missing-view check.
        LinearLayout root = (LinearLayout) rootView;

        TextView tagText = rootView.findViewById(R.id.tagText);
        if (tagText == null) {
            // Only one view is required, so the id is named directly here without the
            // label-and-break tracking used in the larger bindings.
            String missingId = rootView.getResources().getResourceName(R.id.tagText);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // root is passed twice, filling both the private root and the public rootView with the
        // same LinearLayout.
        return new ItemTagLayoutOneBinding(root, root, tagText);
    }
}
