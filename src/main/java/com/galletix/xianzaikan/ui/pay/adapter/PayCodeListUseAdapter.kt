/*
 * Lists CodeDetail entries with the code, start and end times, movie name and a CheckBox that
 * mirrors each bean's isChecked flag. Tapping either the box or the row container sends the full
 * data list and the row position to the listener set via setPaySelectListener.
 */
package com.galletix.xianzaikan.ui.pay.adapter

import android.content.Context
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.pay.mvp.iview.PayCodeListSelectListener
import com.galletix.xianzaikan.ui.pay.mvp.model.bean.CodeDetail
import com.cynorel.kotlin.frame.abs.adapter.AbsAdapter
import com.cynorel.kotlin.frame.abs.holder.ItemHolder

/**
 * 展示影券列表
 */
class PayCodeListUseAdapter(context: Context) : AbsAdapter<CodeDetail>(context) {
	/**
	 * These fields are shared across rows and reassigned on every bind, so after binding they
	 * reference the views of the last bound row.
	 */
	private lateinit var code_linear: LinearLayout
	private lateinit var code_code: TextView
	private lateinit var code_start_date: TextView
	private lateinit var code_end_date: TextView
	private lateinit var code_title: TextView
	private lateinit var item_pay_check: CheckBox
	private var paySelectListener: PayCodeListSelectListener? = null

	override fun createItemHolder(viewType: Int): ItemHolder<CodeDetail> {
		return Holder(mContext)
	}

	fun setPaySelectListener(paySelectListener: PayCodeListSelectListener?) {
		this.paySelectListener = paySelectListener
	}

	inner class Holder(context: Context) : ItemHolder<CodeDetail>(context) {
		override fun bindView(bean: CodeDetail?, position: Int) {
			code_linear = itemView.findViewById(R.id.code_linear)
			code_code = itemView.findViewById(R.id.code_code)
			code_start_date = itemView.findViewById(R.id.code_start_date)
			code_end_date = itemView.findViewById(R.id.code_end_date)
			code_title = itemView.findViewById(R.id.code_title)
			item_pay_check = itemView.findViewById(R.id.item_pay_check)

			code_code.text = bean?.code.toString()
			code_start_date.text = "起始时间：${bean?.startTime}"
			code_end_date.text = "结束时间：${bean?.endTime}"
			code_title.text = "适用范围：${bean?.movieName}"
			// Requires a non-null bean with a non-null isChecked, or the !! throws
			// NullPointerException. A tap toggles the box on screen, but the next bind resets it
			// to isChecked unless the bean itself was changed.
			item_pay_check.isChecked = bean?.isChecked!!

			// The box and the row make the same call, so the listener cannot tell which one was
			// tapped.
			item_pay_check.setOnClickListener {
				paySelectListener?.selectCodeList(getData(), position)
			}

			code_linear.setOnClickListener {
				paySelectListener?.selectCodeList(getData(), position)
			}
		}

		override fun getLayoutId(): Int {
			return R.layout.item_pay_code_use_list
		}
	}

}
