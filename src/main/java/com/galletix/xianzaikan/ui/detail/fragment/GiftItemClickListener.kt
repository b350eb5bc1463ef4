/*
 * Handles a tap on a gift list item. It shows the gift image for that position and hides the gift
 * panels. It then sends the position to the room as an IM message and schedules the image to hide
 * after 3000 ms.
 */
package com.galletix.xianzaikan.ui.detail.fragment

import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.detail.utils.IMManager

class GiftItemClickListener(private val fragment: ChatWithFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        fragment.requireView().findViewById<ImageView>(R.id.iv_gift_view).visibility = View.VISIBLE
        fragment.requireView().findViewById<LinearLayout>(R.id.fl_gift_layout).visibility = View.GONE
        fragment.requireView().findViewById<View>(R.id.fl_gift_layout_bg).visibility = View.GONE
        fragment.setGiftView(position)
        // Hide the gift animation again after three seconds, if the view still exists
        Handler().postDelayed({
            // Uses fragment.view rather than requireView, because the delayed task can run after
            // the view is gone, and requireView would throw then.
            if (null != fragment.view?.findViewById<ImageView>(R.id.iv_gift_view)) {
                fragment.view?.findViewById<ImageView>(R.id.iv_gift_view)?.visibility = View.GONE
            }

        }, 3000)
        // The message body is AUTO_GIFE: followed by the position, for example AUTO_GIFE:2 for the
        // third item.
        IMManager.getInstance()
                .sendRongMsg(fragment.roomInfo, "AUTO_GIFE:$position",
                        false)
        fragment.requireView().findViewById<LinearLayout>(R.id.fl_gift_single_layout).visibility = View.GONE
    }

}
