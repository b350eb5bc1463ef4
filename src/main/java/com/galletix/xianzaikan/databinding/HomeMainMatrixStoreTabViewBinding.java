/*
 * Binds the five views of the home_main_matrix_store_tab_view layout, which is inflated straight
 * into a caller-supplied parent rather than under a root of its own. inflate therefore adds the
 * layout's views to the parent and binds against that parent, so getRoot returns the container the
 * caller passed, not a view this class created.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

import java.util.Objects;

public final class HomeMainMatrixStoreTabViewBinding implements ViewBinding {
    private final @NonNull View rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView tabDesc;

    @NonNull
    public final ImageView tabImage;

    @NonNull
    public final TextView tabTitle;

    @NonNull
    public final FrameLayout titleContainer;

    private HomeMainMatrixStoreTabViewBinding(@NonNull View rootView, @NonNull View divider,
            @NonNull TextView tabDesc, @NonNull ImageView tabImage, @NonNull TextView tabTitle,
            @NonNull FrameLayout titleContainer) {
        this.rootView = rootView;
        this.divider = divider;
        this.tabDesc = tabDesc;
        this.tabImage = tabImage;
        this.tabTitle = tabTitle;
        this.titleContainer = titleContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeMainMatrixStoreTabViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails fast with a NullPointerException whose message is "parent", before anything is
        // inflated, because the inflated views are added straight to it.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate with a non-null root attaches the inflated content to parent.
        inflater.inflate(R.layout.home_main_matrix_store_tab_view, parent);
        // bind searches the whole parent, including any children it held before this call.
        return bind(parent);
    }

    @NonNull
    public static HomeMainMatrixStoreTabViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The divider id comes from a library's R class rather than the app's own R, and both
            // the lookup and the error message use that id.
            id = io.rong.imlib.R.id.divider;
            View divider = rootView.findViewById(io.rong.imlib.R.id.divider);
            if (divider == null) {
                break missingId;
            }

            id = R.id.tabDesc;
            TextView tabDesc = rootView.findViewById(R.id.tabDesc);
            if (tabDesc == null) {
                break missingId;
            }

            id = R.id.tabImage;
            ImageView tabImage = rootView.findViewById(R.id.tabImage);
            if (tabImage == null) {
                break missingId;
            }

            id = R.id.tabTitle;
            TextView tabTitle = rootView.findViewById(R.id.tabTitle);
            if (tabTitle == null) {
                break missingId;
            }

            id = R.id.titleContainer;
            FrameLayout titleContainer = rootView.findViewById(R.id.titleContainer);
            if (titleContainer == null) {
                break missingId;
            }

            // rootView is kept as a plain View with no cast, so a container of any type can be
            // bound.
            return new HomeMainMatrixStoreTabViewBinding(rootView, divider, tabDesc, tabImage,
                    tabTitle, titleContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
