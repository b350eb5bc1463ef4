/*
 * Wraps a comment response with a status code, message and MovieNewsCommentData payload.
 */
package com.galletix.xianzaikan.bean

import java.io.Serializable

data class MovieNewsCommentBean(
    val code: Int,
    val `data`: MovieNewsCommentData,
    val msg: String
):Serializable
