/*
 * Popup that shows the large image for a gift index through Glide. init inflates the layout, finds
 * the ImageView and then calls setGiftView. setGiftView can be called again later to swap the
 * picture.
 */
package com.galletix.xianzaikan.widget.popup

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.galletix.xianzaikan.R
import razerdp.basepopup.BasePopupWindow

/**
 * @param position 礼物的下标
 */
class GiftPopup(context: Context, position: Int) : BasePopupWindow(context) {

    var ivGift: ImageView? = null
    var ivId: Int? = null

    init {
        setContentView(onCreateContentView())
        ivGift = findViewById(R.id.iv_gift_popu)
        setGiftView(position)
    }

    fun setGiftView(position: Int) {
        // Only indices 0 to 7 are mapped. Any other index leaves ivId as it was (null on the first
        // call), and Glide then shows default_cover_img.
        when (position) {
            0 -> {
                ivId = R.mipmap.big_gif_0
            }
            1 -> {
                ivId = R.mipmap.big_gif_1
            }
            2 -> {
                ivId = R.mipmap.big_gif_2
            }
            3 -> {
                ivId = R.mipmap.big_gif_3
            }
            4 -> {
                ivId = R.mipmap.big_gif_4
            }
            5 -> {
                ivId = R.mipmap.big_gif_5
            }
            6 -> {
                ivId = R.mipmap.big_gif_6
            }
            7 -> {
                ivId = R.mipmap.big_gif_7
            }

        }
        // Both !! assertions throw unless the content view is set and contains iv_gift_popu.
        Glide.with(context!!)
            .load(ivId)
            .error(R.mipmap.default_cover_img)
            .into(ivGift!!)
    }


    fun onCreateContentView(): View {
        return createPopupById(R.layout.gift_show_layout)
    }
}
