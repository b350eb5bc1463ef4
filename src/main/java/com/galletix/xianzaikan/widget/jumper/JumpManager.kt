/*
 * Builds a fixed chain of eight page handlers that share one activity and sends each action to the
 * head of that chain. The first handler in list order whose handle returns true decides the jump.
 */
package com.galletix.xianzaikan.widget.jumper

import android.app.Activity

/**
 * 跳转处理
 */
class JumpManager constructor(act: Activity) {

    /**
     * The order of adds below is the order in which handlers see an action.
     */
    private val handlers = ArrayList<JumpBaseHandler>()
    private var firstHandler: JumpBaseHandler? = null

    init {
        //登陆后可执行的操作
        handlers.add(DetailPageHandler(act))

        handlers.add(WebViewPageHandler(act))

        handlers.add(PersionPageHandler(act))

        handlers.add(MyMoviePageHandler(act))

        handlers.add(OrderListPageHandler(act))

        handlers.add(MessageCenterPageHandler(act))

        handlers.add(OrderDetailPageHandler(act))

        handlers.add(IncomePageHandler(act))

        //串联
        handlers.size.let {
            // Links each handler to the one after it. With eight entries, seven links are set and
            // the last handler keeps a null successor.
            var i = 0
            while (i < it) {
                if (i > 0) {
                    handlers[i - 1].setNextHandler(handlers[i])
                }
                i++
            }
        }
        // The list always holds eight entries here, so index 0 exists.
        firstHandler = handlers[0]
    }

    fun handleObj(action: String, param: Any) {
        // For "IncomePage", seven handlers return false before the last one claims it. An action
        // that no handler knows passes all eight and is dropped.
        firstHandler?.handleObject(action, param)
    }

}
