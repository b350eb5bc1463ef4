/*
 * Empty success callback that ignores the nullable MovieProgressBase result.
 */
package com.galletix.xianzaikan.ui.detail.activity

import com.galletix.xianzaikan.bean.MovieProgressBase

object SaveProgressCallback: Function1<MovieProgressBase?, Unit> {
    override fun invoke(movieProgressBase: MovieProgressBase?) {
    }
}
