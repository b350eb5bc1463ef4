/*
 * Holds only a discussion identifier as a non-null String, with data-class equality.
 */
package com.galletix.xianzaikan.ui.moviereview.bean

data class MovieDiscussSave(
    val discussId: String
)
