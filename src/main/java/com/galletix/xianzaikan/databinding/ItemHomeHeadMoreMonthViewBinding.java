/*
 * Gives typed access to the views of the item_home_head_more_month_view layout. Either inflate
 * overload builds the view tree and passes it to bind. bind looks up each required child by ID,
 * casts it, and, if all are present, creates one holder whose fields never change. The root is
 * exposed twice, through getRoot and as roomView, so the layout's top element must be a
 * RelativeLayout. If a child is missing, binding stops with a NullPointerException that names the
 * first absent ID in lookup order.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemHomeHeadMoreMonthViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout msgBg;

    @NonNull
    public final RelativeLayout roomView;

    @NonNull
    public final ImageView tabShow;

    @NonNull
    public final TextView weekDay;

    @NonNull
    public final TextView weekName;

    @NonNull
    public final ImageView weekSelect;

    /**
     * Private, so instances come only from bind, which has already checked every view passed here
     * for null.
     */
    private ItemHomeHeadMoreMonthViewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout msgBg,
            @NonNull RelativeLayout roomView, @NonNull ImageView tabShow, @NonNull TextView weekDay,
            @NonNull TextView weekName, @NonNull ImageView weekSelect) {
        this.rootView = rootView;
        this.msgBg = msgBg;
        this.roomView = roomView;
        this.tabShow = tabShow;
        this.weekDay = weekDay;
        this.weekName = weekName;
        this.weekSelect = weekSelect;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeHeadMoreMonthViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeHeadMoreMonthViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params. Attaching happens
        // below, and if attachToParent is true while parent is null, parent.addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_home_head_more_month_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeHeadMoreMonthViewBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID of the latest lookup. Breaking out of this block therefore leaves
        // exactly the ID that came back null for the error message below.
        missingId: {
            id = R.id.msgBg;
            LinearLayout msgBg = (LinearLayout) rootView.findViewById(id);
            if (msgBg == null) {
                break missingId;
            }

            // The root is cast rather than looked up. A root of another type fails here with a
            // ClassCastException before tab_show and the later children are checked.
            RelativeLayout roomView = (RelativeLayout) rootView;

            id = R.id.tab_show;
            ImageView tabShow = (ImageView) rootView.findViewById(id);
            if (tabShow == null) {
                break missingId;
            }

            id = R.id.weekDay;
            TextView weekDay = (TextView) rootView.findViewById(id);
            if (weekDay == null) {
                break missingId;
            }

            id = R.id.weekName;
            TextView weekName = (TextView) rootView.findViewById(id);
            if (weekName == null) {
                break missingId;
            }

            id = R.id.weekSelect;
            ImageView weekSelect = (ImageView) rootView.findViewById(id);
            if (weekSelect == null) {
                break missingId;
            }

            return new ItemHomeHeadMoreMonthViewBinding((RelativeLayout) rootView, msgBg, roomView, tabShow, weekDay,
                    weekName, weekSelect);
        }
        // getResourceName turns the numeric ID into its package:type/name form. A layout without
        // tab_show, for example, is reported by that name rather than by a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
