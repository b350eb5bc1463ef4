/*
 * Describes one red envelope and the user who receives it; the price is a BigDecimal, so decimal
 * amounts stay exact.
 */
package com.galletix.xianzaikan.bean

import java.math.BigDecimal

data class RedEnvelopeData(val id: Int,
                       val redEnvelopeName: String,
                       val redEnvelopeImg: String,
                       val redEnvelopePrice: BigDecimal,
                       val redEnvelopeType: Int,
                       val receiverUserId: Int,
                       val receiverUserHeadImgUrl: String,
                       val receiverUserNick: String
)
