/*
 * Lets a nullable String, or any value as JSON, go straight to Log.
 */
package com.cynorel.kotlin.frame.ext

import com.cynorel.kotlin.frame.log.Log

/**
 * 字符串扩展方法
 */


fun String?.e() = Log.e(this)

fun String?.w() = Log.w(this)

fun String?.i() = Log.i(this)

fun String?.d() = Log.d(this)

fun Any?.json() = Log.json(this)
