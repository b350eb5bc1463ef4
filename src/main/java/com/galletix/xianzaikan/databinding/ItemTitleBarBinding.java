/*
 * Holds references to the views of item_title_bar, whose root is a StatusBarHeightView holding
 * back buttons, home avatar and search views, red-dot badges, right-side images and texts, and a
 * title. bind looks up sixteen children in a fixed order, some by R constants and some by literal
 * int ids. At the first missing view it stops and throws with that view's resource name. The root
 * is stored twice, as the private rootView returned by getRoot and as the public topBar field, and
 * both are the same object.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.cynorel.kotlin.frame.utils.StatusBarHeightView;
import com.ruffian.library.widget.RTextView;

public final class ItemTitleBarBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind stores the same StatusBarHeightView in topBar.
     */
    @NonNull
    private final StatusBarHeightView rootView;

    @NonNull
    public final ImageView backView;

    @NonNull
    public final ImageView backView2;

    @NonNull
    public final ImageView backViewAvatar;

    @NonNull
    public final ImageView homeAvatar;

    /**
     * Declared as a plain View, so the layout may give homeAvatarPoint any view type without
     * breaking the lookup.
     */
    @NonNull
    public final View homeAvatarPoint;

    @NonNull
    public final ImageView homeRightGif;

    @NonNull
    public final FrameLayout homeRightLayout;

    @NonNull
    public final TextView homeSearch;

    @NonNull
    public final RelativeLayout homeTitleLayout;

    @NonNull
    public final TextView redDotCountView;

    @NonNull
    public final TextView redDotView;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final ImageView rightImage2;

    @NonNull
    public final TextView rightTextView;

    /**
     * Unlike rightTextView, this one must be an RTextView in the layout or its assignment in bind
     * throws ClassCastException.
     */
    @NonNull
    public final RTextView rightTextView2;

    @NonNull
    public final TextView titleText;

    /**
     * Not looked up by id: bind fills it with the root itself, so topBar == getRoot().
     */
    @NonNull
    public final StatusBarHeightView topBar;

    private ItemTitleBarBinding(@NonNull StatusBarHeightView rootView, @NonNull ImageView backView,
            @NonNull ImageView backView2, @NonNull ImageView backViewAvatar,
            @NonNull ImageView homeAvatar, @NonNull View homeAvatarPoint,
            @NonNull ImageView homeRightGif, @NonNull FrameLayout homeRightLayout,
            @NonNull TextView homeSearch, @NonNull RelativeLayout homeTitleLayout,
            @NonNull TextView redDotCountView, @NonNull TextView redDotView,
            @NonNull ImageView rightImage, @NonNull ImageView rightImage2,
            @NonNull TextView rightTextView, @NonNull RTextView rightTextView2,
            @NonNull TextView titleText, @NonNull StatusBarHeightView topBar) {
        this.rootView = rootView;
        this.backView = backView;
        this.backView2 = backView2;
        this.backViewAvatar = backViewAvatar;
        this.homeAvatar = homeAvatar;
        this.homeAvatarPoint = homeAvatarPoint;
        this.homeRightGif = homeRightGif;
        this.homeRightLayout = homeRightLayout;
        this.homeSearch = homeSearch;
        this.homeTitleLayout = homeTitleLayout;
        this.redDotCountView = redDotCountView;
        this.redDotView = redDotView;
        this.rightImage = rightImage;
        this.rightImage2 = rightImage2;
        this.rightTextView = rightTextView;
        this.rightTextView2 = rightTextView2;
        this.titleText = titleText;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public StatusBarHeightView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTitleBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params only; attachToParent true adds the view afterwards and
        // then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_title_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTitleBarBinding bind(@NonNull View rootView) {
        int id;
        // Before each of the sixteen lookups, id is set to the id being searched. A break
        // therefore leaves id on the first missing view, and the code after the block names it.
        // For example, if every view up to homeSearch is found but homeTitleLayout is not, the
        // message names the homeTitleLayout id and the remaining seven views are never searched.
        missingId: {
            // backView, backView2, homeSearch, redDotCountView, rightImage, rightImage2,
            // rightTextView, rightTextView2 and titleText use literal int ids. The rest use R
            // constants. Either kind is resolved by name in the error path in the same way.
            id = 2131362032;
            ImageView backView = rootView.findViewById(2131362032);
            if (backView == null) {
                break missingId;
            }

            id = 2131362033;
            ImageView backView2 = rootView.findViewById(2131362033);
            if (backView2 == null) {
                break missingId;
            }

            id = R.id.backViewAvatar;
            ImageView backViewAvatar = rootView.findViewById(R.id.backViewAvatar);
            if (backViewAvatar == null) {
                break missingId;
            }

            id = R.id.homeAvatar;
            ImageView homeAvatar = rootView.findViewById(R.id.homeAvatar);
            if (homeAvatar == null) {
                break missingId;
            }

            id = R.id.homeAvatarPoint;
            // Any view type satisfies this lookup, since the field is a plain View.
            View homeAvatarPoint = rootView.findViewById(R.id.homeAvatarPoint);
            if (homeAvatarPoint == null) {
                break missingId;
            }

            id = R.id.homeRightGif;
            ImageView homeRightGif = rootView.findViewById(R.id.homeRightGif);
            if (homeRightGif == null) {
                break missingId;
            }

            id = R.id.homeRightLayout;
            FrameLayout homeRightLayout = rootView.findViewById(R.id.homeRightLayout);
            if (homeRightLayout == null) {
                break missingId;
            }

            id = 2131362721;
            TextView homeSearch = rootView.findViewById(2131362721);
            if (homeSearch == null) {
                break missingId;
            }

            id = R.id.homeTitleLayout;
            RelativeLayout homeTitleLayout = rootView.findViewById(R.id.homeTitleLayout);
            if (homeTitleLayout == null) {
                break missingId;
            }

            id = 2131363527;
            TextView redDotCountView = rootView.findViewById(2131363527);
            if (redDotCountView == null) {
                break missingId;
            }

            id = R.id.redDotView;
            TextView redDotView = rootView.findViewById(R.id.redDotView);
            if (redDotView == null) {
                break missingId;
            }

            id = 2131363555;
            ImageView rightImage = rootView.findViewById(2131363555);
            if (rightImage == null) {
                break missingId;
            }

            id = 2131363556;
            ImageView rightImage2 = rootView.findViewById(2131363556);
            if (rightImage2 == null) {
                break missingId;
            }

            id = 2131363558;
            TextView rightTextView = rootView.findViewById(2131363558);
            if (rightTextView == null) {
                break missingId;
            }

            id = 2131363559;
            // findViewById casts generically, so a view with this id that is not an RTextView
            // throws ClassCastException at this assignment rather than the missing-view exception.
            RTextView rightTextView2 = rootView.findViewById(2131363559);
            if (rightTextView2 == null) {
                break missingId;
            }

            id = 2131363996;
            TextView titleText = rootView.findViewById(2131363996);
            if (titleText == null) {
                break missingId;
            }

            // The root cast happens only after all sixteen children are found, so a missing view
            // is always reported before a root that is not a StatusBarHeightView.
            StatusBarHeightView topBar = (StatusBarHeightView) rootView;

            // rootView is cast again here and passed alongside topBar, giving both fields the same
            // StatusBarHeightView.
            return new ItemTitleBarBinding((StatusBarHeightView) rootView, backView, backView2, backViewAvatar, homeAvatar, homeAvatarPoint, homeRightGif, homeRightLayout, homeSearch, homeTitleLayout, redDotCountView, redDotView, rightImage, rightImage2, rightTextView, rightTextView2, titleText, topBar);
        }
        // getResourceName converts the stored int, literal or R constant alike, into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
