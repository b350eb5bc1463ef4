/*
 * Subclassing TypeToken keeps MovieDiscussReportBean's type at runtime so Gson can deserialize
 * report data into it.
 */
package com.galletix.xianzaikan.ui.moviereview.utils

import com.galletix.xianzaikan.ui.moviereview.bean.MovieDiscussReportBean
import com.google.gson.reflect.TypeToken

class DiscussReportListType : TypeToken<MovieDiscussReportBean>()
