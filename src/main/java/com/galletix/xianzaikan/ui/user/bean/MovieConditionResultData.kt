/*
 * Wraps a mutable list of condition options under one field named key.
 */
package com.galletix.xianzaikan.ui.user.bean

data class MovieConditionResultData(var key: ArrayList<MovieConditionDataItem>)
