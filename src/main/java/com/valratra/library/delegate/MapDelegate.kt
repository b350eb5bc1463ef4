/*
 * Binds a String property to one map key: writes store the value under that key.
 */
package com.valratra.library.delegate

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class MapDelegate(val map: HashMap<String, String>, val key: String) : ReadWriteProperty<Any, String> {

    /**
     * Returns the key name itself, not the value stored in the map.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): String = key

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String) {
        map[key] = value
    }

}
