/*
 * Subclassing TypeToken keeps MovieDiscussReplyBean's type at runtime so Gson can deserialize a
 * reply page into it.
 */
package com.galletix.xianzaikan.ui.moviereview.utils

import com.galletix.xianzaikan.ui.moviereview.bean.MovieDiscussReplyBean
import com.google.gson.reflect.TypeToken

class DiscussReplyListType : TypeToken<MovieDiscussReplyBean>()
