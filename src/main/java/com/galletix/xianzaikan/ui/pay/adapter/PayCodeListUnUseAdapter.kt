/*
 * Lists CodeDetail entries, one Holder row each, showing the code, start time, end time and
 * applicable movie name. Tapping a row passes the adapter's whole data list and the row position
 * to the listener set through setPaySelectListener.
 */
package com.galletix.xianzaikan.ui.pay.adapter

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.pay.mvp.iview.PayCodeListSelectListener
import com.galletix.xianzaikan.ui.pay.mvp.model.bean.CodeDetail
import com.cynorel.kotlin.frame.abs.adapter.AbsAdapter
import com.cynorel.kotlin.frame.abs.holder.ItemHolder

/**
 * 未使用的影券
 */
class PayCodeListUnUseAdapter(context: Context) : AbsAdapter<CodeDetail>(context) {

	/**
	 * These fields belong to the adapter, not the holder, so every bind overwrites them and they
	 * point at the views of the row bound last.
	 */
	private lateinit var code_linear: LinearLayout
	private lateinit var code_code: TextView
	private lateinit var code_start_date: TextView
	private lateinit var code_end_date: TextView
	private lateinit var code_title: TextView
	/**
	 * While this is null, row taps are ignored.
	 */
	private var paySelectListener: PayCodeListSelectListener? = null

	override fun createItemHolder(viewType: Int): ItemHolder<CodeDetail> {

		return Holder(mContext)
	}

	fun setPaySelectListener(paySelectListener: PayCodeListSelectListener?) {
		this.paySelectListener = paySelectListener
	}

	inner class Holder(context: Context) : ItemHolder<CodeDetail>(context) {
		override fun init() {
			super.init()
		}

		override fun bindView(bean: CodeDetail?, position: Int) {
			code_linear = itemView.findViewById(R.id.code_linear)
			code_code = itemView.findViewById(R.id.code_code)
			code_start_date = itemView.findViewById(R.id.code_start_date)
			code_end_date = itemView.findViewById(R.id.code_end_date)
			code_title = itemView.findViewById(R.id.code_title)

			// A null bean shows the text "null" here through Kotlin's nullable toString, and the
			// templates below print "null" the same way.
			code_code.text = bean?.code.toString()
			code_start_date.text = "起始时间：${bean?.startTime}"
			code_end_date.text = "结束时间：${bean?.endTime}"
			code_title.text = "适用范围：${bean?.movieName}"

			// The lambda reads paySelectListener at tap time, so a listener set after binding
			// still receives the event.
			code_linear.setOnClickListener {
				paySelectListener?.selectCodeList(getData(), position)
			}
		}

		override fun getLayoutId(): Int {
			return R.layout.item_pay_code_unuse_list
		}
	}

}
