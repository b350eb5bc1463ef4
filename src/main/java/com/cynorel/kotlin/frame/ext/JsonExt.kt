package com.cynorel.kotlin.frame.ext

import com.galletix.xianzaikan.ui.main.bean.YueYingMovieListData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * JSON 的扩展方法
 */

val gson = Gson()

/** Turns a parsed value (a map, say) into a bean of the class given, through JSON. */
@JvmName("beanFromJson")
fun <T> jsonFromJavaBean(data: Any?, clazz: Class<T>): T = gson.fromJson(gson.toJson(data), clazz)

fun <T> Any?.jsonFromJavaBean(clazz: Class<T>): T = jsonFromJavaBean(this, clazz)

/** A JSON list of movies as the room's playlist takes them. */
fun String?.jsonFromList(): List<YueYingMovieListData>? =
        gson.fromJson(this, object : TypeToken<List<YueYingMovieListData>>() {}.type)
