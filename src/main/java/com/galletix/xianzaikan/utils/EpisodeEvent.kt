package com.galletix.xianzaikan.utils

import com.galletix.xianzaikan.ui.detail.bean.EpisodeAllBean
import com.galletix.xianzaikan.ui.detail.bean.EpisodeBean

/**
 * Posted when an episode is picked in the full-screen player: the episode and the whole list.
 */
data class EpisodeEvent(val episodeBean: EpisodeBean?, val episodeAllBean: EpisodeAllBean?)
