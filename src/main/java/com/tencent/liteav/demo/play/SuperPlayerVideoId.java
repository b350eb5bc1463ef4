package com.tencent.liteav.demo.play;

/**
 * A video of the video cloud by file id. version says which play-info protocol loads it: 1 the
 * newer one with encrypted (Widevine, SampleAES), DASH and HLS urls, anything else the older one
 * with a master playlist, transcoded streams and the source file.
 */
public class SuperPlayerVideoId {
    public String appId;
    public String fileId;
    public int version;
}
