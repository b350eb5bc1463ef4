/*
 * Wraps item_tiktok_video_comment, whose root is an RRelativeLayout holding one TextView,
 * vContent. Both inflate overloads go through bind. bind either returns a holder with that
 * TextView or throws a NullPointerException naming the missing id.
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
import com.ruffian.library.widget.RRelativeLayout;

public final class ItemTiktokVideoCommentBinding implements ViewBinding {
    @NonNull
    private final RRelativeLayout rootView;

    @NonNull
    public final TextView vContent;

    private ItemTiktokVideoCommentBinding(@NonNull RRelativeLayout rootView,
            @NonNull TextView vContent) {
        this.rootView = rootView;
        this.vContent = vContent;
    }

    @Override
    @NonNull
    public RRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTiktokVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTiktokVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the parent a source of layout params only; attachToParent true
        // adds the view next and then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_tiktok_video_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTiktokVideoCommentBinding bind(@NonNull View rootView) {
        // vContent is looked up by a literal int id, not an R constant. The error path still
        // yields a readable name, because getResourceName resolves that int.
        TextView vContent = rootView.findViewById(2131364323);
        if (vContent == null) {
            String missingId = rootView.getResources().getResourceName(2131364323);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be an RRelativeLayout; the cast runs only after vContent is found, so a
        // missing view is reported first.
        return new ItemTiktokVideoCommentBinding((RRelativeLayout) rootView, vContent);
    }
}
