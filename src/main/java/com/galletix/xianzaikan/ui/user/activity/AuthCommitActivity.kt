/*
 * Shows the result screen for an identity-auth submission, chosen by the integer "state" extra on
 * the launching intent. The layout comes from layout(), and createView() fills it once through
 * initData(). initData() sets the title, hides the toolbar back arrow, then picks the message,
 * image, button label and button action for the given state. Leaving by system back, and the
 * button in state 100, both post true under the "login_state" tag before opening HomeActivity.
 */
package com.galletix.xianzaikan.ui.user.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.ui.home.HomeActivity
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.startActivityExt
import org.simple.eventbus.EventBus

class AuthCommitActivity : BaseActivity(), LoadingDialogManager {
    /**
     * Built only on first access, since the dialog needs this Activity as its context.
     */
    override val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }

    override fun createView() {
        initData()
    }

    /**
     * The event is posted and HomeActivity started before super finishes this screen.
     */
    override fun onBackPressed() {
        EventBus.getDefault().post(true,"login_state")
        startActivityExt(HomeActivity::class.java)
        super.onBackPressed()
    }

    private fun initData() {
        val titleText = findViewById<TextView>(R.id.titleText)
        val backView = findViewById<ImageView>(R.id.backView)
        val state_info_text = findViewById<TextView>(R.id.state_info_text)
        val state_image = findViewById<ImageView>(R.id.state_image)
        val state_bt_text = findViewById<TextView>(R.id.state_bt_text)

        titleText.text = getString(R.string.act_title_auth_title)
        // With the arrow hidden, system back through onBackPressed is the only exit besides the
        // state button.
        backView.visibility = View.GONE

        backView.setOnClickListener {
            finish()
        }

        // A missing extra gives 0, so no branch matches and the layout's default text, image and
        // no button listener remain.
        val state = intent.getIntExtra("state", 0)

        // 1: under review, 3: review failed, 100: already submitted
        when (state) {
            1 -> {
                state_info_text.text = getString(R.string.act_auth_commit_check)
                state_image.setImageResource(R.mipmap.auth_state_ing_bg_image)
                state_bt_text.text = getString(R.string.act_auth_commit_commit)

                // Unlike state 100 and onBackPressed, this path posts no "login_state" event.
                state_bt_text.setOnClickListener {
                    startActivityExt(HomeActivity::class.java)
                }
            }

            3 -> {
                state_info_text.text = getString(R.string.act_auth_commit_ckeck_error)
                state_image.setImageResource(R.mipmap.auth_state_error_bg_image)
                state_bt_text.text = getString(R.string.act_auth_commit_commit_again)

                state_bt_text.setOnClickListener {
                    startActivityExt(AuthSelectActivity::class.java)
                }
            }
            100 -> {
                state_info_text.text = getString(R.string.act_auth_commit_have_commit)
                state_image.setImageResource(R.mipmap.auth_state_bg_image)
                state_bt_text.text = getString(R.string.act_auth_commit_commit)

                state_bt_text.setOnClickListener {
                    EventBus.getDefault().post(true,"login_state")
                    startActivityExt(HomeActivity::class.java)
                }
            }
        }
    }

    override fun layout(): Int =
            R.layout.act_auth_commit
}
