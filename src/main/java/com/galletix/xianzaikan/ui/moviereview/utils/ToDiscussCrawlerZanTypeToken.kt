/*
 * Gson type token that captures BaseBean as the crawlerZan response type.
 */
package com.galletix.xianzaikan.ui.moviereview.utils

import com.galletix.xianzaikan.bean.BaseBean
import com.google.gson.reflect.TypeToken

class ToDiscussCrawlerZanTypeToken : TypeToken<BaseBean>()
