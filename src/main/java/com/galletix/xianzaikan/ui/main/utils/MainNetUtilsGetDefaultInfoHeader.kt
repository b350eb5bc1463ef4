/*
 * Passes cache-Control set to no-cache into the given HttpHeader through invoke.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.http.HttpHeader

internal val getDefaultInfoHeader =
        {header:HttpHeader ->
            header.invoke("cache-Control", "no-cache")
        }
