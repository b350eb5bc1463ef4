/*
 * Shows a back-enabled screen that renders the HTML string from the "content" intent extra in a
 * web view.
 */
package com.galletix.xianzaikan.ui.nft.activity

import android.view.View
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import kotlinx.android.synthetic.main.activity_easter_egg.*

class EasterEggActivity : BaseActivity() {
    override fun layout(): Int {
        return R.layout.activity_easter_egg
    }

    override fun createView() {
        val content=intent.getStringExtra("content")
        titleText.text = "专属福利"
        backView.visibility = View.VISIBLE
        backView.setOnClickListener {
            finish()
        }
        // A viewport meta tag is prepended so the HTML scales to device width; the base URL is
        // null, and a null extra becomes "null" in the template.
        vWebView?.loadDataWithBaseURL(null, "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">$content", "text/html", "UTF-8", null);
    }
}
