/*
 * Holds direct references to the views of the item_sys_msg layout: a LinearLayout root that
 * contains the content, img, text and time views. Both inflate overloads end in bind. bind looks
 * up each child by id in a fixed order. It either builds the holder with four non-null views or
 * throws, naming the first id it could not find.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemSysMsgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final RoundedImageView img;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView time;

    private ItemSysMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
            @NonNull RoundedImageView img, @NonNull TextView text, @NonNull TextView time) {
        this.rootView = rootView;
        this.content = content;
        this.img = img;
        this.text = text;
        this.time = time;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSysMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSysMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the parent supply layout params without
        // adding the view to it. The view is added on the next line only when asked, so
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_sys_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSysMsgBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so a break leaves id set to the view that was
        // missing. The code after the block turns that id into a resource name for the message.
        // For example, if content and img are found but text is not, the exception names the text
        // id and time is never searched.
        missingId: {
            id = R.id.content;
            TextView content = rootView.findViewById(R.id.content);
            if (content == null) {
                break missingId;
            }

            id = R.id.img;
            RoundedImageView img = rootView.findViewById(R.id.img);
            if (img == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = rootView.findViewById(R.id.text);
            if (text == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = rootView.findViewById(R.id.time);
            if (time == null) {
                break missingId;
            }

            // The root of item_sys_msg must be a LinearLayout; any other root type makes this cast
            // throw ClassCastException after all four lookups succeed.
            return new ItemSysMsgBinding((LinearLayout) rootView, content, img, text, time);
        }
        // getResourceName turns the stored int back into its full package:type/entry name, so the
        // message shows a readable id and not a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
