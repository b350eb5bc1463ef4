/*
 * Gives typed access to the views of the item_home_message_layout layout. Either inflate overload
 * builds the tree and passes it to bind. bind finds five children by ID in a fixed order and, if
 * all exist, casts the root to LinearLayout and creates one holder whose fields never change. If a
 * child is missing, the process stops with a NullPointerException that names the first absent ID.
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

public final class ItemHomeMessageLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView vContent;

    @NonNull
    public final CircleImageView vIcon;

    @NonNull
    public final TextView vName;

    @NonNull
    public final View vRedPoint;

    @NonNull
    public final TextView vTime;

    /**
     * Called only from bind, after each view has been found.
     */
    private ItemHomeMessageLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView vContent,
            @NonNull CircleImageView vIcon, @NonNull TextView vName, @NonNull View vRedPoint, @NonNull TextView vTime) {
        this.rootView = rootView;
        this.vContent = vContent;
        this.vIcon = vIcon;
        this.vName = vName;
        this.vRedPoint = vRedPoint;
        this.vTime = vTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container layout params and remains
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the parent only provides layout params and the returned view
        // is the layout root itself. If attachToParent is true with a null parent, addView throws
        // a NullPointerException.
        View root = inflater.inflate(R.layout.item_home_message_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeMessageLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before looking up, so breaking out carries the missing view's ID to
        // the error lines below.
        missingId: {
            id = R.id.vContent;
            TextView vContent = (TextView) rootView.findViewById(id);
            if (vContent == null) {
                break missingId;
            }

            id = R.id.vIcon;
            CircleImageView vIcon = (CircleImageView) rootView.findViewById(id);
            if (vIcon == null) {
                break missingId;
            }

            id = R.id.vName;
            TextView vName = (TextView) rootView.findViewById(id);
            if (vName == null) {
                break missingId;
            }

            id = R.id.vRedPoint;
            // No cast is applied, so vRedPoint binds to any View type the layout uses under this
            // ID.
            View vRedPoint = rootView.findViewById(id);
            if (vRedPoint == null) {
                break missingId;
            }

            id = R.id.vTime;
            TextView vTime = (TextView) rootView.findViewById(id);
            if (vTime == null) {
                break missingId;
            }

            // The root is cast only at this point, so a root that is not a LinearLayout throws a
            // ClassCastException after all lookups succeed.
            return new ItemHomeMessageLayoutBinding((LinearLayout) rootView, vContent, vIcon, vName, vRedPoint, vTime);
        }
        // Converts the integer ID to package:type/name so the exception names the absent view, for
        // example vTime.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
