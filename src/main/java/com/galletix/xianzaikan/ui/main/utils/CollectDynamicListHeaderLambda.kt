/*
 * Invokes the supplied HttpHeader with the arguments cache-Control and no-cache.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.http.HttpHeader

internal object CollectDynamicListHeaderLambda : (HttpHeader) ->Unit by lambda@{
  it.invoke("cache-Control","no-cache")
}
