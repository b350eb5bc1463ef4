/*
 * Gives typed, non-null handles to the views of the act_auth_select layout, whose root is a
 * NestedScrollView. A caller either calls inflate, which inflates the layout and passes its root
 * to bind, or calls bind on a root it already has. bind looks up every child by id in a fixed
 * order. It then either builds the binding through the private constructor or throws on the first
 * id it cannot find, so no instance exists with a view left unset. The views under the include id
 * are reached through a nested ItemTitleBarBinding rather than directly.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

/**
 * Instances never change after construction: every field is final and is set once by the
 * constructor, which only bind calls.
 */
public final class ActAuthSelectBinding implements ViewBinding {
    /**
     * This is the same object that was passed to bind, kept under its narrower NestedScrollView
     * type. It is reachable only through getRoot.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ImageView addLinkImage;

    @NonNull
    public final CheckBox checkBoxDouyin;

    @NonNull
    public final CheckBox checkBoxOther;

    @NonNull
    public final CheckBox checkBoxQq;

    @NonNull
    public final CheckBox checkBoxWechat;

    @NonNull
    public final CheckBox checkBoxWeibo;

    @NonNull
    public final TextView countNumber;

    @NonNull
    public final ImageView imageView21;

    @NonNull
    public final ImageView imageView22;

    @NonNull
    public final ImageView imageView23;

    /**
     * This field holds a nested binding, not a View. Its root is the view found under
     * R.id.include, and callers reach the title bar's children through it.
     */
    @NonNull
    public final ItemTitleBarBinding include;

    @NonNull
    public final ConstraintLayout inputView;

    @NonNull
    public final TextView linkTitleText;

    @NonNull
    public final EditText otherEdit;

    @NonNull
    public final TextView selectNextText;

    @NonNull
    public final TextView textView55;

    @NonNull
    public final TextView textView56;

    @NonNull
    public final TextView textView59;

    @NonNull
    public final View view26;

    @NonNull
    public final View view27;

    @NonNull
    public final View view28;

    @NonNull
    public final View view29;

    @NonNull
    public final EditText weiboEdit1;

    @NonNull
    public final ImageView weiboEdit1RemoveImage;

    @NonNull
    public final EditText weiboEdit2;

    @NonNull
    public final ImageView weiboEdit2RemoveImage;

    @NonNull
    public final EditText weiboEdit3;

    @NonNull
    public final ImageView weiboEdit3RemoveImage;

    @NonNull
    public final EditText weiboEdit4;

    @NonNull
    public final ImageView weiboEdit4RemoveImage;

    @NonNull
    public final EditText weiboEdit5;

    @NonNull
    public final ImageView weiboEdit5RemoveImage;

    /**
     * The constructor is private, so bind is the only place that creates instances, and it calls
     * this only after every lookup has succeeded. Several parameters share a type, such as the
     * five CheckBoxes and the six EditTexts. Swapping two of them in bind's call would still
     * compile but would wire fields to the wrong views, so the argument order there must match
     * this list exactly.
     */
    private ActAuthSelectBinding(@NonNull NestedScrollView rootView, @NonNull ImageView addLinkImage,
            @NonNull CheckBox checkBoxDouyin, @NonNull CheckBox checkBoxOther, @NonNull CheckBox checkBoxQq,
            @NonNull CheckBox checkBoxWechat, @NonNull CheckBox checkBoxWeibo, @NonNull TextView countNumber,
            @NonNull ImageView imageView21, @NonNull ImageView imageView22, @NonNull ImageView imageView23,
            @NonNull ItemTitleBarBinding include, @NonNull ConstraintLayout inputView,
            @NonNull TextView linkTitleText, @NonNull EditText otherEdit, @NonNull TextView selectNextText,
            @NonNull TextView textView55, @NonNull TextView textView56, @NonNull TextView textView59,
            @NonNull View view26, @NonNull View view27, @NonNull View view28, @NonNull View view29,
            @NonNull EditText weiboEdit1, @NonNull ImageView weiboEdit1RemoveImage, @NonNull EditText weiboEdit2,
            @NonNull ImageView weiboEdit2RemoveImage, @NonNull EditText weiboEdit3,
            @NonNull ImageView weiboEdit3RemoveImage, @NonNull EditText weiboEdit4,
            @NonNull ImageView weiboEdit4RemoveImage, @NonNull EditText weiboEdit5,
            @NonNull ImageView weiboEdit5RemoveImage) {
        this.rootView = rootView;
        this.addLinkImage = addLinkImage;
        this.checkBoxDouyin = checkBoxDouyin;
        this.checkBoxOther = checkBoxOther;
        this.checkBoxQq = checkBoxQq;
        this.checkBoxWechat = checkBoxWechat;
        this.checkBoxWeibo = checkBoxWeibo;
        this.countNumber = countNumber;
        this.imageView21 = imageView21;
        this.imageView22 = imageView22;
        this.imageView23 = imageView23;
        this.include = include;
        this.inputView = inputView;
        this.linkTitleText = linkTitleText;
        this.otherEdit = otherEdit;
        this.selectNextText = selectNextText;
        this.textView55 = textView55;
        this.textView56 = textView56;
        this.textView59 = textView59;
        this.view26 = view26;
        this.view27 = view27;
        this.view28 = view28;
        this.view29 = view29;
        this.weiboEdit1 = weiboEdit1;
        this.weiboEdit1RemoveImage = weiboEdit1RemoveImage;
        this.weiboEdit2 = weiboEdit2;
        this.weiboEdit2RemoveImage = weiboEdit2RemoveImage;
        this.weiboEdit3 = weiboEdit3;
        this.weiboEdit3RemoveImage = weiboEdit3RemoveImage;
        this.weiboEdit4 = weiboEdit4;
        this.weiboEdit4RemoveImage = weiboEdit4RemoveImage;
        this.weiboEdit5 = weiboEdit5;
        this.weiboEdit5RemoveImage = weiboEdit5RemoveImage;
    }

    /**
     * The return type is narrowed from ViewBinding's View to NestedScrollView, so callers get the
     * concrete root type without a cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * This overload passes a null parent and no attach, so the root is inflated without layout
     * params from any parent. It suits a caller that places the root itself.
     */
    @NonNull
    public static ActAuthSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActAuthSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The call always passes false so that the inflater returns the layout's own root rather
        // than the parent, which is what bind needs. The parent, when given, still supplies
        // LayoutParams for the root.
        View root = inflater.inflate(R.layout.act_auth_select, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a NestedScrollView that contains every id listed below. The cast to
     * NestedScrollView happens only at the end, after all child lookups succeed.
     */
    @NonNull
    public static ActAuthSelectBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup stores its id and breaks out of this labeled block. Success returns
        // from inside the block, so reaching the code after the block always means a view was
        // missing and id holds its resource id.
        missingId: {
            // Lookups run in this order and stop at the first miss, so only one id is ever
            // reported. For example, if both addLinkImage and countNumber are absent, the message
            // names addLinkImage and countNumber is never searched for. findViewById's result is
            // cast to the declared variable type, so a view of the wrong class under this id
            // throws ClassCastException rather than the missing-view error.
            ImageView addLinkImage = rootView.findViewById(R.id.addLinkImage);
            if (addLinkImage == null) {
                id = R.id.addLinkImage;
                break missingId;
            }

            CheckBox checkBoxDouyin = rootView.findViewById(R.id.checkBoxDouyin);
            if (checkBoxDouyin == null) {
                id = R.id.checkBoxDouyin;
                break missingId;
            }

            CheckBox checkBoxOther = rootView.findViewById(R.id.checkBoxOther);
            if (checkBoxOther == null) {
                id = R.id.checkBoxOther;
                break missingId;
            }

            CheckBox checkBoxQq = rootView.findViewById(R.id.checkBoxQq);
            if (checkBoxQq == null) {
                id = R.id.checkBoxQq;
                break missingId;
            }

            CheckBox checkBoxWechat = rootView.findViewById(R.id.checkBoxWechat);
            if (checkBoxWechat == null) {
                id = R.id.checkBoxWechat;
                break missingId;
            }

            CheckBox checkBoxWeibo = rootView.findViewById(R.id.checkBoxWeibo);
            if (checkBoxWeibo == null) {
                id = R.id.checkBoxWeibo;
                break missingId;
            }

            TextView countNumber = rootView.findViewById(R.id.countNumber);
            if (countNumber == null) {
                id = R.id.countNumber;
                break missingId;
            }

            ImageView imageView21 = rootView.findViewById(R.id.imageView21);
            if (imageView21 == null) {
                id = R.id.imageView21;
                break missingId;
            }

            ImageView imageView22 = rootView.findViewById(R.id.imageView22);
            if (imageView22 == null) {
                id = R.id.imageView22;
                break missingId;
            }

            ImageView imageView23 = rootView.findViewById(R.id.imageView23);
            if (imageView23 == null) {
                id = R.id.imageView23;
                break missingId;
            }

            // The included layout is first found as a plain View, so the null check can report
            // R.id.include before any nested binding is attempted.
            View include = rootView.findViewById(R.id.include);
            if (include == null) {
                id = R.id.include;
                break missingId;
            }
            // The nested binding is built before inputView and the later ids are looked up. Any
            // exception it throws passes out of this method unchanged, and the later lookups do
            // not run.
            ItemTitleBarBinding binding_include = ItemTitleBarBinding.bind(include);

            ConstraintLayout inputView = rootView.findViewById(R.id.inputView);
            if (inputView == null) {
                id = R.id.inputView;
                break missingId;
            }

            TextView linkTitleText = rootView.findViewById(R.id.linkTitleText);
            if (linkTitleText == null) {
                id = R.id.linkTitleText;
                break missingId;
            }

            EditText otherEdit = rootView.findViewById(R.id.otherEdit);
            if (otherEdit == null) {
                id = R.id.otherEdit;
                break missingId;
            }

            TextView selectNextText = rootView.findViewById(R.id.selectNextText);
            if (selectNextText == null) {
                id = R.id.selectNextText;
                break missingId;
            }

            TextView textView55 = rootView.findViewById(R.id.textView55);
            if (textView55 == null) {
                id = R.id.textView55;
                break missingId;
            }

            TextView textView56 = rootView.findViewById(R.id.textView56);
            if (textView56 == null) {
                id = R.id.textView56;
                break missingId;
            }

            TextView textView59 = rootView.findViewById(R.id.textView59);
            if (textView59 == null) {
                id = R.id.textView59;
                break missingId;
            }

            View view26 = rootView.findViewById(R.id.view26);
            if (view26 == null) {
                id = R.id.view26;
                break missingId;
            }

            View view27 = rootView.findViewById(R.id.view27);
            if (view27 == null) {
                id = R.id.view27;
                break missingId;
            }

            View view28 = rootView.findViewById(R.id.view28);
            if (view28 == null) {
                id = R.id.view28;
                break missingId;
            }

            View view29 = rootView.findViewById(R.id.view29);
            if (view29 == null) {
                id = R.id.view29;
                break missingId;
            }

            EditText weiboEdit1 = rootView.findViewById(R.id.weiboEdit1);
            if (weiboEdit1 == null) {
                id = R.id.weiboEdit1;
                break missingId;
            }

            ImageView weiboEdit1RemoveImage = rootView.findViewById(R.id.weiboEdit1RemoveImage);
            if (weiboEdit1RemoveImage == null) {
                id = R.id.weiboEdit1RemoveImage;
                break missingId;
            }

            EditText weiboEdit2 = rootView.findViewById(R.id.weiboEdit2);
            if (weiboEdit2 == null) {
                id = R.id.weiboEdit2;
                break missingId;
            }

            ImageView weiboEdit2RemoveImage = rootView.findViewById(R.id.weiboEdit2RemoveImage);
            if (weiboEdit2RemoveImage == null) {
                id = R.id.weiboEdit2RemoveImage;
                break missingId;
            }

            EditText weiboEdit3 = rootView.findViewById(R.id.weiboEdit3);
            if (weiboEdit3 == null) {
                id = R.id.weiboEdit3;
                break missingId;
            }

            ImageView weiboEdit3RemoveImage = rootView.findViewById(R.id.weiboEdit3RemoveImage);
            if (weiboEdit3RemoveImage == null) {
                id = R.id.weiboEdit3RemoveImage;
                break missingId;
            }

            EditText weiboEdit4 = rootView.findViewById(R.id.weiboEdit4);
            if (weiboEdit4 == null) {
                id = R.id.weiboEdit4;
                break missingId;
            }

            ImageView weiboEdit4RemoveImage = rootView.findViewById(R.id.weiboEdit4RemoveImage);
            if (weiboEdit4RemoveImage == null) {
                id = R.id.weiboEdit4RemoveImage;
                break missingId;
            }

            EditText weiboEdit5 = rootView.findViewById(R.id.weiboEdit5);
            if (weiboEdit5 == null) {
                id = R.id.weiboEdit5;
                break missingId;
            }

            ImageView weiboEdit5RemoveImage = rootView.findViewById(R.id.weiboEdit5RemoveImage);
            if (weiboEdit5RemoveImage == null) {
                id = R.id.weiboEdit5RemoveImage;
                break missingId;
            }

            // The remaining cast is the root itself. A root of another type throws
            // ClassCastException here even though every child was found.
            return new ActAuthSelectBinding((NestedScrollView) rootView, addLinkImage, checkBoxDouyin, checkBoxOther,
                    checkBoxQq, checkBoxWechat, checkBoxWeibo, countNumber, imageView21, imageView22, imageView23,
                    binding_include, inputView, linkTitleText, otherEdit, selectNextText, textView55, textView56,
                    textView59, view26, view27, view28, view29, weiboEdit1, weiboEdit1RemoveImage, weiboEdit2,
                    weiboEdit2RemoveImage, weiboEdit3, weiboEdit3RemoveImage, weiboEdit4, weiboEdit4RemoveImage,
                    weiboEdit5, weiboEdit5RemoveImage);
        }
        // getResourceName turns the numeric id back into its full name, in the form
        // package:id/entry. For example, a missing checkBoxQq yields a name ending in
        // id/checkBoxQq, which makes the message readable. The local String shares its name with
        // the block label without conflict, because Java keeps labels in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException with this fixed prefix, so callers
        // that catch failures from bind or inflate must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
