/*
 * Holds the target directory and file name for a download; both must be assigned before they are
 * read.
 */
package com.valratra.library.core

class Download {

    lateinit var fileDir: String

    lateinit var fileName: String
}
