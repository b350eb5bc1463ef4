/*
 * Fills an item_recommend_movie row from a MovieRecommendedModel: init finds the five views once,
 * and bindView writes poster, name, description, score and the exclusive-broadcast tag, so init
 * must precede bindView. With null data the texts become empty and the tag is hidden.
 */
package com.galletix.xianzaikan.ui.detail.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.MovieRecommendedModel
import com.cynorel.kotlin.frame.abs.holder.ItemHolder
import com.cynorel.kotlin.frame.ext.loadImageWithHolder

class MovieRecommendItemViewHolder(context:Context) :ItemHolder<MovieRecommendedModel>(context){
    private lateinit var exclusiveBroadcast: TextView
    private lateinit var movieFen: TextView
    private lateinit var tv_movie_des: TextView
    private lateinit var tv_movie_name: TextView
    private lateinit var iv_movie: ImageView
    override fun getLayoutId(): Int {
        return R.layout.item_recommend_movie
    }

    override fun bindView(data: MovieRecommendedModel?, position: Int) {
        loadImageWithHolder(iv_movie,data?.moviePoster,R.mipmap.day_default)
        tv_movie_name.text=data?.movieName
        tv_movie_des.text=data?.movieDescription
        // The score is turned into text with toString, so a null model or null star gives empty
        // text.
        movieFen.text= data?.star?.toString()
        // Only the exact value 1 shows the tag; INVISIBLE rather than GONE keeps its space, and
        // setting both branches resets recycled rows.
        if (data!=null && data.exclusiveBroadcast==1){
            exclusiveBroadcast.visibility= View.VISIBLE

        }else{
            exclusiveBroadcast.visibility= View.INVISIBLE

        }
    }

    override fun init() {
        super.init()
        iv_movie=itemView.findViewById(R.id.iv_movie)
        tv_movie_name=itemView.findViewById(R.id.tv_movie_name)
        tv_movie_des=itemView.findViewById(R.id.tv_movie_des)
        movieFen=itemView.findViewById(R.id.movieFen)
        exclusiveBroadcast=itemView.findViewById(R.id.exclusiveBroadcast)
    }
}
