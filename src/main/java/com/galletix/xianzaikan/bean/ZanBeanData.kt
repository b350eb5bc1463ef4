/*
 * Holds an action-done flag and a total count, both as non-nullable primitives.
 */
package com.galletix.xianzaikan.bean

data class ZanBeanData(
    val isActionDone: Boolean,
    val totalCount: Int
)
