/*
 * Receives a finished Alipay attempt as a PayEvent with status 200 or 500.
 */
package com.galletix.xianzaikan.third.payment.alipay

import com.galletix.xianzaikan.ui.pay.event.PayEvent

interface PayResultCallback {
    fun payRes(payEvent: PayEvent)
}
