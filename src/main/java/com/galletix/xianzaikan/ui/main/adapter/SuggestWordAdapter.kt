/*
 * Shows suggestion strings in HighlightedTextView rows. Each row gets the word, the current
 * keyword and a highlight colour, and a tap reports the row's position and view to an optional
 * ItemClickListener. keyword is read only while binding, so a new keyword appears only after rows
 * are bound again.
 */
package com.galletix.xianzaikan.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.widget.HighlightedTextView

import java.util.ArrayList

class SuggestWordAdapter(context: Context, data: ArrayList<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var itemClickListener: ItemClickListener? = null
    private var layoutInflater: LayoutInflater? = null
    var context: Context? = null
    /**
     * Public, so the caller can change it; it is read on every bind and may be null.
     */
    var keyword: String? = null
    var data: ArrayList<String>? = null

    //对外的设置点击事件方法
    fun setOnItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    //构造方法
    init {
        layoutInflater = LayoutInflater.from(context)
        this.context = context
        this.data = data
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inner return exits with the holder; the !! only throws if inflation yields null.
        return layoutInflater?.inflate(R.layout.item_suggest_word, parent, false)?.let {
            return SuggestHolder(it)
        }!!
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows instead of throwing.
        return if (data != null) data!!.size
        else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val word = data?.get(position)

        if (holder is SuggestHolder) {
            // The !! throws when context or its resources are null, so the adapter needs a live
            // context when it binds.
            holder.suggestWord?.setText(
                word,
                keyword,
                context?.resources?.getColor(R.color.c_AE1313)!!
            )
            // The position is the one captured at bind time; with no listener set, the tap is
            // ignored.
            holder.suggestWord?.setOnClickListener {  view ->
                itemClickListener?.onItemClick(
                    position,
                    view
                )
            }
        }
    }

    class SuggestHolder(v: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(v) {
        var suggestWord = v.findViewById<HighlightedTextView>(R.id.suggestWord)
    }
}
