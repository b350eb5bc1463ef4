/*
 * Shows and hides the soft keyboard through InputMethodManager. Each method returns quietly when
 * its context, activity or view is null, or when no manager is obtained. The hide methods differ
 * in the window token they pass: the focused view's, the decor view's, or a given view's.
 */
package com.cynorel.kotlin.frame.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * 软键盘
 */
object KeyBoardUtil {

    private fun manager(context: Context?): InputMethodManager? =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

    /** Hides the keyboard of the activity's focused view. */
    @JvmStatic
    fun closeKeyBoard(context: Context?) {
        // Nothing is hidden when an Activity has no focused view or when the context is not an
        // Activity.
        val view = (context as? Activity)?.currentFocus ?: return
        manager(context)?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hideInput(context: Context?) {
        val activity = context as? Activity ?: return
        // Falls back to the decor view, so unlike closeKeyBoard it still hides the keyboard with
        // nothing focused.
        val view = activity.currentFocus ?: activity.window.decorView
        manager(context)?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Hides the keyboard, whether or not a view of the activity has the focus. */
    @JvmStatic
    fun forceCloseKeyBoard(activity: Activity?) {
        activity ?: return
        manager(activity)?.hideSoftInputFromWindow(activity.window.decorView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        // Also sets the window to keep the keyboard hidden, a mode that stays set on that window
        // afterwards.
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    @JvmStatic
    fun hideKeyboardFrom(context: Context?, view: View?) {
        view ?: return
        manager(context)?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Focuses the view and shows the keyboard for it. */
    @JvmStatic
    fun showKeyboard(context: Context?, view: View?) {
        view ?: return
        view.requestFocus()
        manager(context)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun showSoftInputFromWindow(activity: Activity?, editText: EditText?) {
        activity ?: return
        editText ?: return
        // The field is made focusable first, since requestFocus does nothing on a view that cannot
        // take focus.
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        manager(activity)?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
}
