/*
 * Response wrapper: status code, message and the EjournalData payload.
 */
package com.galletix.xianzaikan.ui.ejournal

data class EjournalBean(
    val code: Int,
    val `data`: EjournalData,
    val msg: String
)
