/*
 * Plain value holder carrying one address string, userCkbAddress, with no behavior.
 */
package com.galletix.xianzaikan.ui.nft.eventbus

class CkbAddressEvent(val userCkbAddress: String)
