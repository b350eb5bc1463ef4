/*
 * Binds the act_bind_phone_new layout, whose ConstraintLayout root holds two EditTexts, several
 * images and texts, two plain views and a Guideline, to final typed fields. inflate creates the
 * view tree without attaching it, adds it to the parent only on request, and then calls bind. bind
 * searches the ids in one fixed order and stops at the first missing one, throwing a
 * NullPointerException with that id's resource name. Otherwise it passes every found view to the
 * private constructor, so a returned binding never holds a null field.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ActBindPhoneNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final TextView bindBtText;

    @NonNull
    public final ImageView bindClear;

    @NonNull
    public final EditText bindCodeEdit;

    @NonNull
    public final TextView bindCodeTitle;

    @NonNull
    public final EditText bindPhoneEdit;

    @NonNull
    public final View codeSpliteView;

    /**
     * The Guideline is bound like any other child, so the layout must keep a Guideline under
     * guideline3 or bind fails.
     */
    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final View phoneSpliteView;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final TextView textView38;

    /**
     * bind is the only caller. The argument order must follow this list exactly, because swapping
     * same-typed views, such as the two EditTexts or the TextViews, would still compile but would
     * assign the wrong views.
     */
    private ActBindPhoneNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImage,
            @NonNull TextView bindBtText, @NonNull ImageView bindClear, @NonNull EditText bindCodeEdit,
            @NonNull TextView bindCodeTitle, @NonNull EditText bindPhoneEdit, @NonNull View codeSpliteView,
            @NonNull Guideline guideline3, @NonNull View phoneSpliteView, @NonNull TextView textView15,
            @NonNull TextView textView38) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.bindBtText = bindBtText;
        this.bindClear = bindClear;
        this.bindCodeEdit = bindCodeEdit;
        this.bindCodeTitle = bindCodeTitle;
        this.bindPhoneEdit = bindPhoneEdit;
        this.codeSpliteView = codeSpliteView;
        this.guideline3 = guideline3;
        this.phoneSpliteView = phoneSpliteView;
        this.textView15 = textView15;
        this.textView38 = textView38;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActBindPhoneNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attach false, so bind receives the layout's own root.
     * Passing attachToParent true with a null parent fails at addView.
     */
    @NonNull
    public static ActBindPhoneNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_bind_phone_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActBindPhoneNewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A miss stores the failing id and leaves the block through break. Only the success path
        // returns from inside, so code after the block runs just for a missing view.
        missingId: {
            // Only the first missing id in this order is reported. For example, if backImage and
            // bindClear are both absent, the error names backImage and bindClear is never searched
            // for.
            ImageView backImage = rootView.findViewById(R.id.backImage);
            if (backImage == null) {
                id = R.id.backImage;
                break missingId;
            }

            TextView bindBtText = rootView.findViewById(R.id.bindBtText);
            if (bindBtText == null) {
                id = R.id.bindBtText;
                break missingId;
            }

            ImageView bindClear = rootView.findViewById(R.id.bindClear);
            if (bindClear == null) {
                id = R.id.bindClear;
                break missingId;
            }

            EditText bindCodeEdit = rootView.findViewById(R.id.bindCodeEdit);
            if (bindCodeEdit == null) {
                id = R.id.bindCodeEdit;
                break missingId;
            }

            TextView bindCodeTitle = rootView.findViewById(R.id.bindCodeTitle);
            if (bindCodeTitle == null) {
                id = R.id.bindCodeTitle;
                break missingId;
            }

            EditText bindPhoneEdit = rootView.findViewById(R.id.bindPhoneEdit);
            if (bindPhoneEdit == null) {
                id = R.id.bindPhoneEdit;
                break missingId;
            }

            // The resource id and the field name are written in different forms, code_splite_view
            // and codeSpliteView. A text search for the field name will not find the id in the
            // layout.
            View codeSpliteView = rootView.findViewById(R.id.code_splite_view);
            if (codeSpliteView == null) {
                id = R.id.code_splite_view;
                break missingId;
            }

            Guideline guideline3 = rootView.findViewById(R.id.guideline3);
            if (guideline3 == null) {
                id = R.id.guideline3;
                break missingId;
            }

            View phoneSpliteView = rootView.findViewById(R.id.phone_splite_view);
            if (phoneSpliteView == null) {
                id = R.id.phone_splite_view;
                break missingId;
            }

            TextView textView15 = rootView.findViewById(R.id.textView15);
            if (textView15 == null) {
                id = R.id.textView15;
                break missingId;
            }

            TextView textView38 = rootView.findViewById(R.id.textView38);
            if (textView38 == null) {
                id = R.id.textView38;
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all eleven children are found. A
            // root of another type throws ClassCastException here instead of the missing-view
            // error.
            return new ActBindPhoneNewBinding((ConstraintLayout) rootView, backImage, bindBtText, bindClear,
                    bindCodeEdit, bindCodeTitle, bindPhoneEdit, codeSpliteView, guideline3, phoneSpliteView, textView15,
                    textView38);
        }
        // For example, if bindCodeEdit is missing, id holds R.id.bindCodeEdit, and the resource
        // name in the message ends in id/bindCodeEdit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
