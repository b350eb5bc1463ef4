/*
 * Wraps the item_common_operation layout, whose root is itself the single TextView, so vText and
 * the root are one object.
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

public final class ItemCommonOperationBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView vText;

    private ItemCommonOperationBinding(@NonNull TextView rootView, @NonNull TextView vText) {
        this.rootView = rootView;
        this.vText = vText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommonOperationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout params are not derived from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommonOperationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true with a null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_common_operation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommonOperationBinding bind(@NonNull View rootView) {
        // No child lookups happen here. The only checks are this null test and the cast below,
        // which throws ClassCastException if the root is not a TextView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView vText = (TextView) rootView;

        return new ItemCommonOperationBinding((TextView) rootView, vText);
    }
}
