/*
 * Wraps item_tag_layout_three: a LinearLayout root holding a RelativeLayout avatar container, a
 * CircleImageView pic and a tagText TextView. bind checks the avatar layout, then pic, then
 * tagText. It stops at the first that is missing and throws with that view's resource name. The
 * root is stored twice, as the private root returned by getRoot and as the public rootView, and
 * both refer to the same object.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemTagLayoutThreeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final RelativeLayout avatarLayout;

    @NonNull
    public final CircleImageView pic;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tagText;

    private ItemTagLayoutThreeBinding(@NonNull LinearLayout root,
            @NonNull RelativeLayout avatarLayout, @NonNull CircleImageView pic,
            @NonNull LinearLayout rootView, @NonNull TextView tagText) {
        this.root = root;
        this.avatarLayout = avatarLayout;
        this.pic = pic;
        this.rootView = rootView;
        this.tagText = tagText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemTagLayoutThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTagLayoutThreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false means the parent is used only for layout params; with attachToParent
        // true the parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.item_tag_layout_three, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTagLayoutThreeBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup so that, after a break, the message names the first
        // view not found.
        missingId: {
            id = R.id.avatar_layout;
            RelativeLayout avatarLayout = rootView.findViewById(R.id.avatar_layout);
            if (avatarLayout == null) {
                break missingId;
            }

            // pic is looked up by a literal int id instead of an R constant. A failure is still
            // reported by name, because getResourceName resolves whatever entry that int has.
            id = 2131363391;
            CircleImageView pic = rootView.findViewById(2131363391);
            if (pic == null) {
                break missingId;
            }

            // The cast comes between lookups. If avatarLayout or pic is missing, the
            // NullPointerException is thrown first. Only when both are found does a
            // non-LinearLayout root throw ClassCastException here, before tagText is searched.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.tagText;
            TextView tagText = rootView.findViewById(R.id.tagText);
            if (tagText == null) {
                break missingId;
            }

            // root fills both the root and rootView parameters, so getRoot() and rootView return
            // one view.
            return new ItemTagLayoutThreeBinding(root, avatarLayout, pic, root, tagText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
