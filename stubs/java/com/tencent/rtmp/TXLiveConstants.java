/*
 * Stand-in for the Tencent LiteAV SDK's event codes and bundle keys (no registry serves the SDK).
 * The numbers are the ones the app's own listeners test for (2003, 2004, 2005, 2006, 2013 ...).
 */
package com.tencent.rtmp;

public final class TXLiveConstants {
    private TXLiveConstants() {
    }

    /** Pusher: the pushed stream started. */
    public static final int PUSH_EVT_PUSH_BEGIN = 1002;
    /** Pusher: the camera preview is ready. */
    public static final int PUSH_EVT_OPEN_CAMERA_SUCC = 1007;

    public static final int PLAY_EVT_RCV_FIRST_I_FRAME = 2003;
    public static final int PLAY_EVT_PLAY_BEGIN = 2004;
    public static final int PLAY_EVT_PLAY_PROGRESS = 2005;
    public static final int PLAY_EVT_PLAY_END = 2006;
    public static final int PLAY_EVT_CHANGE_RESOLUTION = 2009;
    public static final int PLAY_EVT_VOD_PLAY_PREPARED = 2013;
    public static final int PLAY_EVT_STREAM_SWITCH_SUCC = 2015;

    public static final String EVT_MSG = "EVT_MSG";
    public static final String EVT_PLAY_PROGRESS_MS = "EVT_PLAY_PROGRESS_MS";
    public static final String EVT_PLAY_DURATION_MS = "EVT_PLAY_DURATION_MS";
    public static final String EVT_PARAM1 = "EVT_PARAM1";
    public static final String EVT_PARAM2 = "EVT_PARAM2";
}
