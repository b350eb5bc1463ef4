/*
 * Pairs an integer code with a list of picker-library Province entries; msg accepts any type.
 */
package com.galletix.xianzaikan.ui.user.bean

import cn.qqtheme.framework.entity.Province
import java.util.ArrayList

data class AddressBean(
    val code: Int,
    val data: ArrayList<Province>,
    val msg: Any
)
