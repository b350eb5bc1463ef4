/*
 * Holds references to the views of item_trailer: a RelativeLayout root with an ImageView
 * ivTrailer, a FrameLayout layoutImg, and two TextViews, tvMovieName and tvTrailerLength. inflate
 * builds the tree and passes it to bind. bind looks up the four children in that order and stops
 * at the first one missing, throwing with that id's resource name. A returned holder therefore
 * always has all four views.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemTrailerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivTrailer;

    @NonNull
    public final FrameLayout layoutImg;

    @NonNull
    public final TextView tvMovieName;

    @NonNull
    public final TextView tvTrailerLength;

    private ItemTrailerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTrailer,
            @NonNull FrameLayout layoutImg, @NonNull TextView tvMovieName,
            @NonNull TextView tvTrailerLength) {
        this.rootView = rootView;
        this.ivTrailer = ivTrailer;
        this.layoutImg = layoutImg;
        this.tvMovieName = tvMovieName;
        this.tvTrailerLength = tvTrailerLength;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTrailerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTrailerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params; with attachToParent
        // true the view is added next, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_trailer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTrailerBinding bind(@NonNull View rootView) {
        int id;
        // id is recorded before every lookup so the exception after the block names the first
        // missing view. For example, if iv_trailer and layout_img exist but the movie-name view
        // does not, the message names that view and tv_trailer_length is never searched.
        missingId: {
            id = R.id.iv_trailer;
            ImageView ivTrailer = rootView.findViewById(R.id.iv_trailer);
            if (ivTrailer == null) {
                break missingId;
            }

            id = R.id.layout_img;
            FrameLayout layoutImg = rootView.findViewById(R.id.layout_img);
            if (layoutImg == null) {
                break missingId;
            }

            // tvMovieName uses a literal int id instead of an R constant; a failure is still
            // reported by name, because getResourceName resolves that int.
            id = 2131364127;
            TextView tvMovieName = rootView.findViewById(2131364127);
            if (tvMovieName == null) {
                break missingId;
            }

            id = R.id.tv_trailer_length;
            TextView tvTrailerLength = rootView.findViewById(R.id.tv_trailer_length);
            if (tvTrailerLength == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; the cast runs only after all four children are
            // found, so a missing view is reported before any root-type mismatch.
            return new ItemTrailerBinding((RelativeLayout) rootView, ivTrailer, layoutImg, tvMovieName, tvTrailerLength);
        }
        // getResourceName turns the int id left by the failed step into its full resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
