/*
 * Stand-in for the Sohu Changyan comments SDK's comment record (no registry serves the SDK): the
 * fields the app shows, as parsed from the comments service's JSON.
 */
package com.sohu.cyan.android.sdk.entity;

import java.util.ArrayList;
import java.util.List;

public class Comment {
    public static class Passport {
        /** The app's own user id of the author. */
        public String isv_refer_id;
        public String nickname;
        public String img_url;
    }

    public long comment_id;
    public String content;
    /** Milliseconds since the epoch. */
    public long create_time;
    public int support_count;
    public int reply_count;
    public Passport passport;
    public List<Comment> comments = new ArrayList<>();
}
