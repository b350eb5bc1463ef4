/*
 * Displays the stored phone number with a "+86 " prefix and opens ChangePhoneActivity from the
 * change link. The number is grouped 3-4-4 only when it is exactly 11 characters long.
 */
package com.galletix.xianzaikan.ui.user.activity

import android.view.View
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.cynorel.kotlin.frame.ext.startActivityExt
import kotlinx.android.synthetic.main.act_phone_info.*

class PhoneInfoActivity : BaseActivity() {
    private fun formatPhoneNumber(phoneNumber: String): String {
        // Only the length is checked, not the characters: "13800001234" becomes "138-0000-1234",
        // while an empty or 10-character value is returned unchanged.
        return if (phoneNumber.length == 11) {
            val part1 = phoneNumber.substring(0, 3)
            val part2 = phoneNumber.substring(3, 7)
            val part3 = phoneNumber.substring(7, 11)
            "$part1-$part2-$part3"
        } else {
            phoneNumber // 如果手机号长度不是11位，返回原号码
        }
    }

    override fun onResume() {
        super.onResume()

        // Read in onResume rather than createView, so a number changed in ChangePhoneActivity
        // shows up after returning.
        val mobile = UserInfoConst.mobile
        val formattedNumber = formatPhoneNumber(mobile)
        phone_text.text = "+86 "+formattedNumber
    }
    override fun createView() {
        titleText.text = getString(R.string.act_title_phone)
        backView.visibility = View.VISIBLE
        backView.setOnClickListener { finish() }
        change_text.setOnClickListener {
            startActivityExt(ChangePhoneActivity::class.java)
        }
    }

    override fun layout(): Int {
        return R.layout.act_phone_info
    }
}
