/*
 * Wraps the item_dynamic_child_img layout, a ConstraintLayout root holding one RoundImageView that
 * is looked up by id. Both inflate overloads go through bind, so a returned binding always has a
 * non-null vImage.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.widget.RoundImageView;

public final class ItemDynamicChildImgBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView vImage;

    private ItemDynamicChildImgBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundImageView vImage) {
        this.rootView = rootView;
        this.vImage = vImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDynamicChildImgBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation, with no layout params taken from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDynamicChildImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.item_dynamic_child_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDynamicChildImgBinding bind(@NonNull View rootView) {
        // Holds the id being resolved, so the code after the labeled block can name it when the
        // lookup fails.
        int id;
        missingId: {
            id = R.id.vImage;
            RoundImageView vImage = rootView.findViewById(id);
            if (vImage == null) {
                break missingId;
            }

            // The root cast comes after the lookup; a root that is not a ConstraintLayout throws
            // ClassCastException here.
            return new ItemDynamicChildImgBinding((ConstraintLayout) rootView, vImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
