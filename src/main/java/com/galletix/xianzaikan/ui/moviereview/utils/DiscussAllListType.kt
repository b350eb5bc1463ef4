/*
 * Subclassing TypeToken keeps MovieDiscussAllBean's type at runtime so Gson can deserialize into
 * it.
 */
package com.galletix.xianzaikan.ui.moviereview.utils

import com.galletix.xianzaikan.ui.moviereview.bean.MovieDiscussAllBean
import com.google.gson.reflect.TypeToken

class DiscussAllListType : TypeToken<MovieDiscussAllBean>()
