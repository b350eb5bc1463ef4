/*
 * Pairs a nullable detail id with a nullable user code.
 */
package com.galletix.xianzaikan.ui.pay.event

data class PayCodeEvent (val detailId: Int?, val userCode: String?)
