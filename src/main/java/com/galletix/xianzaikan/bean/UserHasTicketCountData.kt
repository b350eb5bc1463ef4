/*
 * Carries a single integer count as the ticket response payload.
 */
package com.galletix.xianzaikan.bean

data class UserHasTicketCountData(
    val count: Int
)
