/*
 * Holds update details: forceUpdate picks the dialog buttons, updateUrl feeds loadFile.
 */
package com.galletix.xianzaikan.ui.version

data class VersionData(
        val forceUpdate: Boolean,
        val hasNewVersion: Boolean,
        val updateDescription: String,
        val updateUrl: String,
        val version: String
)
