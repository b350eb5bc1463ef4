/*
 * Wraps item_tag_source_new, a ConstraintLayout root with a single tag_text TextView. Both inflate
 * overloads call bind. bind either returns a holder with that TextView or throws a
 * NullPointerException naming the tag_text id.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemTagSourceNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tagText;

    private ItemTagSourceNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tagText) {
        this.rootView = rootView;
        this.tagText = tagText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTagSourceNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTagSourceNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attachToParent true then adds the view and
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_tag_source_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTagSourceNewBinding bind(@NonNull View rootView) {
        // With a single required view, the id is named directly in the error path and no
        // label-and-break tracking is needed.
        TextView tagText = rootView.findViewById(R.id.tag_text);
        if (tagText == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tag_text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast needs the layout root to be a ConstraintLayout; it runs only after tag_text is
        // found, so a missing view is reported before any root-type mismatch.
        return new ItemTagSourceNewBinding((ConstraintLayout) rootView, tagText);
    }
}
