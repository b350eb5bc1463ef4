/*
 * Holds a name string and two ints, all set by the constructor and changeable afterwards through
 * setters.
 */
package com.galletix.xianzaikan.bean;

public class DynamicReportEvent {
    private String actName;
    private int position;
    private int collect;

    /**
     * Stores the arguments exactly as passed, with no null check on actName.
     */
    public DynamicReportEvent(String actName, int position, int collect) {
        this.actName = actName;
        this.position = position;
        this.collect = collect;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public String getActName() {
        return actName;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }
}
