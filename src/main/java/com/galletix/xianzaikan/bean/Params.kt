/*
 * Pairs a page string with its PageParam; since both are Serializable, the whole object
 * serializes.
 */
package com.galletix.xianzaikan.bean

import java.io.Serializable

data class Params(
        val page: String,
        val pageParam: PageParam
) : Serializable
