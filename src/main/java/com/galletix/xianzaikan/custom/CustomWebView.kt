/*
 * Hands WebView a context chosen by API level: each of the three constructors passes its context
 * through getFixedContext before calling the WebView superclass.
 */
package com.galletix.xianzaikan.custom

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebView

class CustomWebView : WebView {
    constructor(context: Context) : super(getFixedContext(context))
    constructor(context: Context, attrs: AttributeSet?) : super(
        getFixedContext(
            context
        ), attrs
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(
        getFixedContext(
            context
        ), attrs, defStyleAttr
    )


    /**
     * The helper sits in the companion object because super constructor arguments cannot use
     * instance members.
     */
    companion object {
        /**
         * API 23 以下用新的配置上下文创建 WebView
         */
        fun getFixedContext(context: Context): Context {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                context
            } else {
                // For example, on API 21 the WebView receives a new context built from a default
                // Configuration() instead of the caller's context.
                context.createConfigurationContext(Configuration())
            }
        }
    }
}
