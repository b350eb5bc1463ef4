/*
 * Binds the act_auth_image layout to typed fields. Either inflate overload builds the view tree
 * and passes its root to bind. bind resolves five image views, one RecyclerView, five text views,
 * four plain views and the included title bar, and stops at the first id that is not found.
 * Because construction follows only a full set of lookups, every public field is non-null, and
 * getRoot returns the ConstraintLayout root.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

/**
 * All references are fixed at bind time. Views swapped into the tree afterwards are not reflected
 * in these fields.
 */
public final class ActAuthImageBinding implements ViewBinding {
    public final ImageView addImage;

    /**
     * Typed as RecyclerView, so the view with this id must be a RecyclerView or a subclass for the
     * assignment in bind to succeed.
     */
    public final RecyclerView imageRecycle;

    public final ImageView imageView21;

    public final ImageView imageView22;

    public final ImageView imageView23;

    /**
     * Nested binding created by handing the included view to ItemTitleBarBinding.bind.
     */
    public final ItemTitleBarBinding include;

    public final ImageView initImage;

    public final TextView selectNextText;

    public final TextView textView55;

    public final TextView textView56;

    public final TextView textView59;

    public final TextView textView62;

    public final View view26;

    public final View view27;

    public final View view28;

    public final View view29;

    /**
     * Same object bind received, cast to ConstraintLayout and returned by getRoot.
     */
    private final ConstraintLayout rootView;

    /**
     * Only bind calls this, after checking each argument for null. Keep the parameter order in
     * step with that call, because most parameters share ImageView, TextView or View types, and a
     * swap would compile.
     */
    private ActAuthImageBinding(ConstraintLayout rootView, ImageView addImage, RecyclerView imageRecycle,
                                ImageView imageView21, ImageView imageView22, ImageView imageView23,
                                ItemTitleBarBinding include, ImageView initImage, TextView selectNextText,
                                TextView textView55, TextView textView56, TextView textView59,
                                TextView textView62, View view26, View view27, View view28, View view29) {
        this.rootView = rootView;
        this.addImage = addImage;
        this.imageRecycle = imageRecycle;
        this.imageView21 = imageView21;
        this.imageView22 = imageView22;
        this.imageView23 = imageView23;
        this.include = include;
        this.initImage = initImage;
        this.selectNextText = selectNextText;
        this.textView55 = textView55;
        this.textView56 = textView56;
        this.textView59 = textView59;
        this.textView62 = textView62;
        this.view26 = view26;
        this.view27 = view27;
        this.view28 = view28;
        this.view29 = view29;
    }

    /**
     * Uses no parent, so the root is created detached and without parent-derived layout params.
     */
    public static ActAuthImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActAuthImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // Never lets the inflater attach. A non-null parent here only shapes the root's layout
        // params, and any attaching is done on the next lines.
        View root = inflater.inflate(R.layout.act_auth_image, parent, false);
        // A null parent with attachToParent true makes addView throw NullPointerException. The
        // root is added before bind runs, so it stays in parent if bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The passed view must contain all sixteen ids, and must itself be a ConstraintLayout for the
     * final cast to succeed.
     */
    public static ActAuthImageBinding bind(View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // id is set before each lookup, so a break carries the id of the missing view out of the
        // block. New steps must follow the same pattern.
        missingId: {
            id = R.id.add_image;
            ImageView addImage = rootView.findViewById(R.id.add_image);
            if (addImage == null) {
                break missingId;
            }

            id = R.id.imageRecycle;
            RecyclerView imageRecycle = rootView.findViewById(R.id.imageRecycle);
            if (imageRecycle == null) {
                break missingId;
            }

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
            // Reached only when the included view exists, so the nested bind is never passed null.
            ItemTitleBarBinding binding_include = ItemTitleBarBinding.bind(include);

            id = R.id.init_image;
            ImageView initImage = rootView.findViewById(R.id.init_image);
            if (initImage == null) {
                break missingId;
            }

            id = R.id.select_next_text;
            TextView selectNextText = rootView.findViewById(R.id.select_next_text);
            if (selectNextText == null) {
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

            id = R.id.textView59;
            TextView textView59 = rootView.findViewById(R.id.textView59);
            if (textView59 == null) {
                break missingId;
            }

            id = R.id.textView62;
            TextView textView62 = rootView.findViewById(R.id.textView62);
            if (textView62 == null) {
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

            // Executed only when all lookups succeeded; a break from any step skips straight past
            // it.
            return new ActAuthImageBinding((ConstraintLayout) rootView, addImage, imageRecycle, imageView21,
                    imageView22, imageView23, binding_include, initImage, selectNextText, textView55,
                    textView56, textView59, textView62, view26, view27, view28, view29);
        }
        // Example: if add_image is found but imageRecycle is not, id holds R.id.imageRecycle. The
        // message ends with its resource name, of the form package:id/imageRecycle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the bound root as a ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
