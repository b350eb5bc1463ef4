/*
 * Stand-in for the Sohu Changyan comments SDK's reply-list answer (no registry serves the SDK).
 */
package com.sohu.cyan.android.sdk.http.response;

import com.sohu.cyan.android.sdk.entity.Comment;

import java.util.ArrayList;
import java.util.List;

public class CommentReplyResp {
    public List<Comment> comments = new ArrayList<>();
}
