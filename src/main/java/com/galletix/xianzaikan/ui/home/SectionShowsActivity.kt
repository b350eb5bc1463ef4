/*
 * Opens a screen that hosts a HomeMainContentFragment for the "url" extra. The title comes from
 * the "content" extra, and the screen shows a back button that closes it and a share icon.
 */
package com.galletix.xianzaikan.ui.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import kotlinx.android.synthetic.main.activity_section_shows.*

class SectionShowsActivity : BaseActivity() {
    override fun createView() {
        val url = intent.getStringExtra("url")
        titleText.text = intent.getStringExtra("content")
        backView.visibility = View.VISIBLE
        backView.setOnClickListener {
            finish()
        }
        rightImage.visibility = View.VISIBLE
        rightImage.setImageResource(R.mipmap.share)
        // The transaction allows state loss, so it still commits if the activity state has already
        // been saved; the tag can be used to find the fragment later.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.vContainer,
                HomeMainContentFragment(url), "HomeMainContentFragment"
            )
            .commitAllowingStateLoss()
    }

    override fun layout(): Int {
        return R.layout.activity_section_shows
    }
}
