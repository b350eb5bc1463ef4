/*
 * Holds a version response: a VersionData payload, a status code and a message of any type.
 */
package com.galletix.xianzaikan.ui.version

data class VersionUpBean(
        val data: VersionData,
        val code: Int,
        val msg: Any
)
