/*
 * Gson TypeToken subclass that captures MovieDetailDiscussFeaturedBean, the type that featured
 * discussion responses are parsed into.
 */
package com.galletix.xianzaikan.ui.moviereview.utils

import com.galletix.xianzaikan.ui.moviereview.bean.MovieDetailDiscussFeaturedBean
import com.google.gson.reflect.TypeToken

class MovieDetailFeaturedDiscussType : TypeToken<MovieDetailDiscussFeaturedBean>()
