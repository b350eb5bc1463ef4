/*
 * Binds an NFT gift confirmation dialog showing the image, name, rarity, style, address and phone,
 * plus an SMS verification flow. Tapping the get-code button requests a code. On success it
 * creates a fresh Handler that drives a 60-second countdown together with SendNftCountThread,
 * through a counter and handler reference shared by both. Send hands the entered code to the
 * caller's listener.
 */
package com.galletix.xianzaikan.ui.user.utils

import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.nft.bean.NftGiveData
import com.galletix.xianzaikan.widget.dialog.BaseDialog
import com.galletix.xianzaikan.widget.dialog.ViewConvertListener
import com.galletix.xianzaikan.widget.dialog.ViewHolder
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import com.cynorel.kotlin.frame.ext.toastShow
import kotlin.jvm.internal.Ref

/**
 * countHandler and countNum must be the same Ref objects given to countThread, because the thread
 * reads the handler reference on every run and decrements this counter.
 */
class SendNftDialogConvert(
    private val nftGiveData: NftGiveData,
    private val mActivity: BaseActivity,
    private val countHandler: Ref.ObjectRef<Handler?>,
    private val countNum: Ref.IntRef,
    private val countThread: SendNftCountThread,
    private val onNftGiveListener: MainDialogUtils.OnNftGiveListener
) : ViewConvertListener() {
    override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
        holder.getView<ImageView>(R.id.vImg)?.loadImageWithHolder(
            nftGiveData.nftImg,
            R.mipmap.day_default
        )
        holder.getView<TextView>(R.id.vTitle)?.text = nftGiveData.nftName
        holder.getView<TextView>(R.id.vNFTName)?.text = nftGiveData.rare
        holder.getView<TextView>(R.id.vType)?.text =
            ConvertUtils.nftStyle(nftGiveData.style)
        holder.getView<TextView>(R.id.vAddress)?.text = nftGiveData.address
        holder.getView<TextView>(R.id.vPhone)?.text = nftGiveData.phone
        val sendTV = holder.getView<TextView>(R.id.vSend)
        val getCodeTV = holder.getView<TextView>(R.id.vGetCode)
        val codeET = holder.getView<EditText>(R.id.vCode)
        codeET.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Send becomes tappable only at four or more characters, so typing a third
                // character leaves it disabled and a fourth enables it.
                sendTV.isEnabled = s?.length!! >=4
            }
        })
        getCodeTV.setOnClickListener {
            MainNetUtils.nftSendSmsCode({
                if (it.code == 0){
                    toastShow(mActivity.getString(R.string.login_send_code_success))
                    codeET.requestFocus()
                    // Clears the previous handler's queued countdown steps before replacing it, so
                    // two chains never decrement the shared counter at once.
                    countHandler.element?.removeCallbacksAndMessages(null)
                    // Handler() binds to the looper of the thread running this callback, and the
                    // handler updates the get-code label from the countdown messages.
                    countHandler.element = object : Handler() {
                        override fun handleMessage(msg: Message) {
                            super.handleMessage(msg)
                            // 2000: countdown finished, 1000: one second elapsed
                            if (msg.what == 2000) {
                                // Restores the counter to 60 so the next successful request counts
                                // down from the full minute again.
                                countNum.element = 60
                                getCodeTV.setText(mActivity.getString(R.string.login_reset_get_code))
                                getCodeTV.isClickable = true
                            } else if (msg.what == 1000) {
                                getCodeTV.isClickable = false
                                getCodeTV.setText(countNum.element.toString() + "s")
                            }
                        }

                    }
                    // Starts the countdown immediately; each step then re-posts itself through
                    // whatever handler countHandler holds at that moment.
                    countHandler.element!!.post(countThread)
                }else{
                    toastShow(it.msg)
                }
            }, { _, _ ->
                toastShow("获取失败")
            })
        }
        sendTV.setOnClickListener {
            // The dialog is passed along, so closing it after sending is left to the listener.
            onNftGiveListener.onSend( nftGiveData,codeET.text.toString(),dialog)
        }
        holder.getView<ImageView>(R.id.vClose).setOnClickListener { dialog.dismiss() }
    }
}
