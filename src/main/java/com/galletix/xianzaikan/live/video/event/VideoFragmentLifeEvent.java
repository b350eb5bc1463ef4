package com.galletix.xianzaikan.live.video.event;

/** The short-video page was left (isPause) or came back. */
public class VideoFragmentLifeEvent {

    public final boolean isPause;

    public VideoFragmentLifeEvent(boolean isPause) {
        this.isPause = isPause;
    }
}
