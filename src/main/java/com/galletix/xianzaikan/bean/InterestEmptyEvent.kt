package com.galletix.xianzaikan.bean

/**
 * The list of people to follow on the page [pageName] became empty.
 */
data class InterestEmptyEvent(val pageName: String)
