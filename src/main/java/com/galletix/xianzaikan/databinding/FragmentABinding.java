/*
 * Wraps the inflated fragment_a layout: a LinearLayout root holding one XRecyclerView under the
 * recyclerView id. The inflate methods inflate the layout and call bind, which checks that single
 * view and builds the binding, or throws if the view is absent.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * View bindings for the fragment_a layout.
 */
public final class FragmentABinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    /**
     * XRecyclerView is the class from the com.jcodecraeer.xrecyclerview library, so the layout
     * must use that class under this id.
     */
    @NonNull
    public final XRecyclerView recyclerView;

    private FragmentABinding(@NonNull LinearLayout rootView,
            @NonNull XRecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentABinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentABinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent true, parent must be non-null. attachToRoot stays false so that bind
        // gets the LinearLayout root, not parent.
        View root = inflater.inflate(R.layout.fragment_a, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be a LinearLayout with an XRecyclerView under recyclerView. A null
     * lookup leads to the throw, and a wrong root class fails at the cast in the return.
     */
    @NonNull
    public static FragmentABinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recyclerView;
            XRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentABinding((LinearLayout) rootView, recyclerView);
        }
        // With one lookup, id can only be R.id.recyclerView here, so the message always names that
        // entry.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
