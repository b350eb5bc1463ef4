/*
 * Takes a BaseBean and does nothing with it, since invoke has an empty body.
 */
package com.galletix.xianzaikan.ui.user.utils

import com.galletix.xianzaikan.bean.BaseBean

internal object PacketTipStringCallback : ((BaseBean) -> Unit) {
    override fun invoke(json: BaseBean) {

    }
}
