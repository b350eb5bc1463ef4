/*
 * Callback for a nullable MovieProgressBase result; its body leaves the value unused.
 */
package com.galletix.xianzaikan.ui.detail.activity

import com.galletix.xianzaikan.bean.MovieProgressBase

class ProgressPushListener:(MovieProgressBase?)->Unit {
    override fun invoke(it: MovieProgressBase?) {
    }
}
