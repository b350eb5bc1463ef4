/*
 * Wraps item_tag_layout_two: a LinearLayout root holding a pic ImageView, a select ImageView and a
 * tagText TextView. bind finds pic, then select, then tagText, and throws naming the first that is
 * missing. The root is kept both as the private root returned by getRoot and as the public
 * rootView, and bind fills both with the same object.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemTagLayoutTwoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView pic;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView select;

    @NonNull
    public final TextView tagText;

    private ItemTagLayoutTwoBinding(@NonNull LinearLayout root, @NonNull ImageView pic,
            @NonNull LinearLayout rootView, @NonNull ImageView select, @NonNull TextView tagText) {
        this.root = root;
        this.pic = pic;
        this.rootView = rootView;
        this.select = select;
        this.tagText = tagText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemTagLayoutTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTagLayoutTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only, since attachToRoot is false; attachToParent true
        // then adds the view and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_tag_layout_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTagLayoutTwoBinding bind(@NonNull View rootView) {
        int id;
        // Setting id before each lookup lets the code after the block name the exact view that was
        // not found; for example, a missing select leaves id at the select id and tagText is never
        // searched.
        missingId: {
            // pic uses a literal int id rather than an R constant. Whatever view carries that id
            // in this layout must be an ImageView, or the generic findViewById assignment throws
            // ClassCastException instead of the missing-view error.
            id = 2131363391;
            ImageView pic = rootView.findViewById(2131363391);
            if (pic == null) {
                break missingId;
            }

            // The root cast happens once pic is found. A root that is not a LinearLayout throws
            // ClassCastException here, before select and tagText are checked.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.select;
            ImageView select = rootView.findViewById(R.id.select);
            if (select == null) {
                break missingId;
            }

            id = R.id.tagText;
            TextView tagText = rootView.findViewById(R.id.tagText);
            if (tagText == null) {
                break missingId;
            }

            // root is passed for both root and rootView, so the two fields refer to the same
            // LinearLayout.
            return new ItemTagLayoutTwoBinding(root, pic, root, select, tagText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
