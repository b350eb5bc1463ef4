/*
 * Passes the cache-Control name and the no-cache value to the given HttpHeader's invoke.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.http.HttpHeader

internal val getCommentNotificationMessageListHeader =
        {header:HttpHeader ->
            header.invoke("cache-Control", "no-cache")
        }
