/*
 * Collects upload files keyed by form field name, with MIME-type constants for describing each
 * entry.
 */
package com.valratra.library.core

import com.valratra.library.http.HttpFile

import java.io.File

class Files {

    companion object {
        const val FILE_TYPE_MULTIPART = "multipart/form-data"
        const val FILE_TYPE_FILE = "file/*"
        const val FILE_TYPE_IMAGE = "image/*"
        const val FILE_TYPE_AUDIO = "audio/*"
        const val FILE_TYPE_VIDEO = "video/*"
    }

    var DEFAULT: File? = null

    @JvmField
    var data = HashMap<String, HttpFile>()

    fun getData(): HashMap<String, HttpFile> = data


    /**
     * As with any map put, a repeated key replaces the earlier entry.
     */
    operator fun String.invoke(value: HttpFile) {
        data[this] = value
    }

    /**
     * Wraps the single file in a one-element list, so it is stored like a multi-file HttpFile.
     */
    operator fun String.invoke(fileType: String, file: File) {
        val list = ArrayList<File>()
        list.add(file)
        data[this] = HttpFile(fileType, list)
    }

}
