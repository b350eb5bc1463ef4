/*
 * Plain value holder carrying one activity string, with no behavior.
 */
package com.galletix.xianzaikan.ui.nft.eventbus

class CloseActivityEvent(val activity: String)
