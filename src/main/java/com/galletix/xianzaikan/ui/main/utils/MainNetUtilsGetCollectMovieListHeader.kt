package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.http.HttpHeader

/**
 * No-cache makes caches revalidate the collected movie list before reuse.
 */
internal val getCollectMovieListHeader =
        {header:HttpHeader ->
            header.invoke("cache-Control", "no-cache")
        }
