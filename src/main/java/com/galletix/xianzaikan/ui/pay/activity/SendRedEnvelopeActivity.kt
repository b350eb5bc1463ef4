/*
 * Lets the user send a red envelope in a chat room. Gift and room details come from the launching
 * intent, and the room's recipients are fetched into a spinner. The typed amount is capped and
 * shown as a formatted total. Submitting checks the amount and the chosen recipient, then opens a
 * payment dialog. A "pay_red_envelop_success" event turns the amount and recipient into a
 * RedEnvelopeData, reposts it under "chat_pay_red_envelop_success" and closes the screen. The
 * spinner selection is state shared by the listener, submission and the success handler.
 */
package com.galletix.xianzaikan.ui.pay.activity

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.AcceptUserData
import com.galletix.xianzaikan.bean.RedEnvelopeData
import com.galletix.xianzaikan.custom.EditInputFilter
import com.galletix.xianzaikan.ui.pay.adapter.RedEnveAcceptUserAdapter
import com.galletix.xianzaikan.ui.pay.utils.RedEvnelopeUtils
import com.galletix.xianzaikan.utils.EidtTextInputUtil
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.base.FrameApplication
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.log.Log
import com.cynorel.kotlin.frame.utils.KeyBoardUtil
import java.math.BigDecimal
import kotlinx.android.synthetic.main.act_send_red_envelope.*
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class SendRedEnvelopeActivity : BaseActivity(), View.OnClickListener, LoadingDialogManager {

    private val context = FrameApplication.getInstance()
    /**
     * Built lazily, on first use, with the application instance as its context.
     */
    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(context) }

    // 当前选中锁定的用户
    private var acceptSelectUserInfo: AcceptUserData? = null

    /**
     * These overrides only call the LoadingDialogManager implementations and add no behaviour of
     * their own.
     */
    override fun hideLoading() {
        super.hideLoading()
    }

    override fun showLoading(context: Context) {
        super.showLoading(context)
    }

    override fun showLoading(context: Context, strText: String) {
        super.showLoading(context, strText)
    }

    override fun showLoading(context: Context, strText: String, strCancel: Boolean) {
        super.showLoading(context, strText, strCancel)
    }

    override fun createView() {
        // The loading dialog stays up until the recipient request below answers, through either
        // its success or its failure callback.
        showLoading(activity)
        giftId = intent.getIntExtra(EXTRA_GIFT_ID, 0)
        giftType = intent.getIntExtra(EXTRA_GIFT_TYPE, 0)
        giftName = intent.getStringExtra(EXTRA_GIFT_NAME)
        giftUrl = intent.getStringExtra(EXTRA_GIFT_URL)
        // The room id is read as an int, with 0 when the extra is missing, and stored as text. It
        // must be set before getAcceptUserList runs, because that request uses it.
        roomId = intent.getIntExtra(EXTRA_ROOM_ID, 0).toString()
        titleText.text = getString(R.string.act_send_envelope_title)
        backView.visibility = View.VISIBLE
        backView.setOnClickListener(this)
        btn_red_envelope_submit?.setOnClickListener(this)
        btn_red_envelope_submit.text = getString(R.string.send_envelope_send_bottom)
        getAcceptUserList()
        // 红包价格限制
        val inputFilters = arrayOf<InputFilter>(EditInputFilter())
        // The input filter and the watcher below together limit the amount. The three calls in
        // onTextChanged shape the decimal part and leading zeros.
        et_send_red_envelope_amount.filters = inputFilters
        et_send_red_envelope_amount.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //1.限制小数点后最多两位
                EidtTextInputUtil.limitInputPointPlaces(et_send_red_envelope_amount, s, 2)
                //2.若第一个字符是小数点，前面补上0并有提示
                EidtTextInputUtil.limitInputAddStratOneZero(et_send_red_envelope_amount, s)
                //3.如果第一个数字为0，第二个不为点，就不允许输入
                EidtTextInputUtil.limitInputClearStartMultiZero(et_send_red_envelope_amount, s)

            }

            override fun afterTextChanged(s: Editable?) {
                var amt = s.toString()
                if (!TextUtils.isEmpty(amt)) {
                    // Example: typing "250" replaces the text with "200", which fires this watcher
                    // again with "200". That passes, and the cursor moves to the end. The label
                    // then shows "¥ 200.00", and an input of "12.5" shows "¥ 12.50".
                    if (amt.toDouble() > 200) {
                        amt = "200"
                        et_send_red_envelope_amount.setText("200")
                        val num = et_send_red_envelope_amount.text.length
                        et_send_red_envelope_amount.setSelection(num)
                    }
                    tv_send_red_amount.text = "¥ " + String.format("%.2f", amt.toDouble())
                } else {
                    // Clearing the field resets the label rather than leaving the last amount.
                    tv_send_red_amount.text = "¥ " + "0.00"
                }
            }
        })
    }

    /**
     * These are filled in createView. The gift count is never changed here, so every order is for
     * a single envelope.
     */
    private var giftId = 0
    private var giftType = 0
    private var giftUrl: String = ""
    private var roomId: String = ""
    private var giftName: String = ""
    private var giftNum = 1 //默认一个红包
    private var mAcceptUserList: ArrayList<AcceptUserData>? = null
    private var mAcceptUserAdapter: RedEnveAcceptUserAdapter? = null

    /**
     * 获取房间接受用户列表
     */
    private fun getAcceptUserList() {
        //此处需要注意下请求过来的数据用户ID,如果ID为0、或者为空不能计算
        RedEvnelopeUtils.requestGiftUserList(roomId, { response ->
            Log.d("接口日志输出$response")
            hideLoading()
            // The stored list and spinner change only on code 0 with a non-empty data list. Any
            // other answer leaves the earlier list and selection as they were.
            if (response != null && response.code == 0 && response.data != null && response.data.isNotEmpty()) {
                // The same list object is cleared and refilled when it already exists.
                if (mAcceptUserList != null) {
                    mAcceptUserList!!.clear()
                } else {
                    mAcceptUserList = ArrayList()
                }
                mAcceptUserList!!.addAll(response.data)
                if (mAcceptUserList != null && mAcceptUserList!!.size > 0) {
                    initSpinner()
                }
            }
        }) { call, exception ->
            hideLoading()
        }
    }

    private fun initSpinner() {
        // A new adapter is built over the shared list on each successful fetch. The listener
        // stores the picked entry for submission and the success handler to read.
        mAcceptUserAdapter = RedEnveAcceptUserAdapter(context, mAcceptUserList)
        sp_send_red_envelope.adapter = mAcceptUserAdapter
        sp_send_red_envelope.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, i: Int, id: Long) {
                Log.d("mAcceptUserList.get(i).userId" + mAcceptUserList!![i].userId)
                acceptSelectUserInfo = mAcceptUserList!![i]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                Log.d("mAcceptUserList.get(i).userId" + "$")
            }
        }
    }


    /**
     * Both actions close the soft keyboard before leaving or opening the payment dialog.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.backView -> { //返回
                KeyBoardUtil.closeKeyBoard(this)
                finish()
            }
            R.id.btn_red_envelope_submit -> {//创建红包订单
                createOrderInfoFromRedEnve()
            }
        }
    }

    /**
     * 提交红包订单
     */
    private fun createOrderInfoFromRedEnve() {
        try {
            KeyBoardUtil.closeKeyBoard(this)
            val envelopeInputAmount = et_send_red_envelope_amount.text.toString()
            // The amount is checked before the recipient. Empty text, "0" or "0.00" shows the
            // amount hint and stops the submission.
            if (TextUtils.isEmpty(envelopeInputAmount)
                    || envelopeInputAmount.toDouble() <= 0) {
                toastShow(getString(R.string.send_envelope_amount_hint))
                return
            }
            // A recipient whose userId is 0 counts as no recipient, just as having no selection at
            // all does.
            if (acceptSelectUserInfo == null
                    || acceptSelectUserInfo!!.userId == 0) {
                toastShow(getString(R.string.send_envelope_user_hint))
                return
            }
            // The raw amount text is passed on unchanged. Every value is sent as a string except
            // giftType.
            val chatGiftDialog = PayChatGiftDialogFragment.getInstance(roomId, acceptSelectUserInfo!!.userId.toString(),
                    giftId.toString(), giftNum.toString(), envelopeInputAmount, giftName, giftType)
            chatGiftDialog.show(supportFragmentManager, "")
        } catch (e: Exception) {

        }
    }

    /**
     * @description 刷新数据
     */
    @Subscriber(tag = "pay_red_envelop_success")
    fun onRefreshData(isSuccessful: Boolean) {
        // The amount is read again from the field when the event arrives, so it reflects the text
        // at that moment. For example, "12.5" becomes BigDecimal 12.5.
        val envelopeInputAmount = et_send_red_envelope_amount.text.toString()
        val bigInputAmount = BigDecimal(envelopeInputAmount)
        val redEnvelopePay = RedEnvelopeData(giftId, giftName, giftUrl, bigInputAmount,
                1, acceptSelectUserInfo!!.userId, acceptSelectUserInfo!!.headImgUrl, acceptSelectUserInfo!!.nick)
        KeyBoardUtil.closeKeyBoard(this)
        // Reposting under a second tag hands the finished envelope to subscribers outside this
        // screen, and the screen then closes.
        EventBus.getDefault().post(redEnvelopePay, "chat_pay_red_envelop_success")
        finish()
    }


    override fun layout(): Int {
        return R.layout.act_send_red_envelope
    }

    companion object {
        /**
         * Keys for the intent extras read in createView. The room id is passed as an int.
         */
        const val EXTRA_ROOM_ID = "payChatRoomId"
        const val EXTRA_GIFT_ID = "payChatGiftId"
        const val EXTRA_GIFT_TYPE = "payChatGiftType"
        const val EXTRA_GIFT_NAME = "payChatGiftName"
        const val EXTRA_GIFT_URL = "payChatGiftUrl"
    }
}
