/*
 * Holds references to the views of the item_tag_layout layout: a LinearLayout root with a
 * RecyclerView and a title TextView. inflate builds the view tree and passes it to bind. bind
 * finds the RecyclerView first and the title second, and throws for the first one that is absent,
 * so a returned holder always has both views.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemTagLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView itemRecyclerView;

    @NonNull
    public final TextView title;

    private ItemTagLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView itemRecyclerView, @NonNull TextView title) {
        this.rootView = rootView;
        this.itemRecyclerView = itemRecyclerView;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here because attachToRoot is false; adding to the
        // parent happens below when attachToParent is true, and that path needs a non-null parent.
        View root = inflater.inflate(R.layout.item_tag_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTagLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup so the exception after the block reports whichever view
        // was missing first; a missing RecyclerView stops the search before the title is tried.
        missingId: {
            id = R.id.itemRecyclerView;
            RecyclerView itemRecyclerView = rootView.findViewById(R.id.itemRecyclerView);
            if (itemRecyclerView == null) {
                break missingId;
            }

            // Unlike the other lookups, this id comes from another package's R class. The title
            // view in the layout must carry that same id value, or findViewById returns null and
            // bind throws.
            id = cn.sharesdk.R.id.title;
            TextView title = rootView.findViewById(cn.sharesdk.R.id.title);
            if (title == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout, otherwise
            // ClassCastException is thrown once both children are found.
            return new ItemTagLayoutBinding((LinearLayout) rootView, itemRecyclerView, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
