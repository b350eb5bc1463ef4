package com.galletix.xianzaikan.ui.moviereview.utils

import com.valratra.library.core.Params

// The report list request sends no query parameters.
internal val DiscussReportListParams: Params.() -> Unit = {
}
