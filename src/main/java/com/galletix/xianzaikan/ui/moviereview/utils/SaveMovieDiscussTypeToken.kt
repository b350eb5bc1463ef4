/*
 * Gson type token that captures MovieDiscussSaveBean as the save-discussion response type.
 */
package com.galletix.xianzaikan.ui.moviereview.utils

import com.galletix.xianzaikan.ui.moviereview.bean.MovieDiscussSaveBean
import com.google.gson.reflect.TypeToken

class SaveMovieDiscussTypeToken : TypeToken<MovieDiscussSaveBean>()
