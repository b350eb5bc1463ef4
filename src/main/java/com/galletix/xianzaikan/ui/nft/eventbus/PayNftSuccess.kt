/*
 * Field-less marker; NftOrderFragment subscribes to it and reloads from page one.
 */
package com.galletix.xianzaikan.ui.nft.eventbus

class PayNftSuccess
