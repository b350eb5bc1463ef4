/*
 * Pairs an integer share value with its YunDetailsScreeningShare details.
 */
package com.galletix.xianzaikan.ui.user.bean

data class YunDetailsData(val share: Int,
                          val shareInfo: YunDetailsScreeningShare)
