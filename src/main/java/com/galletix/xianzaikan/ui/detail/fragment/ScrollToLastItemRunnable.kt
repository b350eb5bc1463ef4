/*
 * Smoothly scrolls the fragment's message list to its last adapter item.
 */
package com.galletix.xianzaikan.ui.detail.fragment

import androidx.recyclerview.widget.RecyclerView

import com.galletix.xianzaikan.R

internal class ScrollToLastItemRunnable(private val parent: InitMessageHandler) : Runnable {
    override fun run() {

        // view!! and adapter!! throw if the fragment has no view or no adapter yet.
        val appRv = parent.fragment.view!!.findViewById<RecyclerView>(R.id.app_rv_fra)
        val size = parent.fragment.adapter!!.data.size - 1
        appRv.smoothScrollToPosition(size)
    }
}
