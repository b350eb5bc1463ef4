/*
 * Carries the play history payload as a read-only list of PlayRecord entries.
 */
package com.galletix.xianzaikan.ui.user.bean

import com.galletix.xianzaikan.bean.PlayRecord

data class MovieHistoryData(
    val playRecords: List<PlayRecord>
)
