/*
 * Handles the result of an episode-list request for a MovieInfoFragment. When the code is 0 it
 * stores the list and the movie id on the fragment and posts the result on the "episode_list"
 * EventBus tag. It then shows the episode strip with an "updated to / total" label, fills the
 * inline adapter and any dialog adapter, and scrolls to the playing episode. Any other code hides
 * the episode layout. Taps on an inline item or on the all-episodes label go back to the fragment
 * through selectEpisode or episodeItemClick.
 */
package com.galletix.xianzaikan.ui.detail.fragment

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.detail.adapter.EpisodeAdapter
import com.galletix.xianzaikan.ui.detail.bean.EpisodeAllBean
import com.galletix.xianzaikan.ui.detail.bean.EpisodeBean
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils
import com.galletix.xianzaikan.utils.ClickUtils
import org.simple.eventbus.EventBus

class EpisodeListCallback(private val fragment: MovieInfoFragment) : (EpisodeAllBean) -> Unit {
    override fun invoke(it: EpisodeAllBean) {
        if (it.code == 0) {
            fragment.requireView().findViewById<TextView>(R.id.tv_cache)?.setOnClickListener(fragment)
            // Records the movie id that the stored episode list was loaded for.
            fragment.movieEpisodeId = fragment.detailsInfo.movieId
            fragment.mEpisodeAllBean = it
            EventBus.getDefault().post(it, "episode_list")
            fragment.requireView().findViewById<LinearLayout>(R.id.v_episode_layout)?.visibility = View.VISIBLE
            fragment.requireView().findViewById<TextView>(R.id.v_all_episode)?.text = "更新至" + it.data.currNum + "集 共" + it.data.sumNum + "集"
            fragment.mEpisodeAdapter?.setNewData(it.data.list)
            // the last episode marked as currently playing wins
            val currentPlay = it.data.list.filter { movie -> movie.currentPlay == 1 }.map { movie -> movie.num - 1 }.lastOrNull()
                ?: 0
            // The scroll target converts the 1-based episode num to a 0-based position, so a
            // playing episode numbered 5 scrolls to position 4, and with no playing episode it
            // scrolls to 0. The null check keeps the cast from running before a layout manager is
            // attached.
            if (fragment.requireView().findViewById<RecyclerView>(R.id.v_episode_recycler)?.layoutManager != null) {
                (fragment.requireView().findViewById<RecyclerView>(R.id.v_episode_recycler)?.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(currentPlay, 0)
            }
            // Quick repeated taps are dropped, and the tapped episode is read from the adapter at
            // the clicked position together with this result.
            fragment.mEpisodeAdapter?.setOnItemClickListener { _, _, position ->
                if (ClickUtils.isFastClick()) {
                    return@setOnItemClickListener
                }
                fragment.selectEpisode(it, fragment.mEpisodeAdapter!!.getItem(position))
            }

            // A dialog adapter exists only after a dialog has reported it through getAdapter, so
            // an open dialog is refreshed with the new list.
            if (fragment.mDialogEpisodeAdapter != null) {
                fragment.mDialogEpisodeAdapter?.setNewData(it.data.list)
            }
            fragment.requireView().findViewById<TextView>(R.id.v_all_episode)?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    MainDialogUtils.selectEpisodeDialog(fragment.activity!!, null, it, null, 1, object : MainDialogUtils.buyEpisodeConfirmListener {
                        override fun onEpisodeItemClick(episode: EpisodeBean) {
                            fragment.episodeItemClick(episode, it)
                        }

                        // Keeping the dialog's adapter on the fragment lets the next result
                        // refresh it.
                        override fun getAdapter(adapter: EpisodeAdapter) {
                            fragment.mDialogEpisodeAdapter = adapter
                        }

                        override fun onUnlockPay(amount: Int, tempIds: ArrayList<String>) {
                            if (ClickUtils.isFastClick()) {
                                return
                            }
                        }
                    })
                }
            })
        } else {
            // A failed request hides the whole episode strip, label and list included.
            fragment.requireView().findViewById<LinearLayout>(R.id.v_episode_layout)?.visibility = View.GONE
        }
    }
}
