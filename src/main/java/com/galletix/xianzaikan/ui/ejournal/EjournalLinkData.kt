/*
 * Holds one book's names, cover images, price, purchase limit and count, read link, sort, state,
 * and create and update times as Long values.
 */
package com.galletix.xianzaikan.ui.ejournal

data class EjournalLinkData(val bookName: String, val bookTitle: String, val createTime: Long, val id: Int, val identification: String, val limitPurchase: Int, val mainCoverImg: String, val price: Int, val purchaseCount: String, val purchaseCoverImg: String, val readLinkUrl: String, val sort: Int, val state: Int, val updateTime: Long)
