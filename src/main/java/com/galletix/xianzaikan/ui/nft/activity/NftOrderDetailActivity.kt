/*
 * Shows the details of one NFT order, fetched by the id passed in the intent. createView sets up
 * the header buttons, shows the loading dialog and then calls loadData. loadData asks MainNetUtils
 * for the order and fills the views in its success callback. If the response code is not 0, or the
 * request fails, it shows a toast and closes the activity. The store button only gets its click
 * listener after a successful load, so onClick can only react to it from then on.
 */
package com.galletix.xianzaikan.ui.nft.activity

import android.view.View

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils
import com.galletix.xianzaikan.utils.TimeFormatUtil
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import com.cynorel.kotlin.frame.ext.startActivityExt
import com.cynorel.kotlin.frame.ext.toastShow

import java.math.BigDecimal

import kotlinx.android.synthetic.main.activity_nft_order_detail.*

import okhttp3.Call

/**
 * Nft订单详情
 */
class NftOrderDetailActivity : BaseActivity(), LoadingDialogManager,View.OnClickListener {
    /**
     * The intent extra "id" is read into this field; if the extra is missing it stays 0 and the
     * request is still sent with 0.
     */
    private var mOrderId=0

    override fun layout(): Int {
        return R.layout.activity_nft_order_detail
    }

    /**
     * Lazy, so the dialog is only built on the first showLoading call in createView.
     */
    override val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }

    override fun createView() {
        mOrderId = intent.getIntExtra("id", 0)
        backView.visibility= View.VISIBLE
        backView.setOnClickListener { finish() }
        rightTextView.visibility=View.VISIBLE
        rightTextView.text="联系客服"
        rightTextView.setOnClickListener {
            MainDialogUtils.showServiceDialog(this,false)
        }
        //显示加载动画
        showLoading(this)
        loadData()
    }

    private fun loadData(){
        MainNetUtils.getNftOrderDetail(
            mOrderId, {
                hideLoading()
                // The scroll view is shown before the code is checked, so on an error it is
                // briefly visible before finish runs.
                vScrollView.visibility = View.VISIBLE
                if (it.code == 0) {
                    vBackStore.setOnClickListener(this)
                    // Inside these blocks the view is named explicitly because `it` still refers
                    // to the response.
                    titleText?.let {view->
                        view.text=it.data.orderStatusStr
                    }
                    vTitle?.let {view->
                        view.text=it.data.goodsName
                    }
                    vImage?.let {view->
                        loadImageWithHolder(view,  it.data.coverImg, R.mipmap.day_default)
                    }
                    // Amounts come as integer cents and are divided by 100: 1999 gives 19.99 as a
                    // double, and setScale(2, HALF_EVEN) turns it into "￥19.99".
                    vPrice?.let {view->
                        view.text = "￥" + BigDecimal(it.data.goodsUnitPrice / 100.0).setScale(2,
                            BigDecimal.ROUND_HALF_EVEN
                        )
                    }
                    vCount?.let {view->
                        view.text = "x " + it.data.goodsNumber
                    }
                    // The total uses orderAmount, not unit price times count.
                    vTotalPrice?.let {view->
                        view.text = "总价：" + BigDecimal(it.data.orderAmount / 100.0).setScale(2,
                            BigDecimal.ROUND_HALF_EVEN
                        )
                    }
                    vOrderNum?.let {view->
                        view.text = it.data.orderNo
                    }
                    vOrderTime?.let {view->
                        view.text = TimeFormatUtil.formatTime2(it.data.createTime)
                    }
                    vOrderPhone?.let {view->
                        view.text = it.data.mobile
                    }
                    vPayType?.let {view->
                        view.text = it.data.payPlatformStr
                    }
                    vPayStatus?.let {view->
                        view.text = it.data.payStatusStr
                    }
                    vOrderStatus?.let {view->
                        view.text = it.data.orderStatusStr
                    }
                    // 1: completed, 3: cancelled, 4: closed
                    when (it.data.orderStatus) {
                        // Completed orders show the payment section and take their time from
                        // payTime, while statuses 3 and 4 use updateTime; any other status leaves
                        // these views as the layout defines them.
                        1 -> {
                            vPayInfoLayout?.visibility=View.VISIBLE
                            vTimeType?.text="完成时间"
                            vOrderCompleteTime?.text = TimeFormatUtil.formatTime2(it.data.payTime)
                        }
                        3 -> {
                            // A cancelled order is the only case that hides the payment section.
                            vPayInfoLayout?.visibility=View.GONE
                            vTimeType?.text="取消时间"
                            vOrderCompleteTime?.text = TimeFormatUtil.formatTime2(it.data.updateTime)
                        }
                        4 -> {
                            vPayInfoLayout?.visibility=View.VISIBLE
                            vTimeType?.text="关闭时间"
                            vOrderCompleteTime?.text = TimeFormatUtil.formatTime2(it.data.updateTime)
                        }
                        else -> {}
                    }
                } else {
                    // A non-zero code shows the server message and closes the page.
                    toastShow(it.msg)
                    finish()
                }
            },
            { call: Call, exception: Exception ->
                toastShow("数据异常")
                // A failed request also closes the page, with a generic message instead of the
                // server's.
                finish()
            }
        )
    }

    override fun onClick(v: View?) {
        when(v?.id){
            // Opens the store on top of this page without finishing it.
            R.id.vBackStore->{//返回
                startActivityExt(this,NftStoreActivity::class.java)
            }
        }
    }
}
