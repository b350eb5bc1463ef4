/*
 * Wraps the login_dialog_fragment layout, a LinearLayout root holding nine required child views:
 * four LinearLayouts, a CheckBox, two TextViews and two ImageViews. inflate creates the views, and
 * bind finds each one by ID and hands them to the private constructor. The public fields then give
 * direct access to these views without repeated lookups. bind checks the IDs in a fixed order and
 * throws a NullPointerException naming the first one missing, so no binding is built with a null
 * field.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class LoginDialogFragmentBinding implements ViewBinding {
    public final LinearLayout buttonAgrenLayout;
    public final LinearLayout loginBtPhoneLayout;
    public final LinearLayout loginBtWexinLayout;
    public final CheckBox loginLawCheckbox;
    public final TextView loginLawXy;
    public final TextView loginLawZc;
    public final ImageView loginQqImage;
    public final LinearLayout loginThridWay;
    public final ImageView loginWeiboImage;
    /**
     * The LinearLayout passed to bind. It is not one of the nine looked-up children but the view
     * they were searched under.
     */
    private final LinearLayout rootView;

    /**
     * Parameter order follows the lookup order in bind. The first four parameters are all
     * LinearLayouts, so a swapped argument would still compile but bind the wrong container.
     */
    private LoginDialogFragmentBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull CheckBox checkBox, @NonNull TextView textView, @NonNull TextView textView2, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout5, @NonNull ImageView imageView2) {
        this.rootView = linearLayout;
        this.buttonAgrenLayout = linearLayout2;
        this.loginBtPhoneLayout = linearLayout3;
        this.loginBtWexinLayout = linearLayout4;
        this.loginLawCheckbox = checkBox;
        this.loginLawXy = textView;
        this.loginLawZc = textView2;
        this.loginQqImage = imageView;
        this.loginThridWay = linearLayout5;
        this.loginWeiboImage = imageView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LoginDialogFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup supplies layout params during inflation, and the result is attached to it only
     * when z is true. Passing true for z with a null viewGroup fails at addView.
     */
    @NonNull
    public static LoginDialogFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated unattached so that the returned view is the layout root, the view bind needs.
        View inflate = layoutInflater.inflate(R.layout.login_dialog_fragment, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LoginDialogFragmentBinding bind(@NonNull View view) {
        // Each step records the ID in i before the lookup. A failure at login_law_checkbox, for
        // instance, reports that ID and skips the remaining five lookups.
        int i = R.id.button_agren_layout;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.button_agren_layout);
        if (linearLayout != null) {
            i = R.id.login_bt_phone_layout;
            LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.login_bt_phone_layout);
            if (linearLayout2 != null) {
                i = R.id.login_bt_wexin_layout;
                LinearLayout linearLayout3 = (LinearLayout) view.findViewById(R.id.login_bt_wexin_layout);
                if (linearLayout3 != null) {
                    i = R.id.login_law_checkbox;
                    // The cast requires a CheckBox here. A different widget type under this ID
                    // fails with ClassCastException rather than the missing-view message.
                    CheckBox checkBox = (CheckBox) view.findViewById(R.id.login_law_checkbox);
                    if (checkBox != null) {
                        i = R.id.login_law_xy;
                        TextView textView = (TextView) view.findViewById(R.id.login_law_xy);
                        if (textView != null) {
                            i = R.id.login_law_zc;
                            TextView textView2 = (TextView) view.findViewById(R.id.login_law_zc);
                            if (textView2 != null) {
                                i = R.id.login_qq_image;
                                ImageView imageView = (ImageView) view.findViewById(R.id.login_qq_image);
                                if (imageView != null) {
                                    i = R.id.login_thrid_way;
                                    LinearLayout linearLayout4 = (LinearLayout) view.findViewById(R.id.login_thrid_way);
                                    if (linearLayout4 != null) {
                                        i = R.id.login_weibo_image;
                                        ImageView imageView2 = (ImageView) view.findViewById(R.id.login_weibo_image);
                                        if (imageView2 != null) {
                                            // The root itself is cast to LinearLayout, so the
                                            // layout's top-level element must be one.
                                            return new LoginDialogFragmentBinding((LinearLayout) view, linearLayout, linearLayout2, linearLayout3, checkBox, textView, textView2, imageView, linearLayout4, imageView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs only when one of the null checks failed. getResourceName turns the integer left in
        // i back into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
