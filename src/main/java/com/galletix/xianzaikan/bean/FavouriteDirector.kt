/*
 * Immutable value pairing an integer tag id with its tag name.
 */
package com.galletix.xianzaikan.bean

data class FavouriteDirector(val tagId: Int, val tagName: String)
