/*
 * A base bottom-sheet dialog: subclasses supply a layout id, onCreateDialog inflates it into a
 * BottomSheetDialog and hooks the sheet's behavior to a callback that snaps it back to collapsed.
 * The fragment is registered with the default EventBus in onCreate and unregistered in onDestroy.
 * setDialogFragmentHeight must run after onCreateDialog, since it reads parentView and mBehavior.
 */
package com.galletix.xianzaikan.ui.pay.activity

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.galletix.xianzaikan.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.simple.eventbus.EventBus

/**
 * 公用的dialog
 *
 */
abstract class AbsBottomSheetDialogFragment : BottomSheetDialogFragment() {

  var mBehavior: BottomSheetBehavior<View>? = null
  lateinit var parentView: View

  private val mBottomSheetBehaviorCallback = object : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
      // Resetting to collapsed as soon as a drag starts stops the sheet from being dragged to
      // another state.
      if (newState == BottomSheetBehavior.STATE_DRAGGING)
        mBehavior?.let {
          it.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
  }


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.DialogForActivity)
    EventBus.getDefault().register(this)
  }

  /**
   * 设置弹框的高度
   */
  fun setDialogFragmentHeight(marginTop: Int) {
    if (marginTop > 0) {
      // Example: screen height 2000 px and marginTop 400 give a 1600 px sheet whose peek height is
      // also 1600; marginTop of zero or less changes nothing.
      val height = resources.displayMetrics.heightPixels - marginTop
      parentView.layoutParams.height = height
      parentView.layoutParams.apply {
      }
      // 折叠状态下的高度
      mBehavior?.let { it.peekHeight = height }
    }
  }

  protected abstract fun layout(): Int

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    val contentView = View.inflate(context, layout(), null)
    parentView = contentView
    bottomSheetDialog.setContentView(contentView)
    // The content view's parent, set by setContentView, is the container BottomSheetBehavior
    // attaches to.
    val parent = parentView.parent as View
    mBehavior = BottomSheetBehavior.from(parent)
    mBehavior?.setBottomSheetCallback(mBottomSheetBehaviorCallback)
    return bottomSheetDialog
  }

  override fun onDestroy() {
    super.onDestroy()
    EventBus.getDefault().unregister(this)
  }
}
