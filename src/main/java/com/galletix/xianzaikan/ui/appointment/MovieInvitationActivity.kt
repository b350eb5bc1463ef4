package com.galletix.xianzaikan.ui.appointment

import android.view.View
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.ui.user.fragment.SystemMovieInvitationFragment
import kotlinx.android.synthetic.main.activity_section_shows.*

/**
 * 约影记录: the watch-together invitations the user received (opened from the create-room
 * screen, whose title bar counts the unread ones).
 */
class MovieInvitationActivity : BaseActivity() {

    override fun createView() {
        titleText.text = "约影记录"
        backView.visibility = View.VISIBLE
        backView.setOnClickListener { finish() }
        supportFragmentManager.beginTransaction()
            .replace(R.id.vContainer, SystemMovieInvitationFragment(), "SystemMovieInvitationFragment")
            .commitAllowingStateLoss()
    }

    override fun layout(): Int = R.layout.activity_section_shows
}
