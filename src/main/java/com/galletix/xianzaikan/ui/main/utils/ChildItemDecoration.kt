package com.galletix.xianzaikan.ui.main.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cynorel.kotlin.frame.ext.dp2px

/**
 * Gap of [spaceDp] dp after every item of a list but the last: to the right in a horizontal
 * list, below in a vertical one (and in a grid, both ways between cells).
 */
class ChildItemDecoration(private val spaceDp: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val space = dp2px(parent.context, spaceDp)
        val count = parent.adapter?.itemCount ?: 0
        val manager = parent.layoutManager
        if (manager is GridLayoutManager) {
            val spans = manager.spanCount
            val column = position % spans
            outRect.left = column * space / spans
            outRect.right = space - (column + 1) * space / spans
            if (position >= spans) outRect.top = space
            return
        }
        if (position == count - 1) return
        if ((manager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL) {
            outRect.right = space
        } else {
            outRect.bottom = space
        }
    }
}
