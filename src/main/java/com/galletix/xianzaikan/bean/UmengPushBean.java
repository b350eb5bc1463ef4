/*
 * Holds one notification message as flat mutable fields, mostly Strings, with a getter and setter
 * for each and a toString that prints them all. The commented sample above the fields shows the
 * expected shape, including a nested JSON object stored as plain text in targetStr. Nothing
 * validates or converts values, so ids, flags and timestamps stay exactly as set.
 */
package com.galletix.xianzaikan.bean;

public class UmengPushBean {

    /**
     * id : 1609
     * title : 消息通知
     * userId : 15
     * operationUserId : 10
     * description : 1234
     * descriptionImg :
     * targetId :
     * url :
     * sendTime : 1587630103871
     * platformType : 0
     * messageType : ACTIVITY_MESSAGE
     * messageBiz : DYNAMIC_COMMENT
     * notificationMethod :
     * createTime : 1587630103871
     * isRead : 0
     * createTimeShow : 2020-04-23 15:08:23
     * isFollow : 0
     * videoBean :
     * goPage : 0
     * targetStr : {"connection":"","createTimeShow":"","goPage":"","isFollow":"","operationUserHeadImg":"","operationUserId":"","operationUserNick":""}
     */

    private int id;
    private String title;
    /**
     * User ids are Strings while id is an int, so comparing them with numeric ids such as the
     * sample's 15 and 10 needs conversion first.
     */
    private String userId;
    private String operationUserId;
    /**
     * operationUserNick and operationUserHeadImg have no sample entry of their own but appear as
     * keys inside targetStr's JSON; nothing here copies values between these fields and that text.
     */
    private String operationUserNick;
    private String operationUserHeadImg;
    private String description;
    private String descriptionImg;
    /**
     * targetId and url are blank in the sample, so checks should treat an empty String like null.
     */
    private String targetId;
    private String url;
    /**
     * long because the sample value 1587630103871 exceeds the int maximum of 2147483647;
     * createTime uses long for the same reason.
     */
    private long sendTime;
    private int platformType;
    /**
     * messageType and messageBiz hold raw text such as ACTIVITY_MESSAGE and DYNAMIC_COMMENT; no
     * enum here limits them, so matches must use exact text and case.
     */
    private String messageType;
    private String messageBiz;
    private String notificationMethod;
    private long createTime;
    /**
     * Int flag, 0 in the sample; isFollow and goPage are the same kind of int with no defined
     * range.
     */
    private int isRead;
    /**
     * Preformatted time text kept beside the numeric createTime; nothing here keeps the two
     * consistent when either changes.
     */
    private String createTimeShow;
    private int isFollow;
    private String videoBean;
    private int goPage;
    /**
     * Holds JSON as raw text, so reading its keys needs a separate parse; the values inside it in
     * the sample are all empty strings.
     */
    private String targetStr;

    /**
     * Declared first although goPage sits near the end of the field list; accessor order has no
     * effect.
     */
    public int getGoPage() {
        return goPage;
    }

    public void setGoPage(int goPage) {
        this.goPage = goPage;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOperationUserId() {
        return operationUserId;
    }

    public void setOperationUserId(String operationUserId) {
        this.operationUserId = operationUserId;
    }

    public String getOperationUserNick() {
        return operationUserNick;
    }

    public void setOperationUserNick(String operationUserNick) {
        this.operationUserNick = operationUserNick;
    }

    public String getOperationUserHeadImg() {
        return operationUserHeadImg;
    }

    public void setOperationUserHeadImg(String operationUserHeadImg) {
        this.operationUserHeadImg = operationUserHeadImg;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescriptionImg() {
        return descriptionImg;
    }

    public void setDescriptionImg(String descriptionImg) {
        this.descriptionImg = descriptionImg;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public int getPlatformType() {
        return platformType;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getMessageBiz() {
        return messageBiz;
    }

    public void setMessageBiz(String messageBiz) {
        this.messageBiz = messageBiz;
    }

    public String getNotificationMethod() {
        return notificationMethod;
    }

    public void setNotificationMethod(String notificationMethod) {
        this.notificationMethod = notificationMethod;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public String getCreateTimeShow() {
        return createTimeShow;
    }

    public void setCreateTimeShow(String createTimeShow) {
        this.createTimeShow = createTimeShow;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    /**
     * Returns a String, blank in the sample, not a parsed object.
     */
    public String getVideoBean() {
        return videoBean;
    }

    public void setVideoBean(String videoBean) {
        this.videoBean = videoBean;
    }

    public String getTargetStr() {
        return targetStr;
    }

    public void setTargetStr(String targetStr) {
        this.targetStr = targetStr;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, wrapping Strings in single quotes and leaving
        // numbers bare; a null String shows as 'null' inside quotes because concatenation turns
        // null into that text. The output is not JSON, so it cannot be parsed back.
        return "UmengPushBean{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", userId='" + userId + '\'' +
                ", operationUserId='" + operationUserId + '\'' +
                ", operationUserNick='" + operationUserNick + '\'' +
                ", operationUserHeadImg='" + operationUserHeadImg + '\'' +
                ", description='" + description + '\'' +
                ", descriptionImg='" + descriptionImg + '\'' +
                ", targetId='" + targetId + '\'' +
                ", url='" + url + '\'' +
                ", sendTime=" + sendTime +
                ", platformType=" + platformType +
                ", messageType='" + messageType + '\'' +
                ", messageBiz='" + messageBiz + '\'' +
                ", notificationMethod='" + notificationMethod + '\'' +
                ", createTime=" + createTime +
                ", isRead=" + isRead +
                ", createTimeShow='" + createTimeShow + '\'' +
                ", isFollow=" + isFollow +
                ", videoBean='" + videoBean + '\'' +
                ", goPage=" + goPage +
                ", targetStr='" + targetStr + '\'' +
                '}';
    }
}
