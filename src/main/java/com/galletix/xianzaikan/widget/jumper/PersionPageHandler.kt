package com.galletix.xianzaikan.widget.jumper

import android.app.Activity

/**
 * 个人页处理者，不处理任何操作，直接交给下一个处理者
 */
internal class PersionPageHandler constructor(act: Activity) : JumpBaseHandler(act){

    init {
        nextPageID = 300
        this.act = act
    }

    /**
     * Returns false for every action, so in the chain this handler only passes each action on.
     */
    override fun handle(action: String, obj: Any): Boolean {
        return false
    }

}
