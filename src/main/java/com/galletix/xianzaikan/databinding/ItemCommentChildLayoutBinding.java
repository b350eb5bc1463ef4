/*
 * Holds typed references to the views of the item_comment_child_layout tree: two text views and
 * the root row. Both inflate overloads end in bind, which resolves each child once by id, so
 * callers read fields instead of searching the tree again.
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
import com.ruffian.library.widget.RLinearLayout;

public final class ItemCommentChildLayoutBinding implements ViewBinding {
    @NonNull
    private final RLinearLayout rootView;

    @NonNull
    public final TextView vChildContent;

    @NonNull
    public final TextView vMore;

    /**
     * Same object as rootView, because bind takes it from a cast of the root rather than from a
     * lookup.
     */
    @NonNull
    public final RLinearLayout vRootView;

    private ItemCommentChildLayoutBinding(@NonNull RLinearLayout rootView,
            @NonNull TextView vChildContent, @NonNull TextView vMore,
            @NonNull RLinearLayout vRootView) {
        this.rootView = rootView;
        this.vChildContent = vChildContent;
        this.vMore = vMore;
        this.vRootView = vRootView;
    }

    @Override
    @NonNull
    public RLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommentChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding afterwards still lets parent supply the root's layout
        // params. If attachToParent is true with a null parent, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_comment_child_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommentChildLayoutBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.vChildContent;
            TextView vChildContent = rootView.findViewById(id);
            if (vChildContent == null) {
                break missingId;
            }

            id = R.id.vMore;
            TextView vMore = rootView.findViewById(id);
            if (vMore == null) {
                break missingId;
            }

            // Throws ClassCastException when the root is not an RLinearLayout, and only after both
            // children have been found.
            RLinearLayout vRootView = (RLinearLayout) rootView;

            return new ItemCommentChildLayoutBinding((RLinearLayout) rootView, vChildContent, vMore,
                    vRootView);
        }
        // Example: if vChildContent is present but vMore is absent, id is left at R.id.vMore, so
        // the message ends with a name like package:id/vMore.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
