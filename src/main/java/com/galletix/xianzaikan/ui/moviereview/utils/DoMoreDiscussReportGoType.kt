package com.galletix.xianzaikan.ui.moviereview.utils

import com.galletix.xianzaikan.bean.BaseBean
import com.google.gson.reflect.TypeToken

/**
 * Description:更多影评举报type
 */
class DoMoreDiscussReportGoType : TypeToken<BaseBean>()
