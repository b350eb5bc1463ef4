package com.galletix.xianzaikan.ui.pay.mvp.iview

import com.galletix.xianzaikan.ui.pay.mvp.model.bean.CodeDetail

interface PayCodeListSelectListener {
    /**
     * data may be null, and position indexes into it, so check both before use.
     */
    fun selectCodeList(data: MutableList<CodeDetail>?,position : Int)
}
