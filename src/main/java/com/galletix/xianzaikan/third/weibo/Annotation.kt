/*
 * Data class with one Boolean field, mapi_request, compared by value.
 */
package com.galletix.xianzaikan.third.weibo

data class Annotation (val mapi_request:Boolean)
