/*
 * Carries a vote result as plain strings; implementing Serializable lets Java serialization write
 * it.
 */
package com.galletix.xianzaikan.bean

import java.io.Serializable

data class VoteResponse(
    val use: String,
    val voteDesc: String,
    val userIsVote: String //表示是否已经投过票,"1":表示是,"2":表示否
): Serializable
