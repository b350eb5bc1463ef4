/*
 * Wraps the user entries as one list field named users.
 */
package com.galletix.xianzaikan.bean

data class InviteUserData(
        val users: List<InviteUserItem>
)
