/*
 * Gives typed access to the three child views of the item_home_recommend_topic layout. The inflate
 * overloads build the tree, and bind looks up vContent, vFlag and vNum in that order. bind then
 * builds one holder whose fields never change, around the root cast to ConstraintLayout. If any
 * lookup returns null, binding ends with a NullPointerException that names the first missing ID.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemHomeRecommendTopicBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView vContent;

    @NonNull
    public final ImageView vFlag;

    @NonNull
    public final TextView vNum;

    /**
     * Reachable only through bind, so every argument has already been checked for null.
     */
    private ItemHomeRecommendTopicBinding(@NonNull ConstraintLayout rootView, @NonNull TextView vContent,
            @NonNull ImageView vFlag, @NonNull TextView vNum) {
        this.rootView = rootView;
        this.vContent = vContent;
        this.vFlag = vFlag;
        this.vNum = vNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeRecommendTopicBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root has no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeRecommendTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root and the parent only
        // supplies layout params. A null parent with attachToParent true throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_home_recommend_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeRecommendTopicBinding bind(@NonNull View rootView) {
        int id;
        // Setting id before each lookup lets the break path report precisely which view was
        // absent.
        missingId: {
            id = R.id.vContent;
            TextView vContent = (TextView) rootView.findViewById(id);
            if (vContent == null) {
                break missingId;
            }

            id = R.id.vFlag;
            ImageView vFlag = (ImageView) rootView.findViewById(id);
            if (vFlag == null) {
                break missingId;
            }

            id = R.id.vNum;
            TextView vNum = (TextView) rootView.findViewById(id);
            if (vNum == null) {
                break missingId;
            }

            // The root is cast only here, so a root of another type throws a ClassCastException
            // rather than the missing-view error.
            return new ItemHomeRecommendTopicBinding((ConstraintLayout) rootView, vContent, vFlag, vNum);
        }
        // Converts the ID to package:type/name, so a layout without vNum is reported by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
