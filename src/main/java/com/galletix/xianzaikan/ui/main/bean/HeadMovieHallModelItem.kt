/*
 * Immutable value holding twelve non-null fields with no defaults, so every one must be supplied
 * when it is constructed.
 */
package com.galletix.xianzaikan.ui.main.bean

data class HeadMovieHallModelItem(
    val targetType: Int,
    val targetId: Int,
    val poster: String,
    val title: String,
    val desc: String,
    val hallText: String,
    val soleTagName: String,
    val sceneTagName: String,
    val star: String,
    val screenHallUrl: String,
    val h5Link: String,
    val tvId: String
)
