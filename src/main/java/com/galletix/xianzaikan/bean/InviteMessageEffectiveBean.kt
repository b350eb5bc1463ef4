/*
 * Holds a status record together with an integer code and a message of any type.
 */
package com.galletix.xianzaikan.bean

data class InviteMessageEffectiveBean(
        val data: InviteMessageEffectiveData,
        val code: Int,
        val msg: Any
)
