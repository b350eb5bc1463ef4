/*
 * Gives typed access to the three child views of the item_home_recommend_banner layout. inflate
 * creates the tree and delegates to bind. bind finds vContent, vImage and vTitle in that order and
 * wraps them, together with the root cast to ConstraintLayout, in one holder whose fields never
 * change. The first ID missing in that order causes a NullPointerException that names it.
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

public final class ItemHomeRecommendBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView vContent;

    @NonNull
    public final ImageView vImage;

    @NonNull
    public final TextView vTitle;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private ItemHomeRecommendBannerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView vContent,
            @NonNull ImageView vImage, @NonNull TextView vTitle) {
        this.rootView = rootView;
        this.vContent = vContent;
        this.vImage = vImage;
        this.vTitle = vTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeRecommendBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, so the root has no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeRecommendBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the parent only shapes layout params. attachToParent true with
        // a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_home_recommend_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeRecommendBannerBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the latest looked-up ID, so a break reports the exact view that was not
        // found.
        missingId: {
            id = R.id.vContent;
            TextView vContent = (TextView) rootView.findViewById(id);
            if (vContent == null) {
                break missingId;
            }

            id = R.id.vImage;
            ImageView vImage = (ImageView) rootView.findViewById(id);
            if (vImage == null) {
                break missingId;
            }

            id = R.id.vTitle;
            TextView vTitle = (TextView) rootView.findViewById(id);
            if (vTitle == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws a ClassCastException here, after all
            // three lookups succeed.
            return new ItemHomeRecommendBannerBinding((ConstraintLayout) rootView, vContent, vImage, vTitle);
        }
        // Turns the ID into its package:type/name form so the message names, for example, vImage
        // instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
