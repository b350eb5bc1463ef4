/*
 * Wraps the notification_view layout: a RelativeLayout root with two ImageViews and two TextViews.
 * inflate produces the views, and bind looks each child up by ID, building the binding only once
 * all four are found. Otherwise bind throws a NullPointerException naming the first missing ID.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class NotificationViewBinding implements ViewBinding {
    public final ImageView notificationLargeIcon;
    public final ImageView notificationSmallIcon;
    public final TextView notificationText;
    public final TextView notificationTitle;
    private final RelativeLayout rootView;

    /**
     * Parameters come in same-typed pairs, two ImageViews then two TextViews, so the order must
     * match bind exactly: large icon before small, text before title.
     */
    private NotificationViewBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = relativeLayout;
        this.notificationLargeIcon = imageView;
        this.notificationSmallIcon = imageView2;
        this.notificationText = textView;
        this.notificationTitle = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NotificationViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup only supplies layout params during inflation. The root is added to it afterwards
     * when z is true, which then requires viewGroup to be non-null.
     */
    @NonNull
    public static NotificationViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.notification_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static NotificationViewBinding bind(@NonNull View view) {
        // Lookups run large icon, small icon, text, title, and i tracks the current ID. For
        // example, a missing notification_text is reported by that name, and notification_title is
        // never looked up.
        int i = R.id.notification_large_icon;
        ImageView imageView = (ImageView) view.findViewById(R.id.notification_large_icon);
        if (imageView != null) {
            i = R.id.notification_small_icon;
            ImageView imageView2 = (ImageView) view.findViewById(R.id.notification_small_icon);
            if (imageView2 != null) {
                i = R.id.notification_text;
                TextView textView = (TextView) view.findViewById(R.id.notification_text);
                if (textView != null) {
                    i = R.id.notification_title;
                    TextView textView2 = (TextView) view.findViewById(R.id.notification_title);
                    if (textView2 != null) {
                        // The root itself must be a RelativeLayout for this cast.
                        return new NotificationViewBinding((RelativeLayout) view, imageView, imageView2, textView, textView2);
                    }
                }
            }
        }
        // Reached only after a null lookup; the message carries the resource name of the ID left
        // in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
