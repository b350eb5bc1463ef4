package com.galletix.xianzaikan.bean

/**
 * A post was liked or unliked; the lists showing it take its new like state. Posted only for a
 * loaded post.
 */
class LikeDynamicEvent(article: Article?) {
    val article: Article = article!!
}
