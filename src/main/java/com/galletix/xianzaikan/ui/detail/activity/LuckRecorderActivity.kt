/*
 * Shows the ticket-giving record of one prize, built from a LuckDetailBean passed in the intent.
 * The ticket name, type, usage description and exchange deadline come from luckDrawPrizeInfo. The
 * comma-separated exchange string in luckDrawPrizeUser both gives the ticket count and fills the
 * list, one row per piece.
 */
package com.galletix.xianzaikan.ui.detail.activity

import android.graphics.Typeface
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.LuckDetailBean
import com.galletix.xianzaikan.ui.detail.adapter.LuckTicketAdapter
import com.galletix.xianzaikan.utils.TimeFormatUtil
import kotlinx.android.synthetic.main.activity_luck_recorder.*

class LuckRecorderActivity : BaseActivity() {
    private var mLuckDetailBean: LuckDetailBean? = null
    override fun layout(): Int {
        return R.layout.activity_luck_recorder
    }

    override fun createView() {
        mLuckDetailBean = intent.getSerializableExtra("luckDetailBean") as LuckDetailBean?
        titleText.text = "赠票记录"
        titleText.typeface = Typeface.DEFAULT_BOLD
        backView.visibility = View.VISIBLE
        backView.setOnClickListener {
            finish()
        }
        vTitle.text = mLuckDetailBean?.data?.luckDrawPrizeInfo?.ticketName
        // The count is the number of comma-separated pieces of exchange: "a,b,c" gives 3, and an
        // empty string still splits into one piece, giving 1.
        vSubType.text = "${mLuckDetailBean?.data?.luckDrawPrizeInfo?.ticketType}${mLuckDetailBean?.data?.luckDrawPrizeUser?.exchange?.split(",")?.size}张"
        vIntro.text = mLuckDetailBean?.data?.luckDrawPrizeInfo?.useDesc
        // exchangeEndTime is force-unwrapped, so this screen needs a bean whose prize info has an
        // end time.
        vEndTime.text = "兑换有效期：${TimeFormatUtil.formatTime(mLuckDetailBean?.data?.luckDrawPrizeInfo?.exchangeEndTime!!)}截止"

        vRecyclerView.layoutManager = LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false)
        val luckTicketAdapter = LuckTicketAdapter(R.layout.item_luck_ticket)
        vRecyclerView.adapter = luckTicketAdapter
        // The same split as the count above, so the number of rows matches the number shown in
        // vSubType.
        luckTicketAdapter.setNewData(mLuckDetailBean?.data?.luckDrawPrizeUser?.exchange?.split(",")?.toList() as MutableList<String>?)
    }
}
