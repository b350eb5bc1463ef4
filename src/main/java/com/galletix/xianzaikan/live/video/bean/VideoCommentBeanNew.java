/*
 * Holds a parsed comment-list answer: code, msg and Data. Data carries the paging flag and either
 * top-level entries, each a comment plus its first replies, or a flat list of replies. Comment is
 * also Parcelable, but only its server fields travel in a parcel. Its replyCommentList and the
 * transient tree fields (parentNode, position, parentNodeBean) stay behind and are set by whatever
 * arranges the list. needShowExpand, needShowCollapsed and removeChild read or trim a parent's
 * replyCommentList to decide whether the last shown reply carries an expand or a collapse control.
 */
package com.galletix.xianzaikan.live.video.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the comment lists: a page of top-level comments, each with its first replies
 * (commentList), or the replies of one comment (replyCommentList).
 */
public class VideoCommentBeanNew {

    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        private boolean hasNexPage;
        /**
         * These lists start empty rather than null, so callers can loop over them before any are
         * filled.
         */
        private List<CommentList> commentList = new ArrayList<>();
        private List<CommentList.Comment> replyCommentList = new ArrayList<>();

        public boolean isHasNexPage() {
            return hasNexPage;
        }

        public List<CommentList> getCommentList() {
            return commentList;
        }

        public List<CommentList.Comment> getReplyCommentList() {
            return replyCommentList;
        }

        public static class CommentList {

            private Comment comment;
            /**
             * Holds the first replies of this entry's comment as the answer delivers them.
             */
            private List<Comment> replyCommentList = new ArrayList<>();

            public Comment getComment() {
                return comment;
            }

            public List<Comment> getReplyCommentList() {
                return replyCommentList;
            }

            /**
             * One comment. A top-level one (parentNode) holds the replies shown under it; a reply
             * points back to it (parentNodeBean). replyNum counts all replies, shown or not.
             */
            public static class Comment implements Parcelable {

                private int id;
                private int userId;
                private String headImgUrl;
                private String userNick;
                private String content;
                private String createTimeDesc;
                private int reply;
                private String replyUserName;
                private int replyNum;
                /**
                 * For a top-level comment, this holds the replies currently shown under it;
                 * removeChild trims it and callers may grow it.
                 */
                private List<Comment> replyCommentList;
                /**
                 * These fields hold local tree state, not server data: whether this node is
                 * top-level, its index in the displayed list, and for a reply its parent.
                 */
                private transient boolean parentNode;
                private transient int position;
                private transient Comment parentNodeBean;

                public Comment() {
                }

                /**
                 * Reads fields in exactly the order writeToParcel writes them, so the two must
                 * change together.
                 */
                protected Comment(Parcel in) {
                    id = in.readInt();
                    userId = in.readInt();
                    headImgUrl = in.readString();
                    userNick = in.readString();
                    content = in.readString();
                    createTimeDesc = in.readString();
                    reply = in.readInt();
                    replyUserName = in.readString();
                    // replyCommentList and the tree fields are not read, so a comment rebuilt from
                    // a parcel has them null, false or 0.
                    replyNum = in.readInt();
                }

                /**
                 * Parcelable requires this static CREATOR to rebuild comments and arrays of them
                 * from a parcel.
                 */
                public static final Creator<Comment> CREATOR = new Creator<Comment>() {
                    @Override
                    public Comment createFromParcel(Parcel in) {
                        return new Comment(in);
                    }

                    @Override
                    public Comment[] newArray(int size) {
                        return new Comment[size];
                    }
                };

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(id);
                    dest.writeInt(userId);
                    dest.writeString(headImgUrl);
                    dest.writeString(userNick);
                    dest.writeString(content);
                    dest.writeString(createTimeDesc);
                    dest.writeInt(reply);
                    dest.writeString(replyUserName);
                    dest.writeInt(replyNum);
                }

                public int getId() {
                    return id;
                }

                public int getUserId() {
                    return userId;
                }

                public String getHeadImgUrl() {
                    return headImgUrl;
                }

                public String getUserNick() {
                    return userNick;
                }

                public String getContent() {
                    return content;
                }

                public String getCreateTimeDesc() {
                    return createTimeDesc;
                }

                public int getReply() {
                    return reply;
                }

                public String getReplyUserName() {
                    return replyUserName;
                }

                public int getReplyNum() {
                    return replyNum;
                }

                public void setReplyNum(int replyNum) {
                    this.replyNum = replyNum;
                }

                public List<Comment> getReplyCommentList() {
                    return replyCommentList;
                }

                public void setReplyCommentList(List<Comment> replyCommentList) {
                    this.replyCommentList = replyCommentList;
                }

                public boolean isParentNode() {
                    return parentNode;
                }

                public void setParentNode(boolean parentNode) {
                    this.parentNode = parentNode;
                }

                public int getPosition() {
                    return position;
                }

                public void setPosition(int position) {
                    this.position = position;
                }

                public Comment getParentNodeBean() {
                    return parentNodeBean;
                }

                public void setParentNodeBean(Comment parentNodeBean) {
                    this.parentNodeBean = parentNodeBean;
                }

                private boolean isLastReplyOf(Comment parent) {
                    if (parent == null || parent.replyCommentList == null || parent.replyCommentList.isEmpty()) {
                        return false;
                    }
                    // The comparison uses the reference (==), so only the very object held in the
                    // parent's list counts, not an equal copy.
                    return parent.replyCommentList.get(parent.replyCommentList.size() - 1) == this;
                }

                /** The last reply shown while the parent has more replies than it shows. */
                public boolean needShowExpand(Comment parent) {
                    // For example, with replyNum 5 and 2 replies shown, the second reply gets the
                    // expand control; with 1 of 1 shown, it does not.
                    return isLastReplyOf(parent) && parent.replyNum > parent.replyCommentList.size();
                }

                /** The last reply shown once all replies are shown and there are more than one. */
                public boolean needShowCollapsed(Comment parent) {
                    // For example, with replyNum 3 and all 3 shown, the third reply gets collapse.
                    // A single shown reply gets neither control.
                    return isLastReplyOf(parent) && parent.replyCommentList.size() > 1
                            && parent.replyNum <= parent.replyCommentList.size();
                }

                /** Folds the replies back to the first one. */
                public void removeChild() {
                    if (replyCommentList != null && replyCommentList.size() > 1) {
                        // Clearing the subList view trims the backing list in place and keeps
                        // index 0. replyNum is left as is, so when it exceeds 1 the remaining
                        // reply again gets the expand control.
                        replyCommentList.subList(1, replyCommentList.size()).clear();
                    }
                }
            }
        }
    }
}
