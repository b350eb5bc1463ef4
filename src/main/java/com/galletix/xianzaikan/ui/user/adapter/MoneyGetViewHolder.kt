/*
 * Binds one string label into a row and highlights it when its position equals the chosePosition
 * field of the owning MoneyGetAdapter. Because that field is read on every bind, the adapter must
 * refresh the affected rows after changing it.
 */
package com.galletix.xianzaikan.ui.user.adapter

import android.content.Context
import android.widget.TextView
import com.galletix.xianzaikan.R
import com.cynorel.kotlin.frame.abs.holder.ItemHolder

class MoneyGetViewHolder(context: Context) : ItemHolder<String>(context) {

    private lateinit var itemMoneyText: TextView
    private var context: Context = context

    override fun init() {
        super.init()
        itemMoneyText = itemView.findViewById(R.id.item_money_text)
    }

    override fun bindView(data: String?, position: Int) {
        itemMoneyText.text = data
        // Requires the holder's adapter to be a MoneyGetAdapter; with any other adapter type this
        // cast throws ClassCastException.
        if ((adapter as MoneyGetAdapter).chosePosition == position) {
            itemMoneyText.background = context.resources.getDrawable(R.drawable.drawable_money_get_ok_bg)
            itemMoneyText.setTextColor(context.resources.getColor(R.color.c_ffffff))
        } else {
            itemMoneyText.background = context.resources.getDrawable(R.drawable.drawable_money_get_un_bg)
            itemMoneyText.setTextColor(context.resources.getColor(R.color.c_14C4FB))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_money_get
    }


}
