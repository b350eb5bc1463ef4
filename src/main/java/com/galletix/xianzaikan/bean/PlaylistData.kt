/*
 * Wraps a playlist response: a status code, a message and a mutable list of entries.
 */
package com.galletix.xianzaikan.bean

import java.util.ArrayList

data class PlaylistData(var code: Int,
                        var msg: String,
                        var data: ArrayList<Playlist>)
