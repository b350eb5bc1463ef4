/*
 * Shows the empty placeholder when the fragment's play list is null or has no entries, and shows
 * the scrolling content otherwise; it then has the adapter rebind every row. requireView throws if
 * the fragment has no view, so this must run only while that view exists.
 */
package com.galletix.xianzaikan.ui.detail.fragment

import android.view.View
import android.widget.LinearLayout

import androidx.core.widget.NestedScrollView

import com.galletix.xianzaikan.R

class PlayListRefreshRunnable(private val fragment: PlayListFragment) : Runnable {
    override fun run() {
        if ((fragment.playListData?.size ?: 0)>0){
            val emptyView = fragment.requireView().findViewById<LinearLayout>(R.id.empty_view)
            emptyView?.visibility = View.GONE
            val contentView = fragment.requireView().findViewById<NestedScrollView>(R.id.content_view)
            contentView?.visibility = View.VISIBLE
        } else {
            val emptyView = fragment.requireView().findViewById<LinearLayout>(R.id.empty_view)
            emptyView?.visibility = View.VISIBLE
            val contentView = fragment.requireView().findViewById<NestedScrollView>(R.id.content_view)
            contentView?.visibility = View.GONE
        }
        fragment.mAdapter?.notifyDataSetChanged()
    }
}
