/*
 * Binds the views of the home_fragment_yun layout to typed final fields, so callers reach them
 * without repeated lookups. Either inflate overload creates the view tree and hands its root to
 * bind, which looks up eight required children by id and only then calls the private constructor.
 * bind can also be called directly on a tree that already exists. A root lacking any of those
 * children makes bind throw instead of returning a partly filled object, so every field of a
 * returned instance refers to a view.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.custom.CircleIndicator;
import com.galletix.xianzaikan.custom.CustomEmptyView;
import com.google.android.material.appbar.AppBarLayout;
import com.cynorel.kotlin.frame.utils.StatusBarHeightView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.youth.banner.Banner;

public final class HomeFragmentYunBinding implements ViewBinding {
    /**
     * Root of the bound tree. bind casts the view it is given to this class, so a root of any
     * other class fails with ClassCastException.
     */
    private final @NonNull StatusBarHeightView rootView;

    @NonNull
    public final CustomEmptyView emptyLayout;

    @NonNull
    public final Banner headBanner;

    @NonNull
    public final CircleIndicator indicatorYun;

    @NonNull
    public final SwipeRecyclerView mRecyclerView;

    @NonNull
    public final SmartRefreshLayout mRefreshLayout;

    @NonNull
    public final AppBarLayout vAppbar;

    @NonNull
    public final FrameLayout vBannerLayout;

    @NonNull
    public final CoordinatorLayout vCoordinatorLayout;

    /**
     * Private so that instances come only from bind, which passes views it has already checked for
     * null.
     */
    private HomeFragmentYunBinding(@NonNull StatusBarHeightView rootView,
            @NonNull CustomEmptyView emptyLayout, @NonNull Banner headBanner,
            @NonNull CircleIndicator indicatorYun, @NonNull SwipeRecyclerView mRecyclerView,
            @NonNull SmartRefreshLayout mRefreshLayout, @NonNull AppBarLayout vAppbar,
            @NonNull FrameLayout vBannerLayout, @NonNull CoordinatorLayout vCoordinatorLayout) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.headBanner = headBanner;
        this.indicatorYun = indicatorYun;
        this.mRecyclerView = mRecyclerView;
        this.mRefreshLayout = mRefreshLayout;
        this.vAppbar = vAppbar;
        this.vBannerLayout = vBannerLayout;
        this.vCoordinatorLayout = vCoordinatorLayout;
    }

    @Override
    @NonNull
    public StatusBarHeightView getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeFragmentYunBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout parameters from a container until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeFragmentYunBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attachToParent is true: the parent still supplies layout
        // parameters, but the add happens below, so bind receives the inflated root rather than
        // the parent.
        View root = inflater.inflate(R.layout.home_fragment_yun, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null, since it is dereferenced here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeFragmentYunBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: each failed lookup breaks out to the throw below, skipping the
        // constructor call at its end.
        missingId: {
            // id is set before each lookup so that, after a break, it names the first view not
            // found. The checks run in this fixed order, so with two absent views the earlier one
            // is reported.
            id = R.id.empty_layout;
            CustomEmptyView emptyLayout = rootView.findViewById(R.id.empty_layout);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.headBanner;
            Banner headBanner = rootView.findViewById(R.id.headBanner);
            if (headBanner == null) {
                break missingId;
            }

            id = R.id.indicatorYun;
            CircleIndicator indicatorYun = rootView.findViewById(R.id.indicatorYun);
            if (indicatorYun == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            SwipeRecyclerView mRecyclerView = rootView.findViewById(R.id.mRecyclerView);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.mRefreshLayout;
            SmartRefreshLayout mRefreshLayout = rootView.findViewById(R.id.mRefreshLayout);
            if (mRefreshLayout == null) {
                break missingId;
            }

            id = R.id.vAppbar;
            AppBarLayout vAppbar = rootView.findViewById(R.id.vAppbar);
            if (vAppbar == null) {
                break missingId;
            }

            id = R.id.vBannerLayout;
            FrameLayout vBannerLayout = rootView.findViewById(R.id.vBannerLayout);
            if (vBannerLayout == null) {
                break missingId;
            }

            id = R.id.vCoordinatorLayout;
            CoordinatorLayout vCoordinatorLayout = rootView.findViewById(R.id.vCoordinatorLayout);
            if (vCoordinatorLayout == null) {
                break missingId;
            }

            // Reached only when all eight lookups found a view.
            return new HomeFragmentYunBinding((StatusBarHeightView) rootView, emptyLayout,
                    headBanner, indicatorYun, mRecyclerView, mRefreshLayout, vAppbar, vBannerLayout,
                    vCoordinatorLayout);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // shows a layout id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
