/*
 * Wraps a code with a non-null MainData payload, while msg accepts a value of any type.
 */
package com.galletix.xianzaikan.ui.main.bean

data class MainBeans(
    val `data`: MainData,
    val code: Int,
    val msg: Any
)
