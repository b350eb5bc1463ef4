/*
 * Bundles a TklInfoDataMovieRoom, a TklInfoDataFromUser and a message string into one value.
 */
package com.galletix.xianzaikan.bean

data class TklInfoData(
    var movieRoom: TklInfoDataMovieRoom,
    var fromUser: TklInfoDataFromUser,
    var message: String
)
