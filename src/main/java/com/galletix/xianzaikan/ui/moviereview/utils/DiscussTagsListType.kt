/*
 * Gson TypeToken subclass that captures MovieDiscussTagsBean as the type tag responses are parsed
 * into.
 */
package com.galletix.xianzaikan.ui.moviereview.utils

import com.galletix.xianzaikan.ui.moviereview.bean.MovieDiscussTagsBean
import com.google.gson.reflect.TypeToken

class DiscussTagsListType:TypeToken<MovieDiscussTagsBean>()
