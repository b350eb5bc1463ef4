/*
 * Gson TypeToken subclass that captures ScoreTypeBean as the type that score type responses are
 * parsed into.
 */
package com.galletix.xianzaikan.ui.moviereview.utils

import com.galletix.xianzaikan.ui.moviereview.bean.ScoreTypeBean
import com.google.gson.reflect.TypeToken

class ScoreTypeType:TypeToken<ScoreTypeBean>()
