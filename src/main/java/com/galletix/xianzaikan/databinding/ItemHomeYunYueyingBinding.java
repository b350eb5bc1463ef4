/*
 * Gives typed access to the single image child of the item_home_yun_yueying layout. inflate builds
 * the tree and passes it to bind, which finds pic by ID and wraps it with the root cast to
 * LinearLayout. A missing pic causes a NullPointerException that names that ID.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemHomeYunYueyingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView pic;

    private ItemHomeYunYueyingBinding(@NonNull LinearLayout rootView, @NonNull ImageView pic) {
        this.rootView = rootView;
        this.pic = pic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeYunYueyingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeYunYueyingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params. attachToParent true
        // with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_home_yun_yueying, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeYunYueyingBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, a break here always means pic was not found.
        missingId: {
            id = R.id.pic;
            ImageView pic = (ImageView) rootView.findViewById(id);
            if (pic == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws a ClassCastException here, after pic has
            // been found.
            return new ItemHomeYunYueyingBinding((LinearLayout) rootView, pic);
        }
        // Turns the ID into its package:type/name form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
