/*
 * Serializable video address and type, where only the type can be reassigned.
 */
package com.galletix.xianzaikan.bean

import java.io.Serializable

data class MovieUriInfo(
    val movieUrl: String,
    var movieVideoType: String
) : Serializable
