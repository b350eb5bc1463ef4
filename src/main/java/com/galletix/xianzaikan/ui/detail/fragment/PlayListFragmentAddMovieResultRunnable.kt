/*
 * Runs on the UI thread after AddMovieResultCallback has rebuilt playListData. When the list has
 * items it hides the empty view and shows the scroll content; otherwise it does the reverse, and
 * then it redraws the adapter.
 */
package com.galletix.xianzaikan.ui.detail.fragment

import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import com.galletix.xianzaikan.R

internal class PlayListFragmentAddMovieResultRunnable(private val outer: AddMovieResultCallback) : Runnable {
    override fun run() {
        if (outer.fragment.playListData != null && outer.fragment.playListData.size > 0) {
            // The fragment must still have a view; if the view has already been destroyed, view!!
            // throws.
            outer.fragment.view!!.findViewById<LinearLayout>(R.id.empty_view).visibility = View.GONE
            outer.fragment.view!!.findViewById<NestedScrollView>(R.id.content_view).visibility = View.VISIBLE
        } else {
            outer.fragment.view!!.findViewById<LinearLayout>(R.id.empty_view).visibility = View.VISIBLE
            outer.fragment.view!!.findViewById<NestedScrollView>(R.id.content_view).visibility = View.GONE
        }
        // If mAdapter is null, only the visibility changes are applied.
        outer.fragment.mAdapter?.notifyDataSetChanged()
    }
}
