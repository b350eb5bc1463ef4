/*
 * An anonymous Gson TypeToken subclass that keeps the type ZanBean available at runtime for
 * deserialization.
 */
package com.galletix.xianzaikan.ui.detail.utils

import com.galletix.xianzaikan.bean.ZanBean
import com.google.gson.reflect.TypeToken

class GetDianZanZanBeanType:TypeToken<ZanBean>(){}
