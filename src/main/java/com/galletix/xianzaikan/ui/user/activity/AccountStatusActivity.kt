/*
 * Shows why an account is restricted. The caller passes an Int extra "content", and createView
 * picks a status image and headline for it, with a back button that closes the screen.
 */
package com.galletix.xianzaikan.ui.user.activity

import android.graphics.Typeface
import android.view.View

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity

import kotlinx.android.synthetic.main.activity_account_status.*

class AccountStatusActivity : BaseActivity() {
    override fun createView() {
        // A missing extra defaults to 0, which matches no branch, so the image and headline keep
        // their layout defaults.
        val content = intent.getIntExtra("content", 0)

        titleText.apply { this.text = "账号状态";setTypeface(Typeface.DEFAULT_BOLD) }
        backView.visibility = View.VISIBLE
        backView.setOnClickListener { finish() }

        // Code 1 means banned, 2 means muted, and 3 means barred from posting, as the headlines
        // set below show.
        when (content) {
            1 -> {
                vStatusIv.setImageResource(R.mipmap.set_account_status_3)
                vStatusTitle.text = "您的账号已被封禁"
            }
            2 -> {
                vStatusIv.setImageResource(R.mipmap.set_account_status_1)
                vStatusTitle.text = "您的账号已被禁言"
            }
            3 -> {
                vStatusIv.setImageResource(R.mipmap.set_account_status_2)
                vStatusTitle.text = "您的账号已被禁止发帖"
            }

        }
    }

    override fun layout(): Int {
        return R.layout.activity_account_status
    }
}
