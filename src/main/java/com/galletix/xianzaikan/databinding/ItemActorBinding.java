/*
 * Binds the item_actor layout, a LinearLayout with an image and two text views, to typed fields.
 * inflate hands the new root to bind, which requires the image and both text views and throws
 * naming the first one missing. layoutActor is the root itself.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemActorBinding implements ViewBinding {
    private final @NonNull LinearLayout rootView;

    @NonNull
    public final ImageView ivActor;

    /**
     * Same object as the root; bind sets it from a cast, not from an id lookup.
     */
    @NonNull
    public final LinearLayout layoutActor;

    @NonNull
    public final TextView tvActorsName;

    @NonNull
    public final TextView tvActorsType;

    private ItemActorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivActor,
            @NonNull LinearLayout layoutActor, @NonNull TextView tvActorsName,
            @NonNull TextView tvActorsType) {
        this.rootView = rootView;
        this.ivActor = ivActor;
        this.layoutActor = layoutActor;
        this.tvActorsName = tvActorsName;
        this.tvActorsType = tvActorsType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemActorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemActorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the root, not the parent, is what gets bound; the parent
        // still provides layout parameters.
        View root = inflater.inflate(R.layout.item_actor, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemActorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id records the view about to be sought so the throw below can name it.
            id = R.id.iv_actor;
            ImageView ivActor = rootView.findViewById(R.id.iv_actor);
            if (ivActor == null) {
                break missingId;
            }

            // The cast comes after the image lookup, so a root missing iv_actor reports that id
            // even if the root is not a LinearLayout. Otherwise a root of the wrong class throws
            // ClassCastException here.
            LinearLayout layoutActor = (LinearLayout) rootView;
            id = R.id.tv_actors_name;
            TextView tvActorsName = rootView.findViewById(R.id.tv_actors_name);
            if (tvActorsName == null) {
                break missingId;
            }

            id = R.id.tv_actors_type;
            TextView tvActorsType = rootView.findViewById(R.id.tv_actors_type);
            if (tvActorsType == null) {
                break missingId;
            }

            return new ItemActorBinding((LinearLayout) rootView, ivActor, layoutActor, tvActorsName,
                    tvActorsType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
