/*
 * Serializable pair of an action string and its params; serialization succeeds only if Params is
 * serializable too.
 */
package com.galletix.xianzaikan.bean

import java.io.Serializable

data class Extra(
    val action: String,
    val params: Params
) : Serializable
