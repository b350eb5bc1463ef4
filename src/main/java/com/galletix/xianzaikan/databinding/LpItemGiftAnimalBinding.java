/*
 * Wraps the lp_item_gift_animal layout. inflate builds the views, bind looks up seven required
 * children by ID, and the private constructor keeps them beside the RelativeLayout root. The
 * children include a MagicTextView from the app's gift widget package and a CircleImageView from
 * the de.hdodenhof library, so the layout must use those classes for the casts in bind to hold. A
 * missing ID stops bind with a NullPointerException that names it.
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
import com.galletix.xianzaikan.widget.gift.MagicTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LpItemGiftAnimalBinding implements ViewBinding {
    public final TextView giftName;
    public final MagicTextView giftNum;
    public final ImageView ivgift;
    /**
     * A child found by ID, separate from the root held in rootView, although both are
     * RelativeLayouts.
     */
    public final RelativeLayout rlparent;
    private final RelativeLayout rootView;
    public final TextView sendUser;
    public final LinearLayout textBg;
    public final CircleImageView userIcon;

    /**
     * The first and fifth parameters are both RelativeLayouts: bind passes the root first and the
     * rlparent child fifth. Swapping them would still compile, so this order must match the call
     * exactly.
     */
    private LpItemGiftAnimalBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull MagicTextView magicTextView, @NonNull ImageView imageView, @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView2, @NonNull LinearLayout linearLayout, @NonNull CircleImageView circleImageView) {
        this.rootView = relativeLayout;
        this.giftName = textView;
        this.giftNum = magicTextView;
        this.ivgift = imageView;
        this.rlparent = relativeLayout2;
        this.sendUser = textView2;
        this.textBg = linearLayout;
        this.userIcon = circleImageView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LpItemGiftAnimalBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing true for z needs a non-null viewGroup, because the root is inflated unattached and
     * then added to viewGroup by hand.
     */
    @NonNull
    public static LpItemGiftAnimalBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false so that inflate returns the RelativeLayout root that bind
        // casts, not the parent.
        View inflate = layoutInflater.inflate(R.layout.lp_item_gift_animal, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LpItemGiftAnimalBinding bind(@NonNull View view) {
        // The IDs are checked in order from gift_name to user_icon, and i holds the current one.
        // With giftNum missing, the message reports giftNum, and the lookups from ivgift onward
        // never run.
        int i = R.id.gift_name;
        TextView textView = (TextView) view.findViewById(R.id.gift_name);
        if (textView != null) {
            i = R.id.giftNum;
            // The view under giftNum must be a MagicTextView or a subclass; a plain TextView there
            // fails this cast with ClassCastException.
            MagicTextView magicTextView = (MagicTextView) view.findViewById(R.id.giftNum);
            if (magicTextView != null) {
                i = R.id.ivgift;
                ImageView imageView = (ImageView) view.findViewById(R.id.ivgift);
                if (imageView != null) {
                    i = R.id.rlparent;
                    RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rlparent);
                    if (relativeLayout != null) {
                        i = R.id.send_user;
                        TextView textView2 = (TextView) view.findViewById(R.id.send_user);
                        if (textView2 != null) {
                            i = R.id.text_bg;
                            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.text_bg);
                            if (linearLayout != null) {
                                i = R.id.user_icon;
                                CircleImageView circleImageView = (CircleImageView) view.findViewById(R.id.user_icon);
                                if (circleImageView != null) {
                                    // The root is cast to RelativeLayout, so the layout's
                                    // top-level element must be one.
                                    return new LpItemGiftAnimalBinding((RelativeLayout) view, textView, magicTextView, imageView, relativeLayout, textView2, linearLayout, circleImageView);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
