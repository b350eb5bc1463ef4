/*
 * Base of a chain of responsibility. Each handler tries an action in handle, and on false
 * handleObject forwards it to the successor set by setNextHandler. This goes on until one handler
 * claims the action or the chain ends.
 */
package com.galletix.xianzaikan.widget.jumper

import android.app.Activity

internal abstract class JumpBaseHandler constructor(act: Activity) {
    /**
     * Null for the last handler, which makes handleObject stop there and drop an action nobody
     * claimed.
     */
    private var nextJumpHandler: JumpBaseHandler? = null
    /**
     * activity
     */
    protected var act: Activity = act

    /**
     * 准备登录后再进的页面id
     */
    protected var nextPageID: Int = 0

    /**
     * 处理
     */
    protected abstract fun handle(action: String, obj: Any): Boolean

    /**
     * 执行处理
     */
    fun handleObject(action: String, obj: Any) {
        //枚举所有处理类
        if (!handle(action, obj)) {
            //当前类无法处理此对象，移交给下一个处理者
            nextJumpHandler?.handleObject(action, obj)
        }
    }

    /**
     * 设置下一个handler
     */
    fun setNextHandler(nextHandler: JumpBaseHandler) {
        // Replaces any earlier link, so each handler has at most one successor.
        nextJumpHandler = nextHandler
    }

}
