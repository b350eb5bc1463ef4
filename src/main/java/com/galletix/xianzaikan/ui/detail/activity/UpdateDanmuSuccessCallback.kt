/*
 * Accepts the danmu update response and discards it without reading any field.
 */
package com.galletix.xianzaikan.ui.detail.activity

import com.galletix.xianzaikan.bean.BaseEntity

internal object UpdateDanmuSuccessCallback : (BaseEntity) -> Unit {
    override fun invoke(entity: BaseEntity) {
        // 结果无需处理
    }
}
