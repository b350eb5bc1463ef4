/*
 * Holds one String, set at construction and replaceable through its setter; null is stored
 * unchecked.
 */
package com.galletix.xianzaikan.bean;

public class DnamuKuEvent {

    private   String danmu;

    public DnamuKuEvent(String danmu) {
        this.danmu = danmu;
    }

    public String  getDanmu() {
        return danmu;
    }

    public void setDanmu(String danmu) {
        this.danmu = danmu;
    }
}
