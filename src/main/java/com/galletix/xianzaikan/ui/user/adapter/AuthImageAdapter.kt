/*
 * Fills a grid of authentication images. An empty string entry stands for the "add" tile, and
 * every other entry is an image to show. Tapping the add tile asks the hosting AuthImageActivity
 * to add more images. Tapping the close icon on an image asks that activity to delete the entry.
 * So the holder's context must be that activity.
 */
package com.galletix.xianzaikan.ui.user.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.user.activity.AuthImageActivity
import com.galletix.xianzaikan.utils.ClickUtils
import com.cynorel.kotlin.frame.abs.adapter.AbsAdapter
import com.cynorel.kotlin.frame.abs.holder.ItemHolder
import com.cynorel.kotlin.frame.ext.loadRoundImage

class AuthImageAdapter(context: Context?):AbsAdapter<String>(context) {


    private var layoutInflater: LayoutInflater?=null
    var context: Context? = null


    init {
        this.context = context
        layoutInflater = LayoutInflater.from(context)
    }

    override fun createItemHolder(viewType: Int): ItemHolder<String> {
        // The holder is built from the base adapter's mContext, not from the context field
        // declared here.
        return AuthImageHolder(mContext)
    }

    class AuthImageHolder(context: Context):ItemHolder<String>(context){
        private lateinit var authItemImage:ImageView
        private lateinit var authCloseImage:ImageView
        private lateinit var authItemAddImage:ImageView
        private var context:Context? = null

        init {
            this.context = context
        }

        override fun init() {
            super.init()
            authItemImage = itemView.findViewById(R.id.auth_item_image)
            authCloseImage = itemView.findViewById(R.id.auth_close_image)
            authItemAddImage = itemView.findViewById(R.id.auth_item_add_image)


        }

        /**
         * Null or empty data renders the add tile. The tile swaps its close icon for the add icon.
         */
        override fun bindView(data: String?, position: Int) {
            if(TextUtils.isEmpty(data)){
                authItemImage.setImageResource(R.drawable.auth_item_add_bg)
                authCloseImage.visibility = View.GONE
                authItemAddImage.visibility = View.VISIBLE
                // Clicks that ClickUtils rates as too fast are dropped. The count passed on is 6
                // minus itemCount plus 1. For example, two images plus the add tile give 3 items,
                // so 4 more are requested.
                authItemImage.setOnClickListener {
                    if (ClickUtils.isFastClick()) {
                        return@setOnClickListener
                    }
                    (context as AuthImageActivity).addItem(6-(adapter as AuthImageAdapter).itemCount+1)
                }
            }else{
                // Loads the image with 16 for rounding and day_default as the placeholder.
                authItemImage.loadRoundImage(data,16,R.mipmap.day_default)
                authItemAddImage.visibility = View.GONE
                authCloseImage.visibility = View.VISIBLE
                // The add listener is cleared because this same view may have shown the add tile
                // before.
                authItemImage.setOnClickListener(null)
                // Deletion passes the entry's string, so the activity removes it by value.
                authCloseImage.setOnClickListener {
                    (context as AuthImageActivity).delItem(data!!)
                }
            }
        }

        override fun getLayoutId(): Int {
            return R.layout.item_auth_image
        }

    }





}
