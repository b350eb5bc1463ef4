/*
 * Data class pairing two Int fields, approval_comment_type and comment_permission_type.
 */
package com.galletix.xianzaikan.third.weibo

data class CommentManageInfo (val approval_comment_type:Int, val comment_permission_type:Int)
