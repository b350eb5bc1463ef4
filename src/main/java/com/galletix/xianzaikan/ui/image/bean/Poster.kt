/*
 * One poster's size, id, type and two URLs; Serializable so it can be carried inside Data.
 */
package com.galletix.xianzaikan.ui.image.bean

import java.io.Serializable

data class Poster(
    val height: Int,
    val posterId: Int,
    val posterUrl: String,
    val horizontalPosterUrl: String,
    val width: Int,
    val type: Int
) : Serializable
