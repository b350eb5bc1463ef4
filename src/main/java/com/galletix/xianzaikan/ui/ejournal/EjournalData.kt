/*
 * Holds one page of purchased books, a more-pages flag and total count.
 */
package com.galletix.xianzaikan.ui.ejournal

import java.util.ArrayList

data class EjournalData(val hasNexPage: Boolean, val purchasedElectronBookList: ArrayList<PurchasedElectronBook>, val totalCount: Int,val exchangeReadCodeUrl:String)
