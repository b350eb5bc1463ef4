/*
 * Data class with one Boolean field, sexual_content, compared by value.
 */
package com.galletix.xianzaikan.third.weibo

data class Insecurity (val sexual_content:Boolean)
