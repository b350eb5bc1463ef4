/*
 * Lets the user redeem a ticket code, which may be prefilled from the "data" intent extra. On
 * submit, exchange checks that the field is not empty and that a network is available. It then
 * shows the loading dialog and sends the code through UserNetUtils.reqBindCode. A response with
 * code 0 shows the server message, clears the field and closes the screen. Any other code shows
 * only the message. A request failure shows a fixed bind-error toast.
 */
package com.galletix.xianzaikan.ui.user.activity

import android.content.Context
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.text.TextUtils
import android.view.View

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.ui.user.utils.UserNetUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.toastShow

import kotlinx.android.synthetic.main.act_exchange_ticket.*

/**
 * 兑换卡卷
 */
class ExchangeTicketActivity : BaseActivity(), LoadingDialogManager {

    override fun layout() = R.layout.act_exchange_ticket

    // Built on first access, not when the activity is created.
    override val loadingDialog by lazy { LoadingDialog(this) }

    override fun createView() {
        titleText.text = getString(R.string.act_exchange_ticket_title)
        titleText.typeface = Typeface.DEFAULT_BOLD
        backView.visibility = View.VISIBLE

        val stringExtra = intent.getStringExtra("data")
        if(!TextUtils.isEmpty(stringExtra)) {
            code.setText(stringExtra)
        }

        backView.setOnClickListener { finish() }
        submit.setOnClickListener { exchange() }
    }

    /**
     * 兑换卡卷
     */
    private fun exchange() {
        try {
            val etCode = code.text.toString()
            // Only a zero-length field is rejected here, so a code made only of spaces is still
            // sent.
            if(TextUtils.isEmpty(etCode)) {
                val string = getString(R.string.exchange_ticket_toast_input)
                toastShow(string)
                return
            }
            val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            // A null activeNetworkInfo means there is no network. A network that is still
            // connecting is accepted.
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting) {
                val string = getString(R.string.exchange_ticket_toast_bind_error)
                toastShow(string)
                return
            }
            // Each callback below hides the dialog before anything else, so it closes on success,
            // on error codes and on failure.
            showLoading(this)
            UserNetUtils.reqBindCode(etCode, {
                hideLoading()
                if (it.code == 0) {
                    toastShow(it.msg)
                    code.setText("")
                    finish()
                } else {
                    toastShow(it.msg)
                }
            }, {
                    // The call and the exception are ignored, and the user sees the same message
                    // as for having no network.
                    _, e ->
                hideLoading()
                val string = getString(R.string.exchange_ticket_toast_bind_error)
                toastShow(string)
            }
            )

        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
