/*
 * A plain pair of a name and an Int image value, not marked Serializable.
 */
package com.galletix.xianzaikan.bean

data class MineAccountBean(
    val name: String,
    val img: Int
)
