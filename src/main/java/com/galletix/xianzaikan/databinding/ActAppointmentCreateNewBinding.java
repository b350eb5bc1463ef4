/*
 * Binds the views of the act_appointment_create_new layout to typed fields, so callers need no
 * findViewById calls of their own. Both inflate overloads create the layout and hand its root to
 * bind. bind looks up twenty-two required views and the included title bar in a fixed order, and
 * stops with the id of the first one that is absent. An instance is built only after every lookup
 * succeeds, so each public field is non-null, and getRoot returns the LinearLayout that was bound.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds direct references into one inflated view tree. The fields are final and set once, so they
 * keep pointing at the views found when bind ran, even if the tree is later changed.
 */
public final class ActAppointmentCreateNewBinding implements ViewBinding {
    public final CircleImageView avatar;

    public final RTextView create;

    public final LinearLayout createLayout;

    public final TextView discountType;

    public final LinearLayout editNameLayout;

    public final RTextView exit;

    public final RTextView goBack;

    public final LinearLayout hasRoomLayout;

    public final ImageView imageHintSelect;

    public final ImageView imgCurShowSelect;

    /**
     * Nested binding for the view with id include, built by passing that view, not the root, to
     * ItemTitleBarBinding.bind.
     */
    public final ItemTitleBarBinding include;

    public final RelativeLayout llPay;

    public final TextView lookExample;

    public final TextView name;

    public final RFrameLayout placeImage;

    public final ImageView tabFour;

    public final TextView tabFourText;

    public final ImageView tabSix;

    public final TextView tabSixText;

    public final ImageView tabTwo;

    public final TextView tabTwoText;

    public final TextView tvPay;

    public final TextView tvPayOldPrice;

    /**
     * The same view object that bind received, cast to LinearLayout; it is exposed only through
     * getRoot.
     */
    private final LinearLayout rootView;

    /**
     * Private, so bind is the only way to create an instance, and that is what keeps every
     * argument non-null. The argument order in bind must match this list exactly: many parameters
     * share a type, so a swap would still compile and wire the wrong view to a field.
     */
    private ActAppointmentCreateNewBinding(LinearLayout rootView, CircleImageView avatar,
                                           RTextView create, LinearLayout createLayout, TextView discountType,
                                           LinearLayout editNameLayout, RTextView exit, RTextView goBack,
                                           LinearLayout hasRoomLayout, ImageView imageHintSelect,
                                           ImageView imgCurShowSelect, ItemTitleBarBinding include,
                                           RelativeLayout llPay, TextView lookExample, TextView name,
                                           RFrameLayout placeImage, ImageView tabFour, TextView tabFourText,
                                           ImageView tabSix, TextView tabSixText, ImageView tabTwo,
                                           TextView tabTwoText, TextView tvPay, TextView tvPayOldPrice) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.create = create;
        this.createLayout = createLayout;
        this.discountType = discountType;
        this.editNameLayout = editNameLayout;
        this.exit = exit;
        this.goBack = goBack;
        this.hasRoomLayout = hasRoomLayout;
        this.imageHintSelect = imageHintSelect;
        this.imgCurShowSelect = imgCurShowSelect;
        this.include = include;
        this.llPay = llPay;
        this.lookExample = lookExample;
        this.name = name;
        this.placeImage = placeImage;
        this.tabFour = tabFour;
        this.tabFourText = tabFourText;
        this.tabSix = tabSix;
        this.tabSixText = tabSixText;
        this.tabTwo = tabTwo;
        this.tabTwoText = tabTwoText;
        this.tvPay = tvPay;
        this.tvPayOldPrice = tvPayOldPrice;
    }

    /**
     * Inflates with no parent, so the layout_ attributes on the root get no parent to build params
     * from, and the view is left unattached.
     */
    public static ActAppointmentCreateNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActAppointmentCreateNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                         boolean attachToParent) {
        // Always passes false here, even when attaching. A non-null parent is used only to build
        // the root's layout params, and attaching is done below as a separate step.
        View root = inflater.inflate(R.layout.act_appointment_create_new, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException. The view is attached before bind runs, so if bind then throws, the
        // view stays in the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds every required id. The root itself must also be a
     * LinearLayout, or the cast at construction throws ClassCastException after all lookups have
     * passed.
     */
    public static ActAppointmentCreateNewBinding bind(View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Each step stores its id before the lookup, so a break leaves id naming the view that was
        // not found. A view added here needs the same assignment first, or the error would report
        // the previous id.
        missingId: {
            id = R.id.avatar;
            CircleImageView avatar = rootView.findViewById(R.id.avatar);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.create;
            RTextView create = rootView.findViewById(R.id.create);
            if (create == null) {
                break missingId;
            }

            id = R.id.createLayout;
            LinearLayout createLayout = rootView.findViewById(R.id.createLayout);
            if (createLayout == null) {
                break missingId;
            }

            id = R.id.discount_type;
            TextView discountType = rootView.findViewById(R.id.discount_type);
            if (discountType == null) {
                break missingId;
            }

            id = R.id.editNameLayout;
            LinearLayout editNameLayout = rootView.findViewById(R.id.editNameLayout);
            if (editNameLayout == null) {
                break missingId;
            }

            id = R.id.exit;
            RTextView exit = rootView.findViewById(R.id.exit);
            if (exit == null) {
                break missingId;
            }

            id = R.id.goBack;
            RTextView goBack = rootView.findViewById(R.id.goBack);
            if (goBack == null) {
                break missingId;
            }

            id = R.id.hasRoomLayout;
            LinearLayout hasRoomLayout = rootView.findViewById(R.id.hasRoomLayout);
            if (hasRoomLayout == null) {
                break missingId;
            }

            id = R.id.image_hint_select;
            ImageView imageHintSelect = rootView.findViewById(R.id.image_hint_select);
            if (imageHintSelect == null) {
                break missingId;
            }

            id = R.id.imgCurShowSelect;
            ImageView imgCurShowSelect = rootView.findViewById(R.id.imgCurShowSelect);
            if (imgCurShowSelect == null) {
                break missingId;
            }

            id = R.id.include;
            View include = rootView.findViewById(R.id.include);
            if (include == null) {
                break missingId;
            }
            // Runs only after the null check, so the nested bind never receives a null view.
            ItemTitleBarBinding binding_include = ItemTitleBarBinding.bind(include);

            id = R.id.ll_pay;
            RelativeLayout llPay = rootView.findViewById(R.id.ll_pay);
            if (llPay == null) {
                break missingId;
            }

            id = R.id.look_example;
            TextView lookExample = rootView.findViewById(R.id.look_example);
            if (lookExample == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(R.id.name);
            if (name == null) {
                break missingId;
            }

            id = R.id.placeImage;
            RFrameLayout placeImage = rootView.findViewById(R.id.placeImage);
            if (placeImage == null) {
                break missingId;
            }

            id = R.id.tab_four;
            ImageView tabFour = rootView.findViewById(R.id.tab_four);
            if (tabFour == null) {
                break missingId;
            }

            id = R.id.tab_four_text;
            TextView tabFourText = rootView.findViewById(R.id.tab_four_text);
            if (tabFourText == null) {
                break missingId;
            }

            id = R.id.tab_six;
            ImageView tabSix = rootView.findViewById(R.id.tab_six);
            if (tabSix == null) {
                break missingId;
            }

            id = R.id.tab_six_text;
            TextView tabSixText = rootView.findViewById(R.id.tab_six_text);
            if (tabSixText == null) {
                break missingId;
            }

            id = R.id.tab_two;
            ImageView tabTwo = rootView.findViewById(R.id.tab_two);
            if (tabTwo == null) {
                break missingId;
            }

            id = R.id.tab_two_text;
            TextView tabTwoText = rootView.findViewById(R.id.tab_two_text);
            if (tabTwoText == null) {
                break missingId;
            }

            id = R.id.tv_pay;
            TextView tvPay = rootView.findViewById(R.id.tv_pay);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tv_pay_old_price;
            TextView tvPayOldPrice = rootView.findViewById(R.id.tv_pay_old_price);
            if (tvPayOldPrice == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. Any break skips this return and
            // falls through to the error below.
            return new ActAppointmentCreateNewBinding((LinearLayout) rootView, avatar, create,
                    createLayout, discountType, editNameLayout, exit, goBack, hasRoomLayout,
                    imageHintSelect, imgCurShowSelect, binding_include, llPay, lookExample, name,
                    placeImage, tabFour, tabFourText, tabSix, tabSixText, tabTwo, tabTwoText, tvPay,
                    tvPayOldPrice);
        }
        // Example: if avatar is found but create is not, id still holds R.id.create.
        // getResourceName turns it into a name of the form package:id/create, and the thrown
        // message ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the root with its narrower LinearLayout type, so callers need no cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
