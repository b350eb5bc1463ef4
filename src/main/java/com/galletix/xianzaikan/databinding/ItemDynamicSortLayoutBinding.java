/*
 * Wraps the item_dynamic_sort_layout layout, giving a typed field for the title TextView found
 * inside its LinearLayout root. Both inflate overloads finish in bind, which throws if that title
 * is absent.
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

public final class ItemDynamicSortLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView vTitle;

    private ItemDynamicSortLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView vTitle) {
        this.rootView = rootView;
        this.vTitle = vTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDynamicSortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root is detached and gets no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDynamicSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true, parent must be non-null, because the root is added with
        // addView after inflation.
        View root = inflater.inflate(R.layout.item_dynamic_sort_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDynamicSortLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.vTitle;
            TextView vTitle = rootView.findViewById(id);
            if (vTitle == null) {
                break missingId;
            }

            // The root cast happens only once vTitle is found; a root that is not a LinearLayout
            // throws ClassCastException.
            return new ItemDynamicSortLayoutBinding((LinearLayout) rootView, vTitle);
        }
        // With a single lookup, id is always R.id.vTitle here, so the message ends with
        // package:id/vTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
