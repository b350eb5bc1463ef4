package com.galletix.xianzaikan.ui.main.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Gap of [space] px between the cells of a grid, none at its edges; every column keeps the same
 * width. A list that is not a grid counts as one column.
 */
class RecyclerGridDivider(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spans = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spans
        outRect.left = column * space / spans
        outRect.right = space - (column + 1) * space / spans
        if (position >= spans) outRect.top = space
    }
}
