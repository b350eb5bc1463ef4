/*
 * Subclassing TypeToken keeps MoreScoreListBean's type at runtime so Gson can deserialize into it.
 */
package com.galletix.xianzaikan.ui.moviereview.utils

import com.galletix.xianzaikan.ui.detail.bean.MoreScoreListBean
import com.google.gson.reflect.TypeToken

class CrawlerDiscussListType : TypeToken<MoreScoreListBean>()
