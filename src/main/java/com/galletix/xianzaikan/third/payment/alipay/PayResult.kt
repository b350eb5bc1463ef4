package com.galletix.xianzaikan.third.payment.alipay

/**
 * The result map of an Alipay payment: resultStatus ("9000" paid), result (to verify) and memo.
 */
class PayResult(rawResult: Map<String, String>?) {
    val resultStatus: String? = rawResult?.get("resultStatus")
    val result: String? = rawResult?.get("result")
    val memo: String? = rawResult?.get("memo")

    override fun toString(): String = "resultStatus={$resultStatus};memo={$memo};result={$result}"
}
