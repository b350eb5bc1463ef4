/*
 * Binds the act_authen_law layout, whose root is a ConstraintLayout, to typed fields for two text
 * views, a CustomWebView and a nested title bar binding. inflate inflates the layout without
 * attaching it, optionally adds it to a parent, and passes the root to bind. bind either returns a
 * fully populated binding or throws a NullPointerException naming the first id it could not find.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.custom.CustomWebView;

public final class ActAuthenLawBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView authGoText;

    @NonNull
    public final TextView authStateText;

    /**
     * bind assigns the lookup for this id to a CustomWebView variable, so the view under authWeb
     * must be that class or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final CustomWebView authWeb;

    @NonNull
    public final ItemTitleBarBinding include;

    private ActAuthenLawBinding(@NonNull ConstraintLayout rootView, @NonNull TextView authGoText,
            @NonNull TextView authStateText, @NonNull CustomWebView authWeb, @NonNull ItemTitleBarBinding include) {
        this.rootView = rootView;
        this.authGoText = authGoText;
        this.authStateText = authStateText;
        this.authWeb = authWeb;
        this.include = include;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActAuthenLawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActAuthenLawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false returns the layout's own root for bind. If attachToParent is
        // true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.act_authen_law, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActAuthenLawBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            TextView authGoText = rootView.findViewById(R.id.authGoText);
            if (authGoText == null) {
                id = R.id.authGoText;
                break missingId;
            }

            TextView authStateText = rootView.findViewById(R.id.authStateText);
            if (authStateText == null) {
                id = R.id.authStateText;
                break missingId;
            }

            CustomWebView authWeb = rootView.findViewById(R.id.authWeb);
            if (authWeb == null) {
                id = R.id.authWeb;
                break missingId;
            }

            // The view under include is null-checked here first, then wrapped in its own
            // ItemTitleBarBinding. Any exception from that nested bind passes straight out.
            View include = rootView.findViewById(R.id.include);
            if (include == null) {
                id = R.id.include;
                break missingId;
            }
            ItemTitleBarBinding binding_include = ItemTitleBarBinding.bind(include);

            // This cast is the last check: the root passed to bind must be a ConstraintLayout.
            return new ActAuthenLawBinding((ConstraintLayout) rootView, authGoText, authStateText, authWeb,
                    binding_include);
        }
        // The numeric id is turned into its full resource name so that the thrown message shows
        // which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
