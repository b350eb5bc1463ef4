/*
 * Binds the hot_search_fragment_item layout, whose root is a LinearLayout, to typed fields for its
 * text, number, picture and picture card. inflate builds the tree and passes its root to bind,
 * which checks five required children and throws if any is missing. The root itself doubles as the
 * hotItem field, so getRoot and hotItem return the same object.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class HotSearchFragmentItemBinding implements ViewBinding {
    private final @NonNull LinearLayout rootView;

    @NonNull
    public final LinearLayout hotItem;

    @NonNull
    public final TextView itemDesc;

    @NonNull
    public final TextView itemNumber;

    @NonNull
    public final TextView itemText;

    @NonNull
    public final ImageView pic;

    @NonNull
    public final CardView picLayout;

    private HotSearchFragmentItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout hotItem, @NonNull TextView itemDesc, @NonNull TextView itemNumber,
            @NonNull TextView itemText, @NonNull ImageView pic, @NonNull CardView picLayout) {
        this.rootView = rootView;
        this.hotItem = hotItem;
        this.itemDesc = itemDesc;
        this.itemNumber = itemNumber;
        this.itemText = itemText;
        this.pic = pic;
        this.picLayout = picLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HotSearchFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HotSearchFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached even when attachToParent is true, so the parent only supplies layout
        // parameters. The add below makes the root, not the parent, what bind sees.
        View root = inflater.inflate(R.layout.hot_search_fragment_item, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HotSearchFragmentItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Casting first means a root that is not a LinearLayout fails with ClassCastException
            // before any child lookup, so it never reaches the missing-id message.
            LinearLayout hotItem = (LinearLayout) rootView;
            // Recorded before each lookup so the throw below reports the first absent child, in
            // this order.
            id = R.id.itemDesc;
            TextView itemDesc = rootView.findViewById(R.id.itemDesc);
            if (itemDesc == null) {
                break missingId;
            }

            id = R.id.itemNumber;
            TextView itemNumber = rootView.findViewById(R.id.itemNumber);
            if (itemNumber == null) {
                break missingId;
            }

            id = R.id.itemText;
            TextView itemText = rootView.findViewById(R.id.itemText);
            if (itemText == null) {
                break missingId;
            }

            id = R.id.pic;
            ImageView pic = rootView.findViewById(R.id.pic);
            if (pic == null) {
                break missingId;
            }

            id = R.id.picLayout;
            CardView picLayout = rootView.findViewById(R.id.picLayout);
            if (picLayout == null) {
                break missingId;
            }

            return new HotSearchFragmentItemBinding((LinearLayout) rootView, hotItem, itemDesc,
                    itemNumber, itemText, pic, picLayout);
        }
        // Turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
