/*
 * Shows a welfare screen that loads the user's welfare figures once on creation, fills the
 * counters, drives a read-only seek bar with level markers, and offers a one-time claim button.
 * createView wires the buttons, shows the loading dialog and calls getWelfareInfo, whose success
 * path stores `welfare`. The claim handler and setTextViewPosition both read `welfare`, so they
 * rely on that load having succeeded first. Only the success path with a positive claimable amount
 * enables `v_get`.
 */
package com.galletix.xianzaikan.ui.welfare

import android.graphics.Typeface
import android.os.Handler
import android.view.View
import android.widget.SeekBar

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.Data
import com.galletix.xianzaikan.custom.home.UIUtils
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.toastShow

import java.util.HashMap

import kotlinx.android.synthetic.main.activity_welfare.*

import org.simple.eventbus.EventBus

class WelfareActivity: BaseActivity(), LoadingDialogManager {

    /**
     * Built on first use by showLoading and tied to this activity.
     */
    override val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }

    override fun layout(): Int = R.layout.activity_welfare

    override fun createView() {
        titleText.text = getString(R.string.text_welfare)
        titleText.typeface = Typeface.DEFAULT_BOLD
        backView.visibility = View.VISIBLE
        backView.setOnClickListener {
            finish()
        }

        // Disabled so the user cannot drag it; progress is set only by code.
        seek_bar.isEnabled = false
        v_buy.apply {
            setOnClickListener {
                // Posts 0 under the tag "change_fragment" to the default EventBus before closing,
                // so any subscriber to that tag receives it.
                EventBus.getDefault().post(0,"change_fragment")
                finish()
            }
        }

        v_get.apply {
            setOnClickListener {
                showLoading(this@WelfareActivity)
                MainNetUtils.toWithdraw({
                    hideLoading()
                    // On code 0 the new total comes from the cached `welfare`, which is not
                    // refreshed, e.g. withdrawAmount 20 plus canWithdrawAmount 15 shows 35, sets
                    // progress 35 and lights level_2 and level_3; the button is then disabled
                    // against a second claim.
                    if (it.code == 0){
                        var map = HashMap<Any,Any>()
                        toastShow("提取成功")
                        v_coin_count.text = (welfare.withdrawAmount + welfare.canWithdrawAmount).toString()
                        v_get.text = "已领取"+(welfare.withdrawAmount + welfare.canWithdrawAmount)+"现在点"
                        seek_text.visibility = View.INVISIBLE
                        seek_bar.progress = welfare.withdrawAmount + welfare.canWithdrawAmount
                        coinLight()
                        v_get.isEnabled = false
                    }
                },{
                    // On failure only the dialog is hidden, so the button stays enabled and can be
                    // tapped again.
                    call, e ->
                    hideLoading()
                })
            }
        }
        showLoading(this@WelfareActivity)
        getWelfareInfo()
    }

    /**
     * Assigned only on a code-0 response; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var welfare: Data

    private fun getWelfareInfo(){
        MainNetUtils.getWelfareInfo({
            if (it.code == 0) {
                hideLoading()
                welfare = it.data
                v_film_count.text = it.data.movieNumber.toString()
                v_coin_count.text = it.data.withdrawAmount.toString()
                if (it.data.canWithdrawAmount>0){
                    v_get.text = "免费领取"+it.data.canWithdrawAmount+"现在点"
                }else{
                    v_get.text = "已领取"+it.data.withdrawAmount+"现在点"
                }
                seek_bar.progress = it.data.withdrawAmount
                coinLight()
                if (it.data.canWithdrawAmount>0){
                    seek_text.text = it.data.canWithdrawAmount.toString()+"现在点待领取"
                    // The label is positioned after a 200 ms delay at withdrawn plus claimable, so
                    // it marks where the bar will reach after claiming.
                    Handler().postDelayed({
                        seek_text.visibility = View.VISIBLE
                        setTextViewPosition(it.data.canWithdrawAmount+it.data.withdrawAmount,seek_bar)
                    },200)
                    v_get.isSelected = true
                    v_get.isEnabled = true
                }else{
                    seek_text.visibility = View.GONE
                    v_get.isSelected = false
                    v_get.isEnabled = false
                }
            }else{
                // A non-zero code and a request failure both leave the claim disabled and the
                // label hidden.
                hideLoading()
                seek_text.visibility = View.GONE
                v_get.isSelected = false
                v_get.isEnabled = false
            }
        },{
            call, e ->
            hideLoading()
            seek_text.visibility = View.GONE
            v_get.isSelected = false
            v_get.isEnabled = false
        })
    }

    /**
     * Thresholds are cumulative: each level also selects every lower one, progress below 15
     * selects none, and nothing is ever deselected here.
     */
    internal fun coinLight() {
        if (seek_bar.progress >= 60) {
            level_5.isSelected = true
            level_4.isSelected = true
            level_3.isSelected = true
            level_2.isSelected = true
            return
        }
        if (seek_bar.progress >=45){
            level_4.isSelected = true
            level_3.isSelected = true
            level_2.isSelected = true
            return
        }
        if (seek_bar.progress >= 30){
            level_3.isSelected = true
            level_2.isSelected = true
            return
        }
        if (seek_bar.progress >= 15){
            level_2.isSelected = true
            return
        }
    }

    internal fun setTextViewPosition(progress: Int, seekBar: SeekBar?) {
        seek_text.text = welfare.canWithdrawAmount.toString()+"现在点待领取"
        val textWidth = seek_text.width  //获取当前TextView的宽

        // Throws NullPointerException if seekBar is null.
        val left = seekBar!!.left.toFloat()
        // abs keeps the divisor non-negative; a max of 0 makes the float division yield Infinity
        // or NaN.
        val max = Math.abs(seekBar.max).toFloat()
        val padding = UIUtils.dp2px(15f)
        // Progress ranges near the middle marks shrink the usable track a little further
        val inset = if (40 <= progress && 46 >= progress){
            padding * 2 + UIUtils.dp2px(9f)
        }else if (25 <= progress && 31 >= progress){
            padding * 2 + UIUtils.dp2px(12f)
        }else{
            padding * 2
        }
        // Centres the label over the progress point, e.g. left 20, textWidth 100, padding 30,
        // width 600, max 100, progress 50: inset 60, (600−60)/100×50 = 270, x = 20−50+30+270 =
        // 270; textWidth / 2 is integer division.
        val x = left - textWidth / 2 + padding + (seekBar.width.toFloat() - inset) / max * progress

        seek_text.x = x
        coinLight()
    }
}
