/*
 * Shows one order handed in through the intent extra "data". createView reads that bean, wires the
 * back and poster clicks, then calls initView to fill the status, price, movie and optional time
 * or pay-type rows. initView also decides what the submit button does: unpaid orders open the
 * payment screen, and any other order is deleted through orderDelete. A successful delete posts
 * true under the "refresh_callback" tag and closes the screen. onRefreshData is marked for that
 * same tag.
 */
package com.galletix.xianzaikan.ui.order.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.ui.order.mvp.model.bean.OrderChildBean
import com.galletix.xianzaikan.ui.order.mvp.persenter.orderDelete
import com.galletix.xianzaikan.ui.pay.activity.PayOrderActivity
import com.galletix.xianzaikan.ui.user.utils.ConvertUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.loadRoundImage
import com.cynorel.kotlin.frame.ext.startActivityExt
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.utils.Utils
import kotlinx.android.synthetic.main.act_order_detail.*
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class OrderDetailActivity : BaseActivity(), View.OnClickListener ,LoadingDialogManager{
    private var orderData: OrderChildBean? = null
    /**
     * Created lazily, so the dialog exists only once showLoading first needs it.
     */
    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }
    override fun layout(): Int {
        return R.layout.act_order_detail
    }

    override fun createView() {
        // The extra must hold an OrderChildBean, because initView dereferences it with !! when it
        // sets the price.
        orderData = intent?.getSerializableExtra("data") as OrderChildBean?

        titleText.text = getString(R.string.act_order_details_title)
        backView.visibility = View.VISIBLE
        backView.setOnClickListener(this)
        order_detail_moving.setOnClickListener(this)
        initView(orderData)
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.backView) {
            finish()
        }else if (v?.id == R.id.order_detail_moving){
            // Tapping the poster opens the movie by its id, passed as a string.
            ActivityUtils.goMovie(this,orderData?.movieId.toString(),true)
        }

    }

    private fun orderDetailDelete(orderId: String?) {
        // The dialog is shown before the request, and both the result callback and the error
        // callback hide it.
        showLoading(this)
        orderDelete(orderId, { bean ->
            hideLoading()
            // Only a non-null response with code 0 counts as success; otherwise the server's msg
            // is toasted if present.
            if (bean != null && bean.code == 0) {
                // The Boolean payload is posted under the tag so other subscribers can react to
                // the deletion before this screen closes.
                EventBus.getDefault().post(true, "refresh_callback")
                finish()

            } else {
                bean?.msg?.let { (it as String).toastShow() }
            }
        }, { _, _ ->
            hideLoading()
        })

    }

    private fun initView(data: OrderChildBean?) {
        // Only payStatus 0 counts as awaiting payment; any other value shows the success text and
        // hides the submit button.
        if (data?.payStatus == 0) {
            order_detail_status.text = getString(R.string.order_status_wait_pay)
            order_detail_submit.text = getString(R.string.order_hint_pay)
            order_detail_submit.visibility = View.VISIBLE
            order_detail_submit.setTextColor(Color.parseColor("#ffffff"))
            order_detail_submit.setBackgroundResource(R.drawable.drawable_pay_btn_circle)
        } else {
            order_detail_status.text = getString(R.string.order_buy_success)
            order_detail_submit.visibility = View.GONE
        }
        order_detail_title.text = data?.movieName
        order_detail_price.text = getString(R.string.order_total_price, ConvertUtils.RMBFen2Yuan(data!!.orderAmount))
        order_detail_movie_type.text = data.movieTypes
        order_detail_date.text = Utils.secondToTime(data.movieLength)
        order_detail_orderid.text = getString(R.string.order_order_id, data.orderNo)
        // Each optional row is hidden when its field is null or empty, yet its text is still set
        // below regardless.
        if (data.expriateTime.isNullOrEmpty()) {
            order_detail_end_time.visibility = View.GONE
        } else {
            order_detail_end_time.visibility = View.VISIBLE
        }
        if (data.payType.isNullOrEmpty()) {
            order_detail_type.visibility = View.GONE
        } else {
            order_detail_type.visibility = View.VISIBLE
        }
        if (data.createTime.isNullOrEmpty()) {
            order_detail_time.visibility = View.GONE
        } else {
            order_detail_time.visibility = View.VISIBLE
        }
        order_detail_end_time.text = getString(R.string.order_expriate_time, data.expriateTime)
        order_detail_time.text = getString(R.string.order_pay_time, data.createTime)
        order_detail_type.text = getString(R.string.order_pay_type, data.payType)
        order_detail_moving.loadRoundImage(data.movieImageUrl, 16, R.mipmap.day_default)

        // The click handler repeats the payStatus 0 check when tapped, choosing between payment
        // and deletion.
        order_detail_submit.setOnClickListener {
            if (data?.payStatus == 0) {
                val bundle = Bundle()
                // PayOrderActivity must read this exact key spelling, "moviveID".
                bundle.putString("moviveID", data?.movieId)
                bundle.putString("tvId", data?.tvId)
                startActivityExt(PayOrderActivity::class.java, bundle)

            } else {
                orderDetailDelete(data?.orderId)
            }

        }
    }

    /**
     * Any post under "refresh_callback", including the one from orderDetailDelete, closes this
     * screen, and the Boolean value is ignored.
     */
    @Subscriber(tag = "refresh_callback")
    public fun onRefreshData(isSuccessful:Boolean){
        finish()
    }
}
