/*
 * Gives typed access to the views of the item_home_live_recorder_layout layout. Its fields and
 * lookup steps match those of the grid variant, but it inflates a different layout file. inflate
 * creates the tree and passes it to bind, which finds four children by ID and treats the root as
 * vRootViewLayout before building one holder whose fields never change. A missing child stops
 * binding with a NullPointerException that names the first absent ID.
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
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RImageView;

public final class ItemHomeLiveRecorderLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RImageView vImage;

    @NonNull
    public final TextView vLiveNum;

    @NonNull
    public final RFrameLayout vRootView;

    @NonNull
    public final LinearLayout vRootViewLayout;

    @NonNull
    public final TextView vTitle;

    /**
     * Private, so holders exist only after bind has found every view.
     */
    private ItemHomeLiveRecorderLayoutBinding(@NonNull LinearLayout rootView, @NonNull RImageView vImage,
            @NonNull TextView vLiveNum, @NonNull RFrameLayout vRootView, @NonNull LinearLayout vRootViewLayout,
            @NonNull TextView vTitle) {
        this.rootView = rootView;
        this.vImage = vImage;
        this.vLiveNum = vLiveNum;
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
    public static ItemHomeLiveRecorderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root has no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeLiveRecorderLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root that bind expects. When
        // attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_home_live_recorder_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeLiveRecorderLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the most recent lookup, so the break path reports the one view that was
        // absent. The lookup order decides which ID is reported first.
        missingId: {
            id = R.id.v_image;
            RImageView vImage = (RImageView) rootView.findViewById(id);
            if (vImage == null) {
                break missingId;
            }

            id = R.id.v_live_num;
            TextView vLiveNum = (TextView) rootView.findViewById(id);
            if (vLiveNum == null) {
                break missingId;
            }

            id = R.id.v_root_view;
            RFrameLayout vRootView = (RFrameLayout) rootView.findViewById(id);
            if (vRootView == null) {
                break missingId;
            }

            // The root doubles as this field. If the root is not a LinearLayout, a
            // ClassCastException is thrown here, before the v_title lookup.
            LinearLayout vRootViewLayout = (LinearLayout) rootView;

            id = R.id.v_title;
            TextView vTitle = (TextView) rootView.findViewById(id);
            if (vTitle == null) {
                break missingId;
            }

            return new ItemHomeLiveRecorderLayoutBinding((LinearLayout) rootView, vImage, vLiveNum, vRootView,
                    vRootViewLayout, vTitle);
        }
        // Gives the missing ID in package:type/name form so the message identifies the view, for
        // example v_root_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
