/*
 * Holds typed references to the views of the act_tag_new layout. These are three parallel groups,
 * each made of one ImageView and two RecyclerViews, plus a nested title bar binding, four
 * TextViews and three plain Views. Callers reach it either through inflate, which inflates the
 * layout and forwards the root to bind, or by calling bind on a root they already hold. bind
 * resolves all seventeen child IDs in a fixed order and builds the binding only when every one is
 * found. Otherwise it throws a NullPointerException naming the first ID it could not find.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ActTagNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. The root is cast to NestedScrollView only when the binding is built,
   * after all child lookups have succeeded.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Only the reference is stored. Nothing here sets images, adapters or layout managers on these
   * views; that is left to the code holding the binding.
   */
  @NonNull
  public final ImageView actorResetImage;

  @NonNull
  public final RecyclerView actorSelectRecycle;

  @NonNull
  public final RecyclerView actorSourceRecycle;

  @NonNull
  public final ImageView directorResetImage;

  @NonNull
  public final RecyclerView directorSelectRecycle;

  @NonNull
  public final RecyclerView directorSourceRecycle;

  /**
   * Nested binding for the included title bar, built from the view at R.id.include, so the title
   * bar's own children are reached through it.
   */
  @NonNull
  public final ItemTitleBarBinding include;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final ImageView typeResetImage;

  @NonNull
  public final RecyclerView typeSelectRecycle;

  @NonNull
  public final RecyclerView typeSourceRecycle;

  /**
   * Typed as plain View, so the assignment imposes no subclass and any widget declared under
   * R.id.view1 is accepted. view2 and view3 follow the same rule.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private ActTagNewBinding(@NonNull NestedScrollView rootView, @NonNull ImageView actorResetImage,
      @NonNull RecyclerView actorSelectRecycle, @NonNull RecyclerView actorSourceRecycle,
      @NonNull ImageView directorResetImage, @NonNull RecyclerView directorSelectRecycle,
      @NonNull RecyclerView directorSourceRecycle, @NonNull ItemTitleBarBinding include,
      @NonNull TextView textView60, @NonNull TextView textView61, @NonNull TextView textView63,
      @NonNull TextView textView64, @NonNull ImageView typeResetImage,
      @NonNull RecyclerView typeSelectRecycle, @NonNull RecyclerView typeSourceRecycle,
      @NonNull View view1, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.actorResetImage = actorResetImage;
    this.actorSelectRecycle = actorSelectRecycle;
    this.actorSourceRecycle = actorSourceRecycle;
    this.directorResetImage = directorResetImage;
    this.directorSelectRecycle = directorSelectRecycle;
    this.directorSourceRecycle = directorSourceRecycle;
    this.include = include;
    this.textView60 = textView60;
    this.textView61 = textView61;
    this.textView63 = textView63;
    this.textView64 = textView64;
    this.typeResetImage = typeResetImage;
    this.typeSelectRecycle = typeSelectRecycle;
    this.typeSourceRecycle = typeSourceRecycle;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTagNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without layout params from a parent. Use the
    // three-argument overload when a container should supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTagNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can still provide layout params, then adds the root
    // explicitly if asked. attachToParent set to true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.act_tag_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTagNewBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a break leaves the labeled block it holds the
    // ID that was not found. The later lookups are skipped, so several missing IDs still yield one
    // message.
    int id;
    missingId: {
      id = R.id.actor_reset_image;
      ImageView actorResetImage = rootView.findViewById(id);
      if (actorResetImage == null) {
        break missingId;
      }

      id = R.id.actor_select_recycle;
      RecyclerView actorSelectRecycle = rootView.findViewById(id);
      if (actorSelectRecycle == null) {
        break missingId;
      }

      id = R.id.actor_source_recycle;
      RecyclerView actorSourceRecycle = rootView.findViewById(id);
      if (actorSourceRecycle == null) {
        break missingId;
      }

      id = R.id.director_reset_image;
      ImageView directorResetImage = rootView.findViewById(id);
      if (directorResetImage == null) {
        break missingId;
      }

      id = R.id.director_select_recycle;
      RecyclerView directorSelectRecycle = rootView.findViewById(id);
      if (directorSelectRecycle == null) {
        break missingId;
      }

      id = R.id.director_source_recycle;
      RecyclerView directorSourceRecycle = rootView.findViewById(id);
      if (directorSourceRecycle == null) {
        break missingId;
      }

      // The include is found as a plain View and wrapped only afterwards. If it is absent, control
      // breaks out here before ItemTitleBarBinding.bind is reached.
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      ItemTitleBarBinding binding_include = ItemTitleBarBinding.bind(include);

      id = R.id.textView60;
      TextView textView60 = rootView.findViewById(id);
      if (textView60 == null) {
        break missingId;
      }

      id = R.id.textView61;
      TextView textView61 = rootView.findViewById(id);
      if (textView61 == null) {
        break missingId;
      }

      id = R.id.textView63;
      TextView textView63 = rootView.findViewById(id);
      if (textView63 == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = rootView.findViewById(id);
      if (textView64 == null) {
        break missingId;
      }

      id = R.id.type_reset_image;
      ImageView typeResetImage = rootView.findViewById(id);
      if (typeResetImage == null) {
        break missingId;
      }

      id = R.id.type_select_recycle;
      RecyclerView typeSelectRecycle = rootView.findViewById(id);
      if (typeSelectRecycle == null) {
        break missingId;
      }

      id = R.id.type_source_recycle;
      RecyclerView typeSourceRecycle = rootView.findViewById(id);
      if (typeSourceRecycle == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded. A root that is not a
      // NestedScrollView therefore fails with ClassCastException rather than with the missing-ID
      // message.
      return new ActTagNewBinding((NestedScrollView) rootView, actorResetImage, actorSelectRecycle,
          actorSourceRecycle, directorResetImage, directorSelectRecycle, directorSourceRecycle,
          binding_include, textView60, textView61, textView63, textView64, typeResetImage,
          typeSelectRecycle, typeSourceRecycle, view1, view2, view3);
    }
    // If, say, type_select_recycle were absent after all earlier lookups succeeded, id would still
    // hold R.id.type_select_recycle and the message would end with
    // com.galletix.xianzaikan:id/type_select_recycle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
