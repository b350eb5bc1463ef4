/*
 * Serializable page arguments: movie id, order id, url and title text, all strings.
 */
package com.galletix.xianzaikan.bean

import java.io.Serializable

data class PageParam(
        val movieId: String,
        val orderId: String,
        val url: String,
        val titleText: String
) : Serializable
