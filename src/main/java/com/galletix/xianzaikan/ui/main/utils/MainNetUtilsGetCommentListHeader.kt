/*
 * Hands cache-Control with value no-cache to the supplied HttpHeader through invoke.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.http.HttpHeader

internal val getCommentListHeader =
        {header:HttpHeader ->
            header.invoke("cache-Control", "no-cache")
        }
