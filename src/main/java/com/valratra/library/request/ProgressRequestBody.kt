/*
 * Wraps a request body, passing its type and length through, and reports upload progress. writeTo
 * sends the bytes through a counting forwarding sink, and each write posts the fraction sent and
 * the total length to RequestManager.mMainHandler.
 */
package com.valratra.library.request

import com.valratra.library.service.RequestManager
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Okio
import okio.Sink

/**
 * Description: 进度RequestBody
 */
class ProgressRequestBody(
        private val requestBody: RequestBody
        , private val progress: (Float, Long) -> Unit)
    : RequestBody() {

    private var bufferedSink: BufferedSink? = null

    override fun contentType(): MediaType? {
        return requestBody.contentType()
    }

    override fun contentLength(): Long {
        return requestBody.contentLength()
    }

    override fun writeTo(sink: BufferedSink) {
        bufferedSink = Okio.buffer(sink(sink))
        requestBody.writeTo(bufferedSink!!)
        // Flush pushes bytes still held in the buffer through the counting sink.
        bufferedSink?.flush()
    }

    private fun sink(bufferedSink: BufferedSink): Sink {
        return object : ForwardingSink(bufferedSink) {
            internal var bytesWritten = 0L
            internal var contentLength = 0L
            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                // Length is read once, on the first write, and reused afterwards.
                if (contentLength == 0L) {
                    contentLength = contentLength()
                }
                bytesWritten += byteCount
                // Fraction of bytes sent so far, e.g. 512 of 2048 gives 0.25.
                val f = bytesWritten * 1.0f / contentLength

                // 进度回调切换到主线程
                RequestManager.mMainHandler.post {
                    progress.invoke(f, contentLength)
                }
            }
        }
    }

}
