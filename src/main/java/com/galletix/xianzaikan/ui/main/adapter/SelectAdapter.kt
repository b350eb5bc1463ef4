/*
 * Shows a list of MovieSelectedItemModelMore entries as rows of item_select_list, each with a
 * poster, title, score and an exclusive-broadcast marker. Tapping a row opens the movie screen
 * through ActivityUtils.goMovie with that entry's movieId. The context and list are given once at
 * construction and kept in public fields.
 */
package com.galletix.xianzaikan.ui.main.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.main.bean.MovieSelectedItemModelMore
import com.galletix.xianzaikan.utils.ActivityUtils
import com.cynorel.kotlin.frame.ext.loadImageWithHolder

class SelectAdapter(context: Context, data: List<MovieSelectedItemModelMore>) :
    androidx.recyclerview.widget.RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts from the shared constant SysMessageAdapter.STATE_LOADING_COMPLETE.
     */
    var loadState = SysMessageAdapter.STATE_LOADING_COMPLETE

    private var layoutInflater: LayoutInflater? = null

    var context: Context? = null

    var data: List<MovieSelectedItemModelMore>? = null

    init {
        layoutInflater = LayoutInflater.from(context)
        this.data = data
        this.context = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inner return leaves onCreateViewHolder with the new holder, so the trailing !! only
        // throws when the inflater or the inflated view is null.
        return layoutInflater?.inflate(R.layout.item_select_list, parent, false)?.let {
            return RankSubHolder(it)
        }!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // When data is null, movie is null and every field binds as null; star then shows as the
        // text "null", because toString on a null value gives that string.
        val movie = data?.get(position)
        if (holder is RankSubHolder) {
            holder.movieTitle?.text = movie?.movieName
            holder.rankingImage?.loadImageWithHolder(movie?.moviePoster, R.mipmap.day_default)
            holder.movieFen?.text = movie?.star.toString()

            // Only the value 1 shows the marker; INVISIBLE keeps the marker's space in the layout,
            // unlike GONE.
            if (movie != null && movie.exclusiveBroadcast == 1) {
                holder.exclusiveBroadcast?.visibility = View.VISIBLE
            } else {
                holder.exclusiveBroadcast?.visibility = View.INVISIBLE
            }
            holder.itemView.setOnClickListener {
                // The id is captured when the row is bound, so a null movie passes the string
                // "null".
                val movieId = movie?.movieId.toString()
                val intent = Intent()
                context?.let { it1 -> ActivityUtils.goMovie(it1, movieId) }
            }
        }
    }

    override fun getItemCount(): Int {
        // data must be set before the list is laid out, or the !! throws NullPointerException.
        return data!!.size
    }

    class RankSubHolder(v: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(v) {
        var rankingImage = v.findViewById<ImageView>(R.id.rankingImage)
        var movieFen = v.findViewById<TextView>(R.id.movieFen)
        var movieTitle = v.findViewById<TextView>(R.id.movieTitle)
        var exclusiveBroadcast = v.findViewById<TextView>(R.id.exclusiveBroadcast)
    }
}
