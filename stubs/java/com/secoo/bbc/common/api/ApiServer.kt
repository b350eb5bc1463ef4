/*
 * Stand-in for the service factory of the com.secoo common API module, which no registry serves.
 * Called as a function, ApiServer(Api::class.java) gives an implementation of the service interface
 * whose every method returns an RxJava Observable that, when subscribed, sends
 * GET <apiServerBaseUrl><method name>?arg0=<first argument>&arg1=... and parses the JSON answer into
 * the Observable's type argument with Gson. Written in Kotlin because the caller uses it as a
 * function returning the service.
 */
package com.secoo.bbc.common.api

import com.google.gson.Gson
import io.reactivex.Observable
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy

/** Root the service paths are resolved against; a setting, this machine by default. */
var apiServerBaseUrl: String = "http://127.0.0.1:8080/"

private val client = OkHttpClient()
private val gson = Gson()

@Suppress("FunctionName", "UNCHECKED_CAST")
fun <T> ApiServer(service: Class<T>): T {
    val handler = InvocationHandler { proxy, method, args ->
        when {
            method.declaringClass == Any::class.java -> when (method.name) {
                "equals" -> proxy === args?.get(0)
                "hashCode" -> System.identityHashCode(proxy)
                else -> "ApiServer(${service.name})"
            }
            else -> {
                val url = HttpUrl.get(apiServerBaseUrl + method.name).newBuilder()
                args?.forEachIndexed { i, arg -> url.addQueryParameter("arg$i", arg?.toString()) }
                val resultType = (method.genericReturnType as ParameterizedType).actualTypeArguments[0]
                Observable.fromCallable<Any> {
                    client.newCall(Request.Builder().url(url.build()).build()).execute().use { response ->
                        val body = response.body()?.string()
                        if (!response.isSuccessful || body == null) {
                            throw IOException("HTTP ${response.code()} for ${response.request().url()}")
                        }
                        gson.fromJson<Any>(body, resultType)
                    }
                }
            }
        }
    }
    return Proxy.newProxyInstance(service.classLoader, arrayOf(service), handler) as T
}
