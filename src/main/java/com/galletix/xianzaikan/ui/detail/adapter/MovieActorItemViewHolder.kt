/*
 * Holder for one cast entry. init looks up the views once from the item_actor layout. bindView
 * then fills in the name, role label and photo, and sets outer margins that depend on the row's
 * place in the list. init must run before bindView, because the view fields are lateinit and
 * bindView reads them.
 */
package com.galletix.xianzaikan.ui.detail.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.MovieActor
import com.cynorel.kotlin.frame.abs.holder.ItemHolder
import com.cynorel.kotlin.frame.ext.loadImageWithHolder

class MovieActorItemViewHolder(private var context: Context) : ItemHolder<MovieActor>(context) {

    private lateinit var tv_actors_name: TextView
    private lateinit var iv_actor: ImageView
    private lateinit var layout_actor: LinearLayout
    private lateinit var tv_type: TextView

    override fun init() {
        super.init()
        tv_actors_name = itemView.findViewById(R.id.tv_actors_name)
        iv_actor = itemView.findViewById(R.id.iv_actor)
        layout_actor = itemView.findViewById(R.id.layout_actor)
        tv_type = itemView.findViewById(R.id.tv_actors_type)
    }

    override fun bindView(data: MovieActor?, position: Int) {
        tv_actors_name.text = data?.tagName
        // type 1 labels the entry as director and 2 as screenwriter; anything else, including a
        // null item, is labeled actor.
        if (data != null && 1 == data.type) {
            tv_type.text = "导演"
        } else if (data != null && 2 == data.type) {
            tv_type.text = "编剧"
        } else {
            tv_type.text = "演员"
        }
        // A null item passes a null source, with detail_default_head as the holder image.
        iv_actor.loadImageWithHolder(data?.tagImage, R.mipmap.detail_default_head)

        // New params each bind stop margins carrying over
        // from a recycled position.
        var params = RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        // The first row gets a 30px left margin and the last row a 30px right margin, leaving
        // inner rows with none. With a single item, position 0 takes the first branch, so only the
        // left margin is set.
        if (position == 0) {
            params.setMargins(30, 0, 0, 0)
            layout_actor.layoutParams = params
        } else if (position == this@MovieActorItemViewHolder.adapter.itemCount - 1) {
            params.setMargins(0, 0, 30, 0)
            layout_actor.layoutParams = params
        } else {
            params.setMargins(0, 0, 0, 0)
            layout_actor.layoutParams = params
        }
    }

    override fun getLayoutId(): Int = R.layout.item_actor
}
