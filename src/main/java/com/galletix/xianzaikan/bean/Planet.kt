/*
 * Holds one planet's id, name and url, all as strings.
 */
package com.galletix.xianzaikan.bean

data class Planet(
        val planetId: String,
        val planetName: String,
        val planetUrl: String
)
