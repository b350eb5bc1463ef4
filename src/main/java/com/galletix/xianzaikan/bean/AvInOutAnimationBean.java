package com.galletix.xianzaikan.bean;

/**
 * A member entering (type 1) or leaving (type 2) a room, shown as a banner; memberType 999 is
 * the host, 888 a guest, 777 a star.
 */
public class AvInOutAnimationBean {
    private int type;
    private int memberType;
    private String memberName;
    private String memberAvatar;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberAvatar() {
        return memberAvatar;
    }

    public void setMemberAvatar(String memberAvatar) {
        this.memberAvatar = memberAvatar;
    }
}
