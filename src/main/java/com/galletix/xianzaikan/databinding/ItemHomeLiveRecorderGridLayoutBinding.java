/*
 * Gives typed access to the views of the item_home_live_recorder_grid_layout layout. The inflate
 * overloads build the tree and delegate to bind. bind finds four children by ID, reuses the root
 * as vRootViewLayout, and creates one holder whose fields never change. getRoot and
 * vRootViewLayout return the same LinearLayout, while vRootView is a child found under
 * v_root_view. The first ID missing in lookup order causes a NullPointerException that names it.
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

public final class ItemHomeLiveRecorderGridLayoutBinding implements ViewBinding {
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
     * Only bind calls this, so no argument can be null.
     */
    private ItemHomeLiveRecorderGridLayoutBinding(@NonNull LinearLayout rootView, @NonNull RImageView vImage,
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
    public static ItemHomeLiveRecorderGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container layout params and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeLiveRecorderGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout's own root for bind. attachToParent
        // true with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_home_live_recorder_grid_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeLiveRecorderGridLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Assigning id before each lookup means a break leaves the ID of the view that was
        // missing, which the code after the block reports.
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

            // A cast of the root, not a lookup. A root of another type throws a ClassCastException
            // here, before v_title is checked.
            LinearLayout vRootViewLayout = (LinearLayout) rootView;

            id = R.id.v_title;
            TextView vTitle = (TextView) rootView.findViewById(id);
            if (vTitle == null) {
                break missingId;
            }

            return new ItemHomeLiveRecorderGridLayoutBinding((LinearLayout) rootView, vImage, vLiveNum, vRootView,
                    vRootViewLayout, vTitle);
        }
        // Turns the ID into its package:type/name form, so the message shows, for example,
        // v_live_num rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
