package com.galletix.xianzaikan.ui.pay.mvp.model.bean

/**
 * 激活码列表
 */
data class CodeListData(val canUseDetailList: List<CodeDetail>, val cannotUseDetailList: List<CodeDetail>,
                        val expiredCodeCount: Int, val hasNexPage: Boolean, val pageIndex: Int,
                        val pageSize: Int, val totalCount: Int,
                        val canUseCount: Int,
                        val cannotUseCount : Int
)
