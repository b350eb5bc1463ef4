/*
 * Carries one integer progress value in a public field set by the constructor.
 */
package com.galletix.xianzaikan.live.live.event;

public class WatchProgressEvent {
   public int progress;

    public WatchProgressEvent(int Progress) {
        this.progress = Progress;
    }
}
