/*
 * Shows the user's watch records as cards with a progress bar, title, formatted watch time and
 * poster, and opens the movie when a card or its play button is tapped. The init block at the end
 * stores the context, creates the inflater from it and keeps the list. onCreateViewHolder inflates
 * the single card layout into a RecordSubHolder, which looks up its child views once.
 * onBindViewHolder then fills those views for each position and wires both click targets to play.
 */
package com.galletix.xianzaikan.ui.main.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.main.bean.MovieRecordItemModel
import com.galletix.xianzaikan.utils.ActivityUtils
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import com.tencent.liteav.demo.play.utils.TCTimeUtils

class RecordAdapter(context: Context, data: List<MovieRecordItemModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var layoutInflater: LayoutInflater? = null
    var context: Context?
    var data: List<MovieRecordItemModel>?
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // layoutInflater is assigned in the trailing init block, which runs while the adapter is
        // constructed, so it is set before RecyclerView asks for holders. There is only one view
        // type, so every holder is a RecordSubHolder.
        val view = layoutInflater?.inflate(R.layout.item_movie_card, parent, false)
        return view?.let { RecordSubHolder(it) }!!
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so nothing is shown.
        return data?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = data?.get(position)
        if (holder is RecordSubHolder) {
                holder.progressBar?.visibility = View.VISIBLE
                // The record's watchProgress, converted with toInt(), is used directly as the
                // bar's progress value.
                holder.progressBar?.progress = model?.watchProgress?.toInt()!!
                holder.title?.text = model?.movieName
                holder.time?.text = TCTimeUtils.formattedTime(model?.watchSeconds!!)
                holder.posterImage?.loadImageWithHolder(model!!.moviePoster,R.mipmap.default_cover_img)
                // The play button and the whole card both call play with the same movie id, turned
                // into a string.
                holder.playBtn?.setOnClickListener { play(model!!.movieId.toString()) }
                holder.itemView.setOnClickListener { play(model!!.movieId.toString()) }
        }
    }

    /**
     * Opens the movie screen through ActivityUtils.goMovie, and does nothing when context is null.
     */
    private fun play(id:String){
        val intent = Intent()
        context?.let { ActivityUtils.goMovie(it, id) }
    }

    class RecordSubHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var progressBar: ProgressBar? = null
        var posterImage: ImageView? = null
        var playBtn: ImageView? = null
        var title: TextView? = null
        var time: TextView? = null

        init {
            progressBar = itemView.findViewById<View>(R.id.progressBar) as ProgressBar?
            posterImage = itemView.findViewById<View>(R.id.posterImage) as ImageView?
            playBtn = itemView.findViewById<View>(R.id.playBtn) as ImageView?
            title = itemView.findViewById<View>(R.id.title_text) as TextView?
            time = itemView.findViewById<View>(R.id.time_text) as TextView?
        }
    }

    /**
     * Runs after the property declarations above, so these assignments are not overwritten.
     */
    init {
        this.context = context
        layoutInflater = LayoutInflater.from(context)
        this.data = data
    }
}
