/*
 * Movie and progress integers carried inside MovieSRProgressBase; both can be reassigned.
 */
package com.galletix.xianzaikan.bean

data class MovieSRProgressData(
    var movie: Int,
    var progress: Int
)
