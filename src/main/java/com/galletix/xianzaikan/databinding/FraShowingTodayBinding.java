/*
 * Wraps the inflated fra_showing_today layout, whose root is a NestedScrollView holding a
 * RecyclerView and an included footer. bind finds the footer view and wraps it in its own
 * FooterShowingTodayBinding, finds the RecyclerView, and stores the root twice. A missing v_footer
 * or v_recycler throws with the id's resource name.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

/**
 * Showing today fragment view bindings.
 */
public final class FraShowingTodayBinding implements ViewBinding {

    @NonNull
    private final NestedScrollView rootView;
    /**
     * A nested binding object, not a view. It is produced by FooterShowingTodayBinding.bind on the
     * view found under v_footer.
     */
    @NonNull
    public final FooterShowingTodayBinding vFooter;
    @NonNull
    public final RecyclerView vRecycler;
    /**
     * The same object as the private rootView returned by getRoot, since bind passes the root for
     * both.
     */
    @NonNull
    public final NestedScrollView vRootView;

    private FraShowingTodayBinding(@NonNull NestedScrollView rootView,
            @NonNull FooterShowingTodayBinding vFooter,
            @NonNull RecyclerView vRecycler,
            @NonNull NestedScrollView vRootView) {
        this.rootView = rootView;
        this.vFooter = vFooter;
        this.vRecycler = vRecycler;
        this.vRootView = vRootView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FraShowingTodayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FraShowingTodayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent true, parent must be non-null. attachToRoot stays false so that bind
        // receives the NestedScrollView root rather than parent.
        View root = inflater.inflate(R.layout.fra_showing_today, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be a NestedScrollView containing v_footer and a RecyclerView under
     * v_recycler. Lookups run in that order, and the first null one breaks to the throw.
     */
    @NonNull
    public static FraShowingTodayBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.v_footer;
            View vFooter = rootView.findViewById(id);
            if (vFooter == null) {
                break missingId;
            }
            // Runs only after the null check above. Any exception thrown inside the footer's bind
            // propagates straight out of this method and does not reach the throw below.
            FooterShowingTodayBinding binding_vFooter = FooterShowingTodayBinding.bind(vFooter);

            id = R.id.v_recycler;
            RecyclerView vRecycler = rootView.findViewById(id);
            if (vRecycler == null) {
                break missingId;
            }

            // The root view itself is exposed as vRootView
            NestedScrollView vRootView = (NestedScrollView) rootView;

            // The root is passed as both rootView and vRootView. The cast repeats the one made for
            // vRootView just above.
            return new FraShowingTodayBinding((NestedScrollView) rootView, binding_vFooter,
                    vRecycler, vRootView);
        }
        // id is R.id.v_footer or R.id.v_recycler, whichever lookup returned null first, and the
        // message names that entry.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
