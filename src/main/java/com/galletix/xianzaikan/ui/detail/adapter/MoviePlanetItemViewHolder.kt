/*
 * Binds one Planet to an item_planet row: init looks up the name label and round image once, and
 * bindView fills them per position. bindView reads lateinit views, so init must run first or
 * Kotlin throws on access; a null Planet gives empty name text and a null image URL with the
 * day_default placeholder.
 */
package com.galletix.xianzaikan.ui.detail.adapter

import android.content.Context
import android.widget.TextView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.Planet
import com.cynorel.kotlin.frame.abs.holder.ItemHolder
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import de.hdodenhof.circleimageview.CircleImageView

class MoviePlanetItemViewHolder(context:Context) :ItemHolder<Planet>(context){
    private lateinit var tv_planet_name: TextView
    private lateinit var iv_planet: CircleImageView;
   private val context: Context = context
    override fun getLayoutId(): Int {
        return R.layout.item_planet
    }

    override fun bindView(data: Planet?, position: Int) {
        tv_planet_name.text=data?.planetName
        loadImageWithHolder(iv_planet,data?.planetUrl,R.mipmap.day_default)
    }

    override fun init() {
        super.init()
        tv_planet_name=itemView.findViewById(R.id.tv_planet_name)
        iv_planet=itemView.findViewById(R.id.iv_planet)
    }
}
