/*
 * Binds the act_auth_commit layout to typed fields. inflate creates the layout, and bind finds
 * four image views, seven text views, four plain views and the included title bar by id: sixteen
 * lookups in all. A binding is returned only when all sixteen succeed, and the first absent id is
 * reported in a NullPointerException. The root must be a ConstraintLayout, and getRoot hands it
 * back unchanged.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

/**
 * Each public field is final and non-null once an instance exists, because the private constructor
 * is reached only from bind after every check.
 */
public final class ActAuthCommitBinding implements ViewBinding {
    public final ImageView imageView21;

    public final ImageView imageView22;

    public final ImageView imageView23;

    /**
     * Nested binding built from the included view, not from the root.
     */
    public final ItemTitleBarBinding include;

    public final TextView stateBtText;

    public final ImageView stateImage;

    public final TextView stateInfoText;

    public final TextView textView55;

    public final TextView textView56;

    public final TextView textView57;

    public final TextView textView58;

    public final TextView textView59;

    public final View view26;

    public final View view27;

    public final View view28;

    public final View view29;

    /**
     * The view passed to bind, kept with its ConstraintLayout type for getRoot.
     */
    private final ConstraintLayout rootView;

    /**
     * Parameter order must match the call in bind. Ten parameters share the TextView or View type,
     * so a swapped pair would compile and silently bind the wrong views.
     */
    private ActAuthCommitBinding(ConstraintLayout rootView, ImageView imageView21, ImageView imageView22,
                                 ImageView imageView23, ItemTitleBarBinding include, TextView stateBtText,
                                 ImageView stateImage, TextView stateInfoText, TextView textView55,
                                 TextView textView56, TextView textView57, TextView textView58,
                                 TextView textView59, View view26, View view27, View view28, View view29) {
        this.rootView = rootView;
        this.imageView21 = imageView21;
        this.imageView22 = imageView22;
        this.imageView23 = imageView23;
        this.include = include;
        this.stateBtText = stateBtText;
        this.stateImage = stateImage;
        this.stateInfoText = stateInfoText;
        this.textView55 = textView55;
        this.textView56 = textView56;
        this.textView57 = textView57;
        this.textView58 = textView58;
        this.textView59 = textView59;
        this.view26 = view26;
        this.view27 = view27;
        this.view28 = view28;
        this.view29 = view29;
    }

    /**
     * Shorthand for inflating with a null parent and no attaching. The root's layout_ attributes
     * then have no parent to produce params.
     */
    public static ActAuthCommitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActAuthCommitBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        // Passes false so the inflater never attaches. The parent only supplies layout params, and
        // attaching happens below when asked.
        View root = inflater.inflate(R.layout.act_auth_commit, parent, false);
        // parent must be non-null when this is true, since addView is called on it directly.
        // Attaching happens before bind, so a missing view still leaves the root added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each id in turn. The first failure ends the block through the label with id still
     * set, and no further lookups run.
     */
    public static ActAuthCommitBinding bind(View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Every step assigns id before findViewById. Keep that order when adding views, so the
        // error names the right one.
        missingId: {
            id = R.id.imageView21;
            ImageView imageView21 = rootView.findViewById(R.id.imageView21);
            if (imageView21 == null) {
                break missingId;
            }

            id = R.id.imageView22;
            ImageView imageView22 = rootView.findViewById(R.id.imageView22);
            if (imageView22 == null) {
                break missingId;
            }

            id = R.id.imageView23;
            ImageView imageView23 = rootView.findViewById(R.id.imageView23);
            if (imageView23 == null) {
                break missingId;
            }

            id = R.id.include;
            View include = rootView.findViewById(R.id.include);
            if (include == null) {
                break missingId;
            }
            // Called only after the null check above, so the nested bind never gets null.
            ItemTitleBarBinding binding_include = ItemTitleBarBinding.bind(include);

            id = R.id.state_bt_text;
            TextView stateBtText = rootView.findViewById(R.id.state_bt_text);
            if (stateBtText == null) {
                break missingId;
            }

            id = R.id.state_image;
            ImageView stateImage = rootView.findViewById(R.id.state_image);
            if (stateImage == null) {
                break missingId;
            }

            id = R.id.state_info_text;
            TextView stateInfoText = rootView.findViewById(R.id.state_info_text);
            if (stateInfoText == null) {
                break missingId;
            }

            id = R.id.textView55;
            TextView textView55 = rootView.findViewById(R.id.textView55);
            if (textView55 == null) {
                break missingId;
            }

            id = R.id.textView56;
            TextView textView56 = rootView.findViewById(R.id.textView56);
            if (textView56 == null) {
                break missingId;
            }

            id = R.id.textView57;
            TextView textView57 = rootView.findViewById(R.id.textView57);
            if (textView57 == null) {
                break missingId;
            }

            id = R.id.textView58;
            TextView textView58 = rootView.findViewById(R.id.textView58);
            if (textView58 == null) {
                break missingId;
            }

            id = R.id.textView59;
            TextView textView59 = rootView.findViewById(R.id.textView59);
            if (textView59 == null) {
                break missingId;
            }

            id = R.id.view26;
            View view26 = rootView.findViewById(R.id.view26);
            if (view26 == null) {
                break missingId;
            }

            id = R.id.view27;
            View view27 = rootView.findViewById(R.id.view27);
            if (view27 == null) {
                break missingId;
            }

            id = R.id.view28;
            View view28 = rootView.findViewById(R.id.view28);
            if (view28 == null) {
                break missingId;
            }

            id = R.id.view29;
            View view29 = rootView.findViewById(R.id.view29);
            if (view29 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound root is not a ConstraintLayout, even
            // when all sixteen lookups succeeded.
            return new ActAuthCommitBinding((ConstraintLayout) rootView, imageView21, imageView22, imageView23,
                    binding_include, stateBtText, stateImage, stateInfoText, textView55, textView56,
                    textView57, textView58, textView59, view26, view27, view28, view29);
        }
        // Example: if imageView21 and imageView22 are found but imageView23 is not, id is
        // R.id.imageView23. The message then ends with its resource name, of the form
        // package:id/imageView23.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Narrows the interface's View return type to ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
