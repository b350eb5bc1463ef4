/*
 * Mutable holder for the sender's and receiver's head image, name and ID, each nullable and null
 * until set.
 */
package com.galletix.xianzaikan.bean

class ChatUserInfo {
    var userHeadImg: String? = null
    var userName: String? = null
    var userID: String? = null

    var receiverHeadImg: String? = null
    var receiverName: String? = null
    var receiverID: String? = null
}
