/*
 * Both cell kinds inflate gv_filter_image; the add cell is the extra position at index data.size
 * and exists only while data.size is below selectMax. Deleting happens inside the grid with
 * fine-grained notifications, while taps and long taps on chosen items go to listeners set after
 * construction. setList and the selectMax setter notify nothing, so the caller refreshes the
 * adapter after changing them.
 */
package com.galletix.xianzaikan.ui.dynamic.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnItemClickListener
import com.galletix.xianzaikan.R

/**
 * The pictures or the video chosen for a new post, then (below [selectMax]) a cell that adds more
 * through [mOnAddPicClickListener]. Each chosen item has a delete mark; a video shows its length.
 * The add cell has view type [TYPE_CAMERA], the chosen items [TYPE_PICTURE].
 */
class GridImageAdapter(
    context: Context,
    private val recyclerView: RecyclerView?,
    private val mOnAddPicClickListener: onAddPicClickListener
) : RecyclerView.Adapter<GridImageAdapter.ViewHolder>() {

    interface onAddPicClickListener {
        fun onAddPicClick()
    }

    interface OnItemLongClickListener {
        fun onItemLongClick(holder: RecyclerView.ViewHolder, position: Int, v: View)
    }

    private val mInflater = LayoutInflater.from(context)

    /**
     * The chosen items, in the order shown. This is the list given to [setList] itself, so a delete in
     * the grid, or a move, changes the caller's list too.
     */
    var data: MutableList<LocalMedia> = ArrayList()
        private set

    /**
     * With the default of 9, a grid holding 9 items shows no add cell.
     */
    var selectMax = 9

    private var mItemClickListener: OnItemClickListener? = null
    private var mItemLongClickListener: OnItemLongClickListener? = null

    fun setList(list: MutableList<LocalMedia>) {
        data = list
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mItemClickListener = listener
    }

    fun setItemLongClickListener(listener: OnItemLongClickListener) {
        mItemLongClickListener = listener
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mImg: ImageView = view.findViewById(R.id.fiv)
        val mIvDel: ImageView = view.findViewById(R.id.iv_del)
        val tvDuration: TextView = view.findViewById(R.id.tv_duration)
    }

    /**
     * Example: 3 items under a selectMax of 9 give 4 cells, the last being the add cell; 9 items
     * give 9 cells.
     */
    override fun getItemCount(): Int = if (data.size < selectMax) data.size + 1 else data.size

    /**
     * When the grid is full no position equals data.size, so every cell is a picture.
     */
    override fun getItemViewType(position: Int): Int = if (position == data.size) TYPE_CAMERA else TYPE_PICTURE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(mInflater.inflate(R.layout.gv_filter_image, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Holders are recycled between both kinds, so each branch sets the visibility of the
        // delete mark and the length label itself.
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.mipmap.app_add)
            holder.mIvDel.visibility = View.INVISIBLE
            holder.tvDuration.visibility = View.GONE
            holder.mImg.setOnClickListener { mOnAddPicClickListener.onAddPicClick() }
            return
        }
        val media = data[position]
        holder.mIvDel.visibility = View.VISIBLE
        holder.mIvDel.setOnClickListener {
            // The position is read at tap time rather than the bound one, because earlier deletes
            // shift items; NO_POSITION means the holder is no longer laid out.
            val index = holder.adapterPosition
            if (index != RecyclerView.NO_POSITION && index < data.size) {
                data.removeAt(index)
                notifyItemRemoved(index)
                // Example: deleting from 9 of 9 leaves 8, so a new cell appears at index 8.
                if (data.size == selectMax - 1) notifyItemInserted(data.size) // the add cell of a full grid comes back
                // Rebinding from index to the end, add cell included, refreshes the positions the
                // later cells hold.
                notifyItemRangeChanged(index, data.size + 1)
            }
        }
        // Prefers the cropped file unless it was compressed afterwards, then the compressed file,
        // then the Android Q copy, then the original path.
        val path = when {
            media.isCut && !media.isCompressed -> media.cutPath
            media.isCompressed -> media.compressPath
            !TextUtils.isEmpty(media.androidQToPath) -> media.androidQToPath
            else -> media.path
        }
        val isVideo = PictureMimeType.getMimeType(media.mimeType) == PictureConfig.TYPE_VIDEO
        holder.tvDuration.visibility = if (isVideo) View.VISIBLE else View.GONE
        if (isVideo) {
            // duration is in milliseconds; for example 125000 gives 125 seconds, shown as 02:05.
            val seconds = media.duration / 1000
            holder.tvDuration.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
        }
        Glide.with(holder.itemView.context).load(path).centerCrop().into(holder.mImg)
        holder.mImg.setOnClickListener { mItemClickListener?.onItemClick(it, holder.adapterPosition) }
        holder.mImg.setOnLongClickListener {
            mItemLongClickListener?.onItemLongClick(holder, holder.adapterPosition, it)
            // Returning true consumes the long tap so no tap follows it.
            true
        }
    }

    companion object {
        const val TYPE_CAMERA = 1
        const val TYPE_PICTURE = 2
    }
}
