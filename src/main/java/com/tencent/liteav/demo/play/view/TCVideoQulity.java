package com.tencent.liteav.demo.play.view;

/**
 * One quality of a video: its place in the quality list, its label (title, name) and its url.
 */
public class TCVideoQulity {
    public int index;
    public String name;
    public String title;
    public String url;

    public TCVideoQulity() {
    }

    public TCVideoQulity(int index, String title, String url) {
        this.index = index;
        this.title = title;
        this.url = url;
    }
}
