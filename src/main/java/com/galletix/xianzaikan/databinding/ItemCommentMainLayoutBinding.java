/*
 * Exposes the views of the item_comment_main_layout tree as typed fields: an avatar, name, time,
 * like count, content text, a divider line and two layouts. Callers inflate through either
 * overload, which both lead into bind, or bind an existing root. bind checks every required child
 * in a fixed order and fails on the first one missing, so a constructed instance never holds a
 * null field.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCommentMainLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView vContent;

    @NonNull
    public final CircleImageView vIcon;

    @NonNull
    public final LinearLayout vInfoLayout;

    @NonNull
    public final TextView vLikeNum;

    /**
     * Typed only as View, so any widget with this id satisfies the lookup.
     */
    @NonNull
    public final View vLine;

    @NonNull
    public final TextView vName;

    /**
     * Same object as rootView, taken from a cast of the root rather than from findViewById.
     */
    @NonNull
    public final LinearLayout vRootView;

    @NonNull
    public final TextView vTime;

    private ItemCommentMainLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView vContent, @NonNull CircleImageView vIcon,
            @NonNull LinearLayout vInfoLayout, @NonNull TextView vLikeNum, @NonNull View vLine,
            @NonNull TextView vName, @NonNull LinearLayout vRootView, @NonNull TextView vTime) {
        this.rootView = rootView;
        this.vContent = vContent;
        this.vIcon = vIcon;
        this.vInfoLayout = vInfoLayout;
        this.vLikeNum = vLikeNum;
        this.vLine = vLine;
        this.vName = vName;
        this.vRootView = vRootView;
        this.vTime = vTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommentMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not derived from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attach is false gives the root layout params that match that
        // container without adding it yet. If attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_comment_main_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommentMainLayoutBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.vContent;
            TextView vContent = rootView.findViewById(id);
            if (vContent == null) {
                break missingId;
            }

            id = R.id.vIcon;
            CircleImageView vIcon = rootView.findViewById(id);
            if (vIcon == null) {
                break missingId;
            }

            id = R.id.vInfoLayout;
            LinearLayout vInfoLayout = rootView.findViewById(id);
            if (vInfoLayout == null) {
                break missingId;
            }

            id = R.id.vLikeNum;
            TextView vLikeNum = rootView.findViewById(id);
            if (vLikeNum == null) {
                break missingId;
            }

            id = R.id.vLine;
            View vLine = rootView.findViewById(id);
            if (vLine == null) {
                break missingId;
            }

            id = R.id.vName;
            TextView vName = rootView.findViewById(id);
            if (vName == null) {
                break missingId;
            }

            // The cast sits between the vName and vTime lookups, so a root that is not a
            // LinearLayout throws ClassCastException before vTime is ever checked.
            LinearLayout vRootView = (LinearLayout) rootView;

            id = R.id.vTime;
            TextView vTime = rootView.findViewById(id);
            if (vTime == null) {
                break missingId;
            }

            return new ItemCommentMainLayoutBinding((LinearLayout) rootView, vContent, vIcon,
                    vInfoLayout, vLikeNum, vLine, vName, vRootView, vTime);
        }
        // getResourceName turns the id of the first missing view into its package:type/entry name.
        // For example, it gives package:id/vLikeNum when vContent, vIcon and vInfoLayout were
        // found but vLikeNum was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
