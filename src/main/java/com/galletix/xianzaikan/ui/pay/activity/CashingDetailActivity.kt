/*
 * Shows the cashing detail screen: layout() names the layout, and createView only sets a bold
 * title and a visible back button that finishes the activity.
 */
package com.galletix.xianzaikan.ui.pay.activity

import android.graphics.Typeface
import android.view.View
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import kotlinx.android.synthetic.main.act_cashing_detail.*

/**
 * 提现详情界面
 */
class CashingDetailActivity : BaseActivity(), LoadingDialogManager {
  // Built lazily, so the loading dialog exists only once LoadingDialogManager first asks for it.
  override val loadingDialog: LoadingDialog by lazy {
    LoadingDialog(this)
  }

  override fun layout(): Int {
    return R.layout.act_cashing_detail
  }

  override fun createView() {
    initTitleBar()
  }

  private fun initTitleBar() {
    titleText.text = "提现详情"
    titleText.typeface = Typeface.DEFAULT_BOLD
    backView.visibility = View.VISIBLE
    backView.setOnClickListener {
      finish()
    }
  }
}
