/*
 * Binds the item_dynamic_bottom row: comment, share and like counts, a link name, a status text
 * and the layout that holds it. Either inflate overload inflates the layout and hands the root to
 * bind. bind resolves the six children by id in declaration order and stops at the first one
 * missing, so callers get either a fully populated binding or an exception naming that id.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.RTextView;

public final class ItemDynamicBottomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView vCommentCount;

    /**
     * Parent layout of the status area; it is looked up by id like the text views, not taken from
     * the root.
     */
    @NonNull
    public final LinearLayout vDynamicStatusLayout;

    /**
     * Both vLikeCount and vLinkName are RTextView rather than plain TextView. The lookup result is
     * assigned to that type, so a plain TextView under this id fails with ClassCastException.
     */
    @NonNull
    public final RTextView vLikeCount;

    @NonNull
    public final RTextView vLinkName;

    @NonNull
    public final TextView vShareCount;

    @NonNull
    public final TextView vStatus;

    private ItemDynamicBottomBinding(@NonNull LinearLayout rootView,
            @NonNull TextView vCommentCount, @NonNull LinearLayout vDynamicStatusLayout,
            @NonNull RTextView vLikeCount, @NonNull RTextView vLinkName,
            @NonNull TextView vShareCount, @NonNull TextView vStatus) {
        this.rootView = rootView;
        this.vCommentCount = vCommentCount;
        this.vDynamicStatusLayout = vDynamicStatusLayout;
        this.vLikeCount = vLikeCount;
        this.vLinkName = vLinkName;
        this.vShareCount = vShareCount;
        this.vStatus = vStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDynamicBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not derived from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDynamicBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only informs the root's layout params here. If attachToParent is true with a null
        // parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_dynamic_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDynamicBottomBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.vCommentCount;
            TextView vCommentCount = rootView.findViewById(id);
            if (vCommentCount == null) {
                break missingId;
            }

            id = R.id.vDynamicStatusLayout;
            LinearLayout vDynamicStatusLayout = rootView.findViewById(id);
            if (vDynamicStatusLayout == null) {
                break missingId;
            }

            id = R.id.vLikeCount;
            RTextView vLikeCount = rootView.findViewById(id);
            if (vLikeCount == null) {
                break missingId;
            }

            id = R.id.vLinkName;
            RTextView vLinkName = rootView.findViewById(id);
            if (vLinkName == null) {
                break missingId;
            }

            id = R.id.vShareCount;
            TextView vShareCount = rootView.findViewById(id);
            if (vShareCount == null) {
                break missingId;
            }

            id = R.id.vStatus;
            TextView vStatus = rootView.findViewById(id);
            if (vStatus == null) {
                break missingId;
            }

            // The root is cast only here, after all six lookups succeed; a root that is not a
            // LinearLayout throws ClassCastException.
            return new ItemDynamicBottomBinding((LinearLayout) rootView, vCommentCount,
                    vDynamicStatusLayout, vLikeCount, vLinkName, vShareCount, vStatus);
        }
        // Example: if every lookup up to vShareCount succeeds and vStatus is absent, id is
        // R.id.vStatus and the message ends with package:id/vStatus.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
