/*
 * Wraps the movie_review_detail_empty layout, which exposes no child views. bind only checks that
 * a root view was given and stores it as a LinearLayout for getRoot. inflate creates the layout
 * and, when asked, adds it to a parent before binding.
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

import java.util.Objects;

public final class MovieReviewDetailEmptyBinding implements ViewBinding {
    private final LinearLayout rootView;

    private MovieReviewDetailEmptyBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MovieReviewDetailEmptyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MovieReviewDetailEmptyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated unattached so the returned view is the layout's own root; attaching to
        // viewGroup happens by hand and needs viewGroup to be non-null when z is true.
        View inflate = layoutInflater.inflate(R.layout.movie_review_detail_empty, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static MovieReviewDetailEmptyBinding bind(@NonNull View view) {
        // With no children to look up, the only check is for a null root, which throws a
        // NullPointerException with the message rootView. A root that is not a LinearLayout fails
        // the cast on the next line instead.
        Objects.requireNonNull(view, "rootView");
        return new MovieReviewDetailEmptyBinding((LinearLayout) view);
    }
}
