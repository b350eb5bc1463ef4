package com.galletix.xianzaikan.live.live.bean;

/** A recorded live that can be played back (its id and the id of its file). */
public class LiveRecordBean {

    private String id;
    private String fileId;
    public String title;
    public String thumb;
    public int filePlayNum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }
}
