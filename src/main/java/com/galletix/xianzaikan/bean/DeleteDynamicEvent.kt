package com.galletix.xianzaikan.bean

/**
 * A post was deleted; the lists showing it remove it. Posted only for a loaded post.
 */
class DeleteDynamicEvent(article: Article?) {
    val article: Article = article!!
}
