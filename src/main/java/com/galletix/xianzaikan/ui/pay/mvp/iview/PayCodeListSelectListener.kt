/*
 * Single-method listener told which code detail was chosen from a list.
 */
package com.galletix.xianzaikan.ui.pay.mvp.iview

import com.galletix.xianzaikan.ui.pay.mvp.model.bean.CodeDetail

interface PayCodeListSelectListener {
    /**
     * position indexes into data.
     */
    fun selectCodeList(data: List<CodeDetail>,position : Int)
}
