/*
 * Wraps the item_discuss_tags_score_layout layout, a single TextView root, and gives callers a
 * typed field for it. inflate and bind both return an instance whose field and root are the same
 * view.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemDiscussTagsScoreLayoutBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvDiscussDetailTagScore;

    private ItemDiscussTagsScoreLayoutBinding(@NonNull TextView rootView,
            @NonNull TextView tvDiscussDetailTagScore) {
        this.rootView = rootView;
        this.tvDiscussDetailTagScore = tvDiscussDetailTagScore;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDiscussTagsScoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the result is a detached view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDiscussTagsScoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached even when attach is requested. addView then appends it as
        // the parent's last child, and a null parent there throws NullPointerException.
        View root = inflater.inflate(R.layout.item_discuss_tags_score_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiscussTagsScoreLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast is the only type check; a root of another type throws ClassCastException.
        TextView tvDiscussDetailTagScore = (TextView) rootView;

        return new ItemDiscussTagsScoreLayoutBinding((TextView) rootView,
                tvDiscussDetailTagScore);
    }
}
