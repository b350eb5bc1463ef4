/*
 * Holds typed references to the views of the activity_send_dynamic layout so callers can reach
 * them without their own lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up sixteen IDs in a fixed order, stops at the first one not found, and
 * otherwise passes every view to the private constructor. The root FrameLayout is stored twice: as
 * rootView for getRoot and as the public vRootView. All fields are final, so a binding refers to
 * the one tree it was built from, and inflating again gives a new tree and a new binding.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.custom.edittext.TEditText;
import com.galletix.xianzaikan.widget.RoundImageView;
import com.ruffian.library.widget.RLinearLayout;

public final class ActivitySendDynamicBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot; it holds the same object as vRootView, so both
     * names refer to one view.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView vAddLink;

    @NonNull
    public final TextView vCount;

    @NonNull
    public final ImageView vDel;

    @NonNull
    public final TextView vDynamicSort;

    @NonNull
    public final LinearLayout vDynamicSortLayout;

    @NonNull
    public final TEditText vEditText;

    @NonNull
    public final ImageView vLinkClose;

    @NonNull
    public final RLinearLayout vLinkLayout;

    @NonNull
    public final TextView vLinkName;

    @NonNull
    public final FrameLayout vOperation;

    @NonNull
    public final RecyclerView vPhoto;

    @NonNull
    public final ImageView vPic;

    /**
     * Not looked up by ID: bind passes the cast root here, so this is never a descendant of the
     * root.
     */
    @NonNull
    public final FrameLayout vRootView;

    @NonNull
    public final ImageView vSendTip;

    @NonNull
    public final ImageView vTopic;

    @NonNull
    public final ImageView vVideo;

    @NonNull
    public final RoundImageView vVideoCover;

    /**
     * Private so that a binding comes only from bind, which has already checked every argument;
     * the constructor does no checks and only stores the references.
     */
    private ActivitySendDynamicBinding(@NonNull FrameLayout rootView, @NonNull ImageView vAddLink,
            @NonNull TextView vCount, @NonNull ImageView vDel, @NonNull TextView vDynamicSort,
            @NonNull LinearLayout vDynamicSortLayout, @NonNull TEditText vEditText,
            @NonNull ImageView vLinkClose, @NonNull RLinearLayout vLinkLayout, @NonNull TextView vLinkName,
            @NonNull FrameLayout vOperation, @NonNull RecyclerView vPhoto, @NonNull ImageView vPic,
            @NonNull FrameLayout vRootView, @NonNull ImageView vSendTip, @NonNull ImageView vTopic,
            @NonNull ImageView vVideo, @NonNull RoundImageView vVideoCover) {
        this.rootView = rootView;
        this.vAddLink = vAddLink;
        this.vCount = vCount;
        this.vDel = vDel;
        this.vDynamicSort = vDynamicSort;
        this.vDynamicSortLayout = vDynamicSortLayout;
        this.vEditText = vEditText;
        this.vLinkClose = vLinkClose;
        this.vLinkLayout = vLinkLayout;
        this.vLinkName = vLinkName;
        this.vOperation = vOperation;
        this.vPhoto = vPhoto;
        this.vPic = vPic;
        this.vRootView = vRootView;
        this.vSendTip = vSendTip;
        this.vTopic = vTopic;
        this.vVideo = vVideo;
        this.vVideoCover = vVideoCover;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container; the caller
     * places getRoot itself.
     */
    @NonNull
    public static ActivitySendDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySendDynamicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater build layout params suited to that
        // parent without attaching, so attaching happens in one place below.
        View root = inflater.inflate(R.layout.activity_send_dynamic, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is called on it
        // directly; the one-argument overload passes false, so it never reaches this call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also accepts a tree inflated elsewhere. The root must be a FrameLayout, or the casts at the
     * end throw ClassCastException after all lookups have succeeded.
     */
    @NonNull
    public static ActivitySendDynamicBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a failed lookup, it still holds the failing ID for
        // the message below.
        int id;
        // Breaking out of this labelled block skips the return and falls through to the throw, so
        // only a run where all sixteen lookups succeed reaches the constructor.
        missingId: {
            id = R.id.vAddLink;
            // findViewById searches the root and its descendants and returns null when nothing has
            // this ID; a view of another type with this ID throws ClassCastException here instead.
            ImageView vAddLink = rootView.findViewById(id);
            if (vAddLink == null) {
                break missingId;
            }
            id = R.id.vCount;
            TextView vCount = rootView.findViewById(id);
            if (vCount == null) {
                break missingId;
            }
            id = R.id.vDel;
            ImageView vDel = rootView.findViewById(id);
            if (vDel == null) {
                break missingId;
            }
            id = R.id.vDynamicSort;
            TextView vDynamicSort = rootView.findViewById(id);
            if (vDynamicSort == null) {
                break missingId;
            }
            id = R.id.vDynamicSortLayout;
            LinearLayout vDynamicSortLayout = rootView.findViewById(id);
            if (vDynamicSortLayout == null) {
                break missingId;
            }
            id = R.id.vEditText;
            TEditText vEditText = rootView.findViewById(id);
            if (vEditText == null) {
                break missingId;
            }
            id = R.id.vLinkClose;
            ImageView vLinkClose = rootView.findViewById(id);
            if (vLinkClose == null) {
                break missingId;
            }
            id = R.id.vLinkLayout;
            RLinearLayout vLinkLayout = rootView.findViewById(id);
            if (vLinkLayout == null) {
                break missingId;
            }
            id = R.id.vLinkName;
            TextView vLinkName = rootView.findViewById(id);
            if (vLinkName == null) {
                break missingId;
            }
            id = R.id.vOperation;
            FrameLayout vOperation = rootView.findViewById(id);
            if (vOperation == null) {
                break missingId;
            }
            id = R.id.vPhoto;
            RecyclerView vPhoto = rootView.findViewById(id);
            if (vPhoto == null) {
                break missingId;
            }
            id = R.id.vPic;
            ImageView vPic = rootView.findViewById(id);
            if (vPic == null) {
                break missingId;
            }
            id = R.id.vSendTip;
            ImageView vSendTip = rootView.findViewById(id);
            if (vSendTip == null) {
                break missingId;
            }
            id = R.id.vTopic;
            ImageView vTopic = rootView.findViewById(id);
            if (vTopic == null) {
                break missingId;
            }
            id = R.id.vVideo;
            ImageView vVideo = rootView.findViewById(id);
            if (vVideo == null) {
                break missingId;
            }
            id = R.id.vVideoCover;
            RoundImageView vVideoCover = rootView.findViewById(id);
            if (vVideoCover == null) {
                break missingId;
            }
            // The root view itself is bound as vRootView
            return new ActivitySendDynamicBinding((FrameLayout) rootView, vAddLink, vCount, vDel,
                    vDynamicSort, vDynamicSortLayout, vEditText, vLinkClose, vLinkLayout, vLinkName,
                    vOperation, vPhoto, vPic, (FrameLayout) rootView, vSendTip, vTopic, vVideo,
                    vVideoCover);
        }
        // Reached only through a break. The numeric ID becomes its full resource name, for example
        // package:id/vPic when vPic is the first ID not found.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here means a caller never receives a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
