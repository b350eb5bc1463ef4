/*
 * Wraps one EjournalLinkData payload with a numeric code and message string.
 */
package com.galletix.xianzaikan.ui.ejournal

data class EjournalLinkBean(val code: Int, val data: EjournalLinkData, val msg: String)
