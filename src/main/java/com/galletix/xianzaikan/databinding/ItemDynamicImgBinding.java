/*
 * Wraps the item_dynamic_img layout, a LinearLayout root holding a RecyclerView. bind finds the
 * RecyclerView by id and reuses the root as vRootView, so callers get the list and its container
 * as typed fields.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemDynamicImgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView vImageRecycler;

    /**
     * Same object as rootView and getRoot.
     */
    @NonNull
    public final LinearLayout vRootView;

    private ItemDynamicImgBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView vImageRecycler, @NonNull LinearLayout vRootView) {
        this.rootView = rootView;
        this.vImageRecycler = vImageRecycler;
        this.vRootView = vRootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDynamicImgBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no layout params taken from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDynamicImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true with a null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_dynamic_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDynamicImgBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.vImageRecycler;
            RecyclerView vImageRecycler = rootView.findViewById(id);
            if (vImageRecycler == null) {
                break missingId;
            }

            // The cast comes after the lookup, so a missing vImageRecycler is reported before a
            // wrong root type would throw ClassCastException.
            LinearLayout vRootView = (LinearLayout) rootView;

            return new ItemDynamicImgBinding((LinearLayout) rootView, vImageRecycler, vRootView);
        }
        // Only one id is checked, so the message can only end with package:id/vImageRecycler.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
