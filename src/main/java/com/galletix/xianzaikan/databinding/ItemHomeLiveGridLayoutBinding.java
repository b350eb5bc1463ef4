/*
 * Gives typed access to the views of the item_home_live_grid_layout layout. The inflate overloads
 * create the tree, and bind resolves all six fields by ID in a fixed order before building one
 * holder whose fields never change. None of the public fields is the root itself: vRootView is a
 * separate child found under v_root_view, while getRoot returns the top element cast to
 * LinearLayout. The first missing ID in lookup order aborts binding with a NullPointerException
 * that names it.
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
import com.galletix.xianzaikan.widget.LiveMovieFlowLayout;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public final class ItemHomeLiveGridLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RImageView vImage;

    @NonNull
    public final LiveMovieFlowLayout vLiveFlowLayout;

    @NonNull
    public final TextView vLivePeople;

    @NonNull
    public final RTextView vLiveType;

    @NonNull
    public final RFrameLayout vRootView;

    @NonNull
    public final TextView vTitle;

    /**
     * Reachable only from bind, so every argument has already been found and checked for null.
     */
    private ItemHomeLiveGridLayoutBinding(@NonNull LinearLayout rootView, @NonNull RImageView vImage,
            @NonNull LiveMovieFlowLayout vLiveFlowLayout, @NonNull TextView vLivePeople, @NonNull RTextView vLiveType,
            @NonNull RFrameLayout vRootView, @NonNull TextView vTitle) {
        this.rootView = rootView;
        this.vImage = vImage;
        this.vLiveFlowLayout = vLiveFlowLayout;
        this.vLivePeople = vLivePeople;
        this.vLiveType = vLiveType;
        this.vRootView = vRootView;
        this.vTitle = vTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeLiveGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, leaving the root without container layout params and
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeLiveGridLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the parent only shapes the layout params, and attaching is a
        // separate step. Passing attachToParent true with a null parent makes parent.addView throw
        // a NullPointerException.
        View root = inflater.inflate(R.layout.item_home_live_grid_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeLiveGridLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id before its lookup. A break therefore carries the exact ID that was
        // missing to the lines after the block, and the lookup order decides which ID is reported
        // when several are absent.
        missingId: {
            id = R.id.v_image;
            RImageView vImage = (RImageView) rootView.findViewById(id);
            if (vImage == null) {
                break missingId;
            }

            id = R.id.v_live_flow_layout;
            LiveMovieFlowLayout vLiveFlowLayout = (LiveMovieFlowLayout) rootView.findViewById(id);
            if (vLiveFlowLayout == null) {
                break missingId;
            }

            id = R.id.v_live_people;
            TextView vLivePeople = (TextView) rootView.findViewById(id);
            if (vLivePeople == null) {
                break missingId;
            }

            id = R.id.v_live_type;
            RTextView vLiveType = (RTextView) rootView.findViewById(id);
            if (vLiveType == null) {
                break missingId;
            }

            id = R.id.v_root_view;
            // This searches below the root by ID, so the field refers to a child view and not to
            // the root returned by getRoot.
            RFrameLayout vRootView = (RFrameLayout) rootView.findViewById(id);
            if (vRootView == null) {
                break missingId;
            }

            id = R.id.v_title;
            TextView vTitle = (TextView) rootView.findViewById(id);
            if (vTitle == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups succeed. A root that is not a
            // LinearLayout fails with a ClassCastException rather than the missing-view error.
            return new ItemHomeLiveGridLayoutBinding((LinearLayout) rootView, vImage, vLiveFlowLayout, vLivePeople,
                    vLiveType, vRootView, vTitle);
        }
        // Converts the ID to its package:type/name form so the exception message names the view,
        // for example v_title, instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
