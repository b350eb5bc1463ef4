/*
 * Exposes the item_dynamic_detail_top views: avatar, name, time, content, a follow button, a
 * recommend image and the info layout. The inflate overloads inflate the layout detached,
 * optionally add it to a parent, then pass it to bind. bind resolves the seven children by id in
 * declaration order and throws on the first missing one, so no returned binding carries a null
 * view.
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
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDynamicDetailTopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView vContent;

    /**
     * Declared as RTextView, so the view under R.id.vFollow must be that type or the assignment in
     * bind throws ClassCastException.
     */
    @NonNull
    public final RTextView vFollow;

    @NonNull
    public final CircleImageView vIcon;

    @NonNull
    public final LinearLayout vInfoLayout;

    @NonNull
    public final TextView vName;

    /**
     * A plain ImageView, so any ImageView subclass under this id satisfies it.
     */
    @NonNull
    public final ImageView vRecommend;

    @NonNull
    public final TextView vTime;

    private ItemDynamicDetailTopBinding(@NonNull LinearLayout rootView,
            @NonNull TextView vContent, @NonNull RTextView vFollow, @NonNull CircleImageView vIcon,
            @NonNull LinearLayout vInfoLayout, @NonNull TextView vName,
            @NonNull ImageView vRecommend, @NonNull TextView vTime) {
        this.rootView = rootView;
        this.vContent = vContent;
        this.vFollow = vFollow;
        this.vIcon = vIcon;
        this.vInfoLayout = vInfoLayout;
        this.vName = vName;
        this.vRecommend = vRecommend;
        this.vTime = vTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDynamicDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDynamicDetailTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the container shape the root's layout params. The
        // root is added only afterwards, and if attachToParent is true with a null parent, addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.item_dynamic_detail_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDynamicDetailTopBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.vContent;
            TextView vContent = rootView.findViewById(id);
            if (vContent == null) {
                break missingId;
            }

            id = R.id.vFollow;
            RTextView vFollow = rootView.findViewById(id);
            if (vFollow == null) {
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

            id = R.id.vName;
            TextView vName = rootView.findViewById(id);
            if (vName == null) {
                break missingId;
            }

            id = R.id.vRecommend;
            ImageView vRecommend = rootView.findViewById(id);
            if (vRecommend == null) {
                break missingId;
            }

            id = R.id.vTime;
            TextView vTime = rootView.findViewById(id);
            if (vTime == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all seven lookups; any other root
            // type throws ClassCastException.
            return new ItemDynamicDetailTopBinding((LinearLayout) rootView, vContent, vFollow,
                    vIcon, vInfoLayout, vName, vRecommend, vTime);
        }
        // Example: if vContent, vFollow and vIcon are found but vInfoLayout is absent, id stops at
        // R.id.vInfoLayout and the message ends with package:id/vInfoLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
