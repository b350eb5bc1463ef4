/*
 * Feeds a spinner of AcceptUserData rows through the classic BaseAdapter contract. A null users
 * list behaves as an empty one. Each row reuses convertView when one is given, loads the avatar
 * with a default head and sets the nickname.
 */
package com.galletix.xianzaikan.ui.pay.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.AcceptUserData
import com.cynorel.kotlin.frame.ext.loadCircleImage
import de.hdodenhof.circleimageview.CircleImageView

/**
 * The room members a red packet can go to, for the receiver spinner: avatar and nickname.
 */
class RedEnveAcceptUserAdapter(
    private val context: Context,
    private val users: List<AcceptUserData>?
) : BaseAdapter() {

    /**
     * A null list gives 0 rows rather than throwing.
     */
    override fun getCount(): Int = users?.size ?: 0

    /**
     * getOrNull returns null for an index outside the list, so getView and getItemId must handle a
     * null user.
     */
    override fun getItem(position: Int): AcceptUserData? = users?.getOrNull(position)

    /**
     * The id comes from userId, and a missing user gives 0.
     */
    override fun getItemId(position: Int): Long = (getItem(position)?.userId ?: 0).toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled view is reused as it is; a new one is inflated only when convertView is null.
        val view = convertView
            ?: LayoutInflater.from(context).inflate(R.layout.item_adapter_red_envelope_user, parent, false)
        val user = getItem(position)
        view.findViewById<CircleImageView>(R.id.iv_item_gift_receiver)
            .loadCircleImage(user?.headImgUrl, R.mipmap.detail_default_head)
        view.findViewById<TextView>(R.id.tv_item_red_envelope_user_name).text = user?.nick
        // The user type label is hidden on every row.
        view.findViewById<TextView>(R.id.tv_item_red_envelope_user_type).visibility = View.GONE
        return view
    }
}
