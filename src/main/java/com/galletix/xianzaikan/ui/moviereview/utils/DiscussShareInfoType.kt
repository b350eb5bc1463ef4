/*
 * Gson TypeToken subclass that captures MovieDiscussShareBean, so share responses can be parsed
 * into it.
 */
package com.galletix.xianzaikan.ui.moviereview.utils

import com.galletix.xianzaikan.ui.moviereview.bean.MovieDiscussShareBean
import com.google.gson.reflect.TypeToken

class DiscussShareInfoType : TypeToken<MovieDiscussShareBean>()
