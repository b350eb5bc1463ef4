/*
 * Holds one purchased e-book record; only showOperation can change, and it starts false unless
 * given.
 */
package com.galletix.xianzaikan.ui.ejournal

/**
 * Equality and hashCode include showOperation, so toggling it makes otherwise identical records
 * unequal.
 */
data class PurchasedElectronBook(
val bookCount: Int,
val bookName: String,
val bookTitle: String,
val id: Int,
val identification: String,
val purchaseCoverImg: String,
val seeCodeUrl: String,
var showOperation: Boolean = false
)
