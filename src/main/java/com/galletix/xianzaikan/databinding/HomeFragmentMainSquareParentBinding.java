/*
 * Binds the home_fragment_main_square_parent layout, whose root is a LinearLayout, to thirteen
 * typed child views found by ID. Either inflate overload inflates the layout and passes its root
 * to bind. bind looks up the children in field order and, if all are found, hands them to the
 * private constructor. Otherwise it throws a NullPointerException naming the first missing ID, so
 * a binding that exists has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galletix.xianzaikan.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.ruffian.library.widget.RTextView;

public final class HomeFragmentMainSquareParentBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot. bind fills it by casting its argument, not by
   * lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clNewYearCountdown;

  @NonNull
  public final ImageView ivCountdownClose;

  @NonNull
  public final ImageView ivNewYearCountdown;

  @NonNull
  public final TextView tvNewYearCountdown;

  @NonNull
  public final RTextView vErrorBtn;

  @NonNull
  public final ImageView vErrorClose;

  @NonNull
  public final TextView vErrorText;

  @NonNull
  public final LinearLayout vSendError;

  @NonNull
  public final LinearLayout vSendProgress;

  @NonNull
  public final RTextView vSendSuccess;

  @NonNull
  public final SlidingTabLayout vTabLayout;

  /**
   * Declared as plain View, so any view class with this ID satisfies the binding.
   */
  @NonNull
  public final View vTabLine;

  @NonNull
  public final ViewPager vViewPager;

  /**
   * Only bind calls this, after confirming each of the thirteen children is non-null. No checks
   * are repeated here.
   */
  private HomeFragmentMainSquareParentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clNewYearCountdown, @NonNull ImageView ivCountdownClose,
      @NonNull ImageView ivNewYearCountdown, @NonNull TextView tvNewYearCountdown,
      @NonNull RTextView vErrorBtn, @NonNull ImageView vErrorClose, @NonNull TextView vErrorText,
      @NonNull LinearLayout vSendError, @NonNull LinearLayout vSendProgress,
      @NonNull RTextView vSendSuccess, @NonNull SlidingTabLayout vTabLayout, @NonNull View vTabLine,
      @NonNull ViewPager vViewPager) {
    this.rootView = rootView;
    this.clNewYearCountdown = clNewYearCountdown;
    this.ivCountdownClose = ivCountdownClose;
    this.ivNewYearCountdown = ivNewYearCountdown;
    this.tvNewYearCountdown = tvNewYearCountdown;
    this.vErrorBtn = vErrorBtn;
    this.vErrorClose = vErrorClose;
    this.vErrorText = vErrorText;
    this.vSendError = vSendError;
    this.vSendProgress = vSendProgress;
    this.vSendSuccess = vSendSuccess;
    this.vTabLayout = vTabLayout;
    this.vTabLine = vTabLine;
    this.vViewPager = vViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentMainSquareParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is never attached during inflation; addView attaches it afterwards when requested,
   * so bind always receives the LinearLayout root. A null parent with attachToParent true makes
   * addView throw.
   */
  @NonNull
  public static HomeFragmentMainSquareParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment_main_square_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and everything below it. Assigning a found view of another
   * class to a typed local throws ClassCastException, as does the final cast if rootView is not a
   * LinearLayout.
   */
  @NonNull
  public static HomeFragmentMainSquareParentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break skips the return and leaves id holding the ID whose lookup returned null. Falling
    // through to the return means all thirteen were found.
    missingId: {
      id = R.id.clNewYearCountdown;
      ConstraintLayout clNewYearCountdown = rootView.findViewById(id);
      if (clNewYearCountdown == null) {
        break missingId;
      }

      id = R.id.ivCountdownClose;
      ImageView ivCountdownClose = rootView.findViewById(id);
      if (ivCountdownClose == null) {
        break missingId;
      }

      id = R.id.ivNewYearCountdown;
      ImageView ivNewYearCountdown = rootView.findViewById(id);
      if (ivNewYearCountdown == null) {
        break missingId;
      }

      id = R.id.tvNewYearCountdown;
      TextView tvNewYearCountdown = rootView.findViewById(id);
      if (tvNewYearCountdown == null) {
        break missingId;
      }

      id = R.id.vErrorBtn;
      RTextView vErrorBtn = rootView.findViewById(id);
      if (vErrorBtn == null) {
        break missingId;
      }

      id = R.id.vErrorClose;
      ImageView vErrorClose = rootView.findViewById(id);
      if (vErrorClose == null) {
        break missingId;
      }

      id = R.id.vErrorText;
      TextView vErrorText = rootView.findViewById(id);
      if (vErrorText == null) {
        break missingId;
      }

      id = R.id.vSendError;
      LinearLayout vSendError = rootView.findViewById(id);
      if (vSendError == null) {
        break missingId;
      }

      id = R.id.vSendProgress;
      LinearLayout vSendProgress = rootView.findViewById(id);
      if (vSendProgress == null) {
        break missingId;
      }

      id = R.id.vSendSuccess;
      RTextView vSendSuccess = rootView.findViewById(id);
      if (vSendSuccess == null) {
        break missingId;
      }

      id = R.id.vTabLayout;
      SlidingTabLayout vTabLayout = rootView.findViewById(id);
      if (vTabLayout == null) {
        break missingId;
      }

      // Because the local is typed View, this lookup cannot fail on class, only on absence.
      id = R.id.vTabLine;
      View vTabLine = rootView.findViewById(id);
      if (vTabLine == null) {
        break missingId;
      }

      id = R.id.vViewPager;
      ViewPager vViewPager = rootView.findViewById(id);
      if (vViewPager == null) {
        break missingId;
      }

      return new HomeFragmentMainSquareParentBinding((LinearLayout) rootView, clNewYearCountdown,
          ivCountdownClose, ivNewYearCountdown, tvNewYearCountdown, vErrorBtn, vErrorClose,
          vErrorText, vSendError, vSendProgress, vSendSuccess, vTabLayout, vTabLine, vViewPager);
    }
    // The numeric ID becomes its package:type/entry name. For example, a layout lacking the pager
    // yields a message ending in id/vViewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
