/*
 * One pay channel; only isChecked is var, so selection changes in place.
 */
package com.galletix.xianzaikan.ui.pay.mvp.model.bean

import java.io.Serializable

data class MoviePayChannel(
    val channelCode: String,
    val channelId: Int,
    val channelName: String,
    var isChecked: Boolean
): Serializable
