/*
 * Top-level shortcuts that build and configure an EasyHttp request or an EasyClient in one call.
 */
package com.valratra.library.core

import java.io.File

import okhttp3.Call
import okhttp3.OkHttpClient

/**
 * 网络请求入口类

 * 现在用作公共访问的
 *
 */
fun EHttp(block: EasyHttp.() -> Unit): EasyHttp {
    // The block runs with the new EasyHttp as receiver, and that same instance is returned for
    // further calls.
    return EasyHttp().apply { block(this) }
}

fun EGet(url: String, params: HashMap<String, String>): EasyHttp {
    return EHttp {
        setBaseUrl(url)
        setType("GET")
        setData {
            this.data = params
        }
    }
}

fun EPost(url: String, params: HashMap<String, String>): EasyHttp {
    return EHttp {
        setBaseUrl(url)
        setType("POST")
        setData {
            this.data = params
        }
    }
}

/**
 * Passes the callbacks straight to download; each defaults to a no-op, so only url, directory and
 * name are required.
 */
fun EDownload(url: String,
              fileDir: String,
              fileName: String,
              success: (File) -> Unit = {},
              fail: (Call, Exception) -> Unit = { _, _ -> },
              progress: ((Float, Long) -> Unit) = { _, _ -> }) {
    EHttp {
        setBaseUrl(url)
        setDownload {
            this.fileDir = fileDir
            this.fileName = fileName
        }
    }.download(success, fail, progress)
}

fun EClient(block: (EasyClient) -> Unit): OkHttpClient {
    // The block configures a new EasyClient, and its init call returns the OkHttpClient.
    return EasyClient().apply { block(this) }.init()
}


fun EClient(client: OkHttpClient) {
    EasyClient().initDefaultClient(client)
}
