/*
 * Gson TypeToken subclass that captures MyMovieDiscussBean as the type that paged responses are
 * parsed into.
 */
package com.galletix.xianzaikan.ui.moviereview.utils

import com.galletix.xianzaikan.ui.moviereview.bean.MyMovieDiscussBean
import com.google.gson.reflect.TypeToken

class MyMovieDiscussType : TypeToken<MyMovieDiscussBean>()
