/*
 * Holds a list of strings next to a separate totalCount, which nothing here ties to items.size.
 */
package com.galletix.xianzaikan.ui.user.bean

import java.util.ArrayList

data class PushImageFileData(
        val items: ArrayList<String>,
        val totalCount: Int
)
