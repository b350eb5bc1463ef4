/*
 * Static description screen that only sets a bold title and shows a back button that closes the
 * activity; the body comes entirely from its layout.
 */
package com.galletix.xianzaikan.ui.user.activity

import android.graphics.Typeface
import android.view.View
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import kotlinx.android.synthetic.main.act_movie_ticket_desc.*

class MovieTicketDescActivity : BaseActivity() {
    override fun layout(): Int {
        return R.layout.act_movie_ticket_desc
    }

    override fun createView() {
        titleText.text = getString(R.string.act_title_movie_desc)
        // The bold typeface is applied in code on top of the shared title view.
        titleText.setTypeface(Typeface.DEFAULT_BOLD)
        backView.visibility = View.VISIBLE
        backView.setOnClickListener {
            this@MovieTicketDescActivity.finish()
        }
    }

}
