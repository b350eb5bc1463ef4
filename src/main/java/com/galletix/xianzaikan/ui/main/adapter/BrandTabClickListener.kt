/*
 * Handles a tap on one brand tab. It resets every tab icon to its normal image, gives the tapped
 * one its selected image, updates the shared index and room id holders, and then asks
 * HomeMainAdapter to redraw the brand section for that tab.
 */
package com.galletix.xianzaikan.ui.main.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.galletix.xianzaikan.ui.main.bean.MainObjectItem
import com.cynorel.kotlin.frame.ext.loadImage
import kotlin.jvm.internal.Ref

internal class BrandTabClickListener
(private val index: Int, private val adapter: HomeMainAdapter, private val imageViews: ArrayList<*>, private val currentIndex: Ref.IntRef, private val roomId: Ref.IntRef, private val dataItem: MainObjectItem, private val holder: RecyclerView.ViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        for ((i, imageView) in imageViews.withIndex()) {
            loadImage(imageView as ImageView,adapter.tabsNor[i])
        }
        val selectedView = imageViews[index]
        loadImage(selectedView as ImageView,adapter.tabsSel[index])
        // The caller holds the same IntRef objects, so writing through them makes the new
        // selection visible there.
        currentIndex.element = index
        roomId.element = dataItem.dataModel[currentIndex.element].roomId
        adapter.setBrandData(dataItem, currentIndex.element, holder as HomeMainAdapter.BrandYearHolder, roomId.element)
    }

}
