/*
 * Shows a centered popup with a background image and, when asked, a per-second countdown text.
 * When the countdown ends it posts true under the tag "count_down_refresh". onViewCreated binds
 * the layout and registers with EventBus, so it must run before showCountDown, which reads
 * mBinding. The timer is cancelled and dropped when the close button is tapped, when it finishes,
 * and in onDestroy.
 */
package com.galletix.xianzaikan.dialog

import android.content.Context
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseDialog
import com.galletix.xianzaikan.databinding.DialogCountDownBinding
import com.galletix.xianzaikan.utils.TimeFormatUtil
import com.cynorel.kotlin.frame.ext.loadImage
import org.simple.eventbus.EventBus

class CountDownDialog(context: Context) : BaseDialog(context) {

    lateinit var mBinding: DialogCountDownBinding
    private var countDownTimer: CountDownTimer? = null
    override fun onCreateContentView(): View {
        setPopupGravity(Gravity.CENTER)
        return createPopupById(R.layout.dialog_count_down)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        EventBus.getDefault().register(this)
        mBinding = DialogCountDownBinding.bind(contentView)
        mBinding.let { binding ->
            binding.ivClose.setOnClickListener {
                dismiss()
                recycleCountDown()
            }
        }
    }

    /**
     * Only isCountDown == 1 starts a timer, and any other value hides the countdown text. For
     * example, countDownTime 5000 gives ticks about one second apart, each showing the remaining
     * milliseconds through TimeFormatUtil.getHMS.
     */
    fun showCountDown(countDownTime: Long, isCountDown: Int, imgBg: String) {
        mBinding.let { binding ->
            binding.ivDialogCountdown.loadImage(imgBg)
            // 开启倒计时
            if (isCountDown == 1) {
                binding.tvNewYearCountdown.visibility = View.VISIBLE
                // 开启新一年倒计时
                countDownTimer = object : CountDownTimer(countDownTime, 1000) {
                    override fun onFinish() {
                        // 倒计时结束，刷新页面
                        EventBus.getDefault().post(true, "count_down_refresh")
                        recycleCountDown()
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        binding.tvNewYearCountdown.apply {
                            text = TimeFormatUtil.getHMS(millisUntilFinished)
                        }
                    }

                }
                countDownTimer?.start()
            } else {
                binding.tvNewYearCountdown.visibility = View.GONE
            }
        }
    }

    /**
     * Does nothing when no timer is held, so it can run from the close click, onFinish and
     * onDestroy in any order.
     */
    private fun recycleCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onDestroy() {
        super.onDestroy()
        recycleCountDown()
        // This pairs with the register call in onViewCreated.
        EventBus.getDefault().unregister(this)
    }

}
