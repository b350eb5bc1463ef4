/*
 * Bundles three int values into one mutable object, all filled by a single constructor call.
 */
package com.galletix.xianzaikan.bean;

public class DynamicLikeEvent {
    private int zanNumberFlag;
    private int commentId;
    private int zanNum;

    /**
     * Arguments come as flag, count, id, unlike the field order above; swapping the last two still
     * compiles because all three are int.
     */
    public DynamicLikeEvent(int zanNumberFlag, int zanNum, int commentId) {
        this.zanNumberFlag = zanNumberFlag;
        this.commentId = commentId;
        this.zanNum=zanNum;
    }

    public int getZanNum() {
        return zanNum;
    }

    public void setZanNum(int zanNum) {
        this.zanNum = zanNum;
    }

    public int getZanNumberFlag() {
        return zanNumberFlag;
    }

    public void setZanNumberFlag(int zanNumberFlag) {
        this.zanNumberFlag = zanNumberFlag;
    }

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }
}
