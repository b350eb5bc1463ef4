/*
 * One sort tag whose fields all have defaults, numbers -1, so any may be omitted.
 */
package com.galletix.xianzaikan.ui.dynamic.bean

data class Item(
        val id: Int=-1,
        val sort: Int=-1,
        val status: Int=-1,
        val tagName: String=""
)
