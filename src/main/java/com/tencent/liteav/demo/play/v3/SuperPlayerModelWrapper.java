package com.tencent.liteav.demo.play.v3;

import android.util.Pair;

import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.bean.TCPlayImageSpriteInfo;
import com.tencent.liteav.demo.play.bean.TCPlayInfoStream;
import com.tencent.liteav.demo.play.bean.TCPlayKeyFrameDescInfo;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * A model being played, with what was loaded for it. For a file id the loader fills videoInfo,
 * imageInfo and keyFrameDescInfos, and either playInfoResponseParser (older protocol) or the four
 * protocol urls (newer protocol, isV3Protocol). currentPlayingType is the kind of url now playing:
 * 0 Widevine, 1 SampleAES, 2 DASH, 3 HLS.
 */
public class SuperPlayerModelWrapper {
    public SuperPlayerModel requestModel;
    public int currentPlayingType;
    public TCPlayImageSpriteInfo imageInfo;
    public List<TCPlayKeyFrameDescInfo> keyFrameDescInfos;
    public VideoInfo videoInfo;
    public PlayInfoResponseParser playInfoResponseParser;

    String dashWidevineURL;
    String sampleAESURL;
    String dashURL;
    String hlsURL;

    public SuperPlayerModelWrapper(SuperPlayerModel requestModel) {
        this.requestModel = requestModel;
    }

    public String getDashWidevineURL() {
        return dashWidevineURL;
    }

    public String getSampleAESURL() {
        return sampleAESURL;
    }

    public String getDashURL() {
        return dashURL;
    }

    public String getHLSURL() {
        return hlsURL;
    }

    public boolean isV3Protocol() {
        return requestModel.videoId != null && requestModel.videoId.version == 1;
    }

    /**
     * The first url of a later kind than currentPlayingType, with its kind, or null when none is
     * left. Widevine and SampleAES are offered only with a token, as they cannot play without it.
     */
    public Pair<Integer, String> getNextURL(int currentPlayingType) {
        boolean hasToken = requestModel.token != null && requestModel.token.length() > 0;
        String[] urls = {hasToken ? dashWidevineURL : null, hasToken ? sampleAESURL : null, dashURL, hlsURL};
        for (int type = currentPlayingType + 1; type < urls.length; type++) {
            if (urls[type] != null) {
                return new Pair<>(type, urls[type]);
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "SuperPlayerModelWrapper{title=" + requestModel.title + ", url=" + requestModel.url
                + ", currentPlayingType=" + currentPlayingType + "}";
    }

    public static class VideoInfo {
        public String videoName;
        public String coverUrl;
    }

    /**
     * The streams of an older-protocol response. Transcoded streams are keyed by the name of their
     * definition class; defaultVideoClassification names the class to start with.
     */
    public static class PlayInfoResponseParser {
        TCPlayInfoStream masterPlayList;
        TCPlayInfoStream source;
        LinkedHashMap<String, TCPlayInfoStream> transcodePlayList = new LinkedHashMap<>();
        String defaultVideoClassification;
        TCPlayImageSpriteInfo imageSpriteInfo;
        List<TCPlayKeyFrameDescInfo> keyFrameDescInfos;

        public TCPlayInfoStream getMasterPlayList() {
            return masterPlayList;
        }

        public LinkedHashMap<String, TCPlayInfoStream> getTranscodePlayList() {
            return transcodePlayList;
        }

        public TCPlayInfoStream getSource() {
            return source;
        }

        public String getDefaultVideoClassification() {
            return defaultVideoClassification;
        }

        public TCPlayImageSpriteInfo getImageSpriteInfo() {
            return imageSpriteInfo;
        }

        public List<TCPlayKeyFrameDescInfo> getKeyFrameDescInfos() {
            return keyFrameDescInfos;
        }
    }
}
