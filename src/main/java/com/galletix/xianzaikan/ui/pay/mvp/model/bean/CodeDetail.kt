package com.galletix.xianzaikan.ui.pay.mvp.model.bean

/**
 * 观影码详情
 */
data class CodeDetail(val code: String, val detailId: Int, val endTime: String,
                      val movieName: String, val startTime: String,
                      /**
                       * 是否被选中
                       */
                      var isChecked : Boolean,
                      /**
                       * 激活类型
                       */
                      val activationType : Int
)
