package com.galletix.xianzaikan.live.common.bean;

/** A gift of the live rooms; swf is the address of its animation. */
public class LiveGiftBean {

    public String id;
    public String giftname;
    public String gifticon;
    public String needcoin;
    public String swf;
}
