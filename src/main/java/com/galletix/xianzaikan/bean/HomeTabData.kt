/*
 * Holds a mutable tab record that is Serializable, so Java object serialization can write it.
 */
package com.galletix.xianzaikan.bean

import java.io.Serializable

data class HomeTabData(
    var tabName: String,
    var isCheck: String,
    var type: String,
    var sort: Int
) : Serializable
