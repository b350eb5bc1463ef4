/*
 * Wraps one integer movieId, the payload type of MovieIdBean.
 */
package com.galletix.xianzaikan.ui.pay.mvp.model.bean

data class MovieId(
    val movieId: Int
)
