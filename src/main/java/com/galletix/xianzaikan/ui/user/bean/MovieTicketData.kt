package com.galletix.xianzaikan.ui.user.bean

import java.io.Serializable

//影票数据
data class MovieTicketData(
 val canUseDetailList: List<MovieCanTicketDetail>,
 val canUseCount: Int,
 val price: Int
) :Serializable
