/*
 * Pairs two int user ids, set together by the constructor declared at the end of the class and
 * replaceable by setters.
 */
package com.galletix.xianzaikan.bean;

/**
 * 我的关注
 */
public class FollowEvent {
    private int userId;
    private int followUser;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getFollowUser() {
        return followUser;
    }

    public void setFollowUser(int followUser) {
        this.followUser = followUser;
    }

    /**
     * Zero or negative ids are stored unchecked.
     */
    public FollowEvent(int userId, int followUser) {
        this.userId =userId;
        this.followUser = followUser;
    }
}
