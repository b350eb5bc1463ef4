/*
 * Carries one integer field, showNftAssets, as the payload of NftShowEnterBean.
 */
package com.galletix.xianzaikan.ui.nft.bean

data class NftShowEnterData(val showNftAssets: Int)
