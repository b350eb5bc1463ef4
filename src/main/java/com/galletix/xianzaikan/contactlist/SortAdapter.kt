/*
 * Shows a list of User entries in a ListView and reuses recycled rows. It relies on the list being
 * grouped by letter, as User's compareTo sorts it, so that a letter header appears once per group.
 */
package com.galletix.xianzaikan.contactlist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.galletix.xianzaikan.R

/**
 * The sorted region list: each entry's name, with its letter shown above the first entry of
 * each letter.
 */
class SortAdapter(private val context: Context, private val list: List<User>) : BaseAdapter() {

    override fun getCount(): Int = list.size

    override fun getItem(position: Int): User = list[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_phone_taab_select, parent, false)
        val catalog = view.findViewById<TextView>(R.id.catalog)
        val name = view.findViewById<TextView>(R.id.name)
        val user = list[position]
        // For letters C, C, D, the header shows at positions 0 and 2 only. A recycled row may have
        // the header visible or gone, so visibility is set either way.
        val firstOfLetter = position == 0 || list[position - 1].firstLetter != user.firstLetter
        catalog.visibility = if (firstOfLetter) View.VISIBLE else View.GONE
        catalog.text = user.firstLetter
        name.text = user.name
        return view
    }
}
