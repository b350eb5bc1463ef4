/*
 * Holds references to the views of item_tag_seclect_new: a ConstraintLayout root with two
 * TextViews, tagClearImage and tagText. inflate creates the tree and calls bind. bind finds
 * tag_clear_image first and tag_text second, and throws with the name of the first one absent, so
 * a returned holder always has both views.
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

public final class ItemTagSeclectNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as a TextView; the view with id tag_clear_image in the layout must be a TextView or
     * the lookup assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TextView tagClearImage;

    @NonNull
    public final TextView tagText;

    private ItemTagSeclectNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tagClearImage, @NonNull TextView tagText) {
        this.rootView = rootView;
        this.tagClearImage = tagClearImage;
        this.tagText = tagText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTagSeclectNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTagSeclectNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params; attachToParent true
        // adds the view afterwards and then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_tag_seclect_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTagSeclectNewBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup so the exception after the block reports the first view
        // that was missing, for example tag_text when only the clear view is present.
        missingId: {
            id = R.id.tag_clear_image;
            TextView tagClearImage = rootView.findViewById(R.id.tag_clear_image);
            if (tagClearImage == null) {
                break missingId;
            }

            id = R.id.tag_text;
            TextView tagText = rootView.findViewById(R.id.tag_text);
            if (tagText == null) {
                break missingId;
            }

            // The root of the layout must be a ConstraintLayout; other root types make this cast
            // throw ClassCastException once both children are found.
            return new ItemTagSeclectNewBinding((ConstraintLayout) rootView, tagClearImage, tagText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
