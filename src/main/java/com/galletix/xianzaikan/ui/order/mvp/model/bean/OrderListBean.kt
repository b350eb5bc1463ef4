/*
 * Response wrapper with a status code, a nullable message and one page of orders.
 */
package com.galletix.xianzaikan.ui.order.mvp.model.bean

data class OrderListBean(val code: Int, val msg: String?, val data: Data)
