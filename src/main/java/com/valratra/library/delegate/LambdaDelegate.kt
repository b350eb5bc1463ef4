/*
 * Delegates a lambda-typed property: assigning a lambda runs it at once with data, and nothing is
 * kept.
 */
package com.valratra.library.delegate

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 类描述：任意lambda委托
 */
class LambdaDelegate<T>(val data:T):ReadWriteProperty<Any,(T)->Unit>{

    /**
     * Every read returns a fresh lambda that does nothing.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): (T) -> Unit = { }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: (T) -> Unit) {
        value(data)
    }

}
