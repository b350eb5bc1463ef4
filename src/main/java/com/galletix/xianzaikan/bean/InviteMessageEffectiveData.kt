/*
 * Carries a single integer status field and nothing else.
 */
package com.galletix.xianzaikan.bean

data class InviteMessageEffectiveData(
        val status: Int
)
