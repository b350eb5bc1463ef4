/*
 * Posted by UpdateListUiCallback after it rebuilds playListData. A non-empty list shows
 * content_view, and an empty one shows empty_view; the adapter is then told that its data changed.
 */
package com.galletix.xianzaikan.ui.detail.fragment

import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import com.galletix.xianzaikan.R

internal class PlayListFragmentUpdateListUiRunnable(private val outer: UpdateListUiCallback) : Runnable {
    override fun run() {
        if (outer.fragment.playListData != null && outer.fragment.playListData.size > 0) {
            // This relies on the fragment's view still being present; a null view throws at the
            // !!.
            outer.fragment.view!!.findViewById<LinearLayout>(R.id.empty_view).visibility = View.GONE
            outer.fragment.view!!.findViewById<NestedScrollView>(R.id.content_view).visibility = View.VISIBLE
        } else {
            outer.fragment.view!!.findViewById<LinearLayout>(R.id.empty_view).visibility = View.VISIBLE
            outer.fragment.view!!.findViewById<NestedScrollView>(R.id.content_view).visibility = View.GONE
        }
        // The adapter is notified only after the visibility switch, and a null adapter is skipped.
        outer.fragment.mAdapter?.notifyDataSetChanged()
    }
}
