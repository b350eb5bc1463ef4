/*
 * Runnable that smoothly scrolls the fragment's app_rv_fra RecyclerView to the last item in the
 * adapter's data.
 */
package com.galletix.xianzaikan.ui.detail.fragment

import androidx.recyclerview.widget.RecyclerView

import com.galletix.xianzaikan.R

class ChatWithFragmentInitMessage13(private val parent:ChatWithFragmentInitMessage1) : Runnable {
    override fun run() {
        // The adapter and its data must be non-null, or the !! throws; with 5 items the target
        // position is 4.
        parent.fragment.requireView().findViewById<RecyclerView>(R.id.app_rv_fra)
                .smoothScrollToPosition(parent.fragment.adapter?.data?.size!! - 1)
    }
}
