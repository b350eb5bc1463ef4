/*
 * Gives typed access to the views of the item_home_live_layout layout. inflate creates the view
 * tree and always finishes in bind. bind finds six children by ID, takes the root itself as
 * vRootViewLayout, and builds one holder whose fields never change. getRoot and vRootViewLayout
 * return the same LinearLayout object, while vRootView is a separate child found under
 * v_root_view. A missing child ends binding with a NullPointerException that names the first
 * absent ID in lookup order.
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

public final class ItemHomeLiveLayoutBinding implements ViewBinding {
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
    public final LinearLayout vRootViewLayout;

    @NonNull
    public final TextView vTitle;

    /**
     * Private, so only bind creates instances, after confirming that each looked-up view is
     * present.
     */
    private ItemHomeLiveLayoutBinding(@NonNull LinearLayout rootView, @NonNull RImageView vImage,
            @NonNull LiveMovieFlowLayout vLiveFlowLayout, @NonNull TextView vLivePeople, @NonNull RTextView vLiveType,
            @NonNull RFrameLayout vRootView, @NonNull LinearLayout vRootViewLayout, @NonNull TextView vTitle) {
        this.rootView = rootView;
        this.vImage = vImage;
        this.vLiveFlowLayout = vLiveFlowLayout;
        this.vLivePeople = vLivePeople;
        this.vLiveType = vLiveType;
        this.vRootView = vRootView;
        this.vRootViewLayout = vRootViewLayout;
        this.vTitle = vTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the returned root has no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeLiveLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so that bind always receives the inflated root rather than the
        // parent. Attaching is done explicitly below, and a null parent with attachToParent true
        // throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_home_live_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeLiveLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path. id keeps the
        // ID of the most recent lookup, which is the one that came back null.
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
            RFrameLayout vRootView = (RFrameLayout) rootView.findViewById(id);
            if (vRootView == null) {
                break missingId;
            }

            // The root is cast here instead of being looked up. A root that is not a LinearLayout
            // throws a ClassCastException before v_title is checked, and the same object is later
            // passed as rootView.
            LinearLayout vRootViewLayout = (LinearLayout) rootView;

            id = R.id.v_title;
            TextView vTitle = (TextView) rootView.findViewById(id);
            if (vTitle == null) {
                break missingId;
            }

            // rootView and vRootViewLayout receive the same object, so changes made through either
            // one affect the single root view.
            return new ItemHomeLiveLayoutBinding((LinearLayout) rootView, vImage, vLiveFlowLayout, vLivePeople,
                    vLiveType, vRootView, vRootViewLayout, vTitle);
        }
        // Resolves the failing ID to its package:type/name form, so a layout lacking v_title
        // reports that name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
