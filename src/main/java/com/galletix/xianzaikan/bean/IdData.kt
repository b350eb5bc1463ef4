/*
 * Holds a single integer id, which is 0 when the constructor gets no argument.
 */
package com.galletix.xianzaikan.bean

data class IdData(val id: Int = 0)
