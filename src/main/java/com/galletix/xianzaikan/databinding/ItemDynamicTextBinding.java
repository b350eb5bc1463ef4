/*
 * Wraps the item_dynamic_text layout, whose LinearLayout root is the only bound view, exposed both
 * through getRoot and as vRootView.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemDynamicTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView; no child ids are looked up.
     */
    @NonNull
    public final LinearLayout vRootView;

    private ItemDynamicTextBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout vRootView) {
        this.rootView = rootView;
        this.vRootView = vRootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDynamicTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation without a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDynamicTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true with a null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_dynamic_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDynamicTextBinding bind(@NonNull View rootView) {
        // This explicit check throws a NullPointerException naming rootView before the cast below
        // runs. The cast then throws ClassCastException for any root that is not a LinearLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        LinearLayout vRootView = (LinearLayout) rootView;

        return new ItemDynamicTextBinding((LinearLayout) rootView, vRootView);
    }
}
