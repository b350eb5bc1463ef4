/*
 * Calls invoke on the given HttpHeader with cache-Control and no-cache.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.http.HttpHeader

internal val getCollectNewsListHeader =
        {header:HttpHeader ->
            header.invoke("cache-Control", "no-cache")
        }
