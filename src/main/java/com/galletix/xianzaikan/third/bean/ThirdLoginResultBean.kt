/*
 * Holds a third-party login response: phone data, status code and message.
 */
package com.galletix.xianzaikan.third.bean

import com.galletix.xianzaikan.ui.user.bean.PhoneData

data class ThirdLoginResultBean(
        val data: PhoneData,
        val code: Int,
        val msg: Any
)
