/*
 * Lists the payment channels (MoviePayChannel) as checkable rows for the discount pay screen. The
 * screen sets userCode, profitAmount and a PaySelectListener on the adapter, and each Holder reads
 * them when it binds. A tap on the row or on its checkbox reports the whole data list and the
 * row's position through select2. The listener is expected to update isChecked and rebind the
 * rows.
 */
package com.galletix.xianzaikan.ui.pay.adapter

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.pay.mvp.iview.PaySelectListener
import com.galletix.xianzaikan.ui.user.bean.MoviePayChannel
import com.galletix.xianzaikan.utils.Utils
import com.cynorel.kotlin.frame.abs.adapter.AbsAdapter
import com.cynorel.kotlin.frame.abs.holder.ItemHolder

@Suppress("DEPRECATION")
class DiscountPayAdapter(context: Context): AbsAdapter<MoviePayChannel>(context) {
    /**
     * Every view type gets the same Holder, built on the adapter's mContext.
     */
    override fun createItemHolder(viewType: Int): ItemHolder<MoviePayChannel> = Holder(mContext)
    /**
     * These view fields belong to the adapter, not to a holder, so all holders share them.
     * bindView re-reads all four from its own itemView before using them.
     */
    private lateinit var item_pay_icon : ImageView
    private lateinit var item_pay_txt : TextView
    private lateinit var item_pay_check : CheckBox
    private lateinit var item_pay_tips : TextView
    /**
     * userCode and profitAmount are set by the screen and read each time a row binds; they have no
     * effect until the rows are bound again.
     */
    private var userCode: String? = null
    private var profitAmount: String? = null
    private var paySelectListener: PaySelectListener? = null

    fun setUserCode(userCode: String?) {
        this.userCode = userCode
    }

    fun setProfitAmount(profitAmount: String?) {
        this.profitAmount = profitAmount
    }

    fun setPaySelectListener(paySelectListener: PaySelectListener?) {
        this.paySelectListener = paySelectListener
    }

    inner class Holder(context: Context): ItemHolder<MoviePayChannel>(context){
        /**
         * init looks up three of the four views; item_pay_check is first assigned in bindView.
         */
        override fun init() {
            super.init()
            with(itemView){
                item_pay_icon = findViewById<ImageView>(R.id.item_pay_icon)
                item_pay_txt = findViewById<TextView>(R.id.item_pay_txt)
                item_pay_tips = findViewById<TextView>(R.id.item_pay_tips)
            }
        }

        override fun bindView(bean: MoviePayChannel?, position: Int) {
            with(itemView){
                item_pay_check = findViewById<CheckBox>(R.id.item_pay_check)
                item_pay_icon = findViewById<ImageView>(R.id.item_pay_icon)
                item_pay_txt = findViewById<TextView>(R.id.item_pay_txt)
                item_pay_tips = findViewById<TextView>(R.id.item_pay_tips)
                // ALIPAYCASH and WX_APP get their own icons, and BALANCE or any other code gets
                // icon_code.
                item_pay_icon.setBackgroundResource(when{
                    bean?.channelCode == "ALIPAYCASH" -> R.mipmap.icon_alipay
                    bean?.channelCode == "WX_APP" -> R.mipmap.icon_wechat
                    bean?.channelCode == "BALANCE" -> R.mipmap.icon_code
                    else -> R.mipmap.icon_code
                })
                item_pay_txt.text = bean?.channelName

                if(bean?.channelCode == "BALANCE") {
                    item_pay_tips.visibility = View.VISIBLE
                    // A BALANCE row needs profitAmount set before it binds; the !! throws when it
                    // is null. The amount goes through Utils.changeF2Y1 before it is placed in the
                    // string.
                    item_pay_tips.text = mContext.getString(R.string.amount_can_use,Utils.changeF2Y1(this@DiscountPayAdapter.profitAmount!!))
                }else if(bean?.channelCode == "ACTIVATION_CODE") {
                    item_pay_tips.visibility = View.VISIBLE
                    // The ACTIVATION_CODE tip shows userCode as it stands, including when it is
                    // null.
                    item_pay_tips.text = mContext.getString(R.string.movie_ticket_code, userCode)
                }else {
                    // Rows are recycled, so the tip is hidden explicitly for every other channel.
                    item_pay_tips.visibility = View.GONE
                }
                // bean must be non-null here; the checkbox mirrors the bean's isChecked.
                item_pay_check.isChecked = bean?.isChecked!!

                // The checkbox and the whole row send the same select2 call, so both taps act the
                // same way.
                item_pay_check.setOnClickListener {
                    paySelectListener?.select2(data, position)
                }

                this.setOnClickListener {
                    paySelectListener?.select2(data, position)
                }
            }
        }

        /**
         * Every row uses R.layout.item_pay.
         */
        override fun getLayoutId() = R.layout.item_pay
    }
}
