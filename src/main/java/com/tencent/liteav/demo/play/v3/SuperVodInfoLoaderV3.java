/*
 * Builds the play-info url from the file id and protocol version, fetches it on a new thread, and
 * fills the wrapper through parseV2 or parseV3 before reporting back. The two parsers write
 * different wrapper fields: parseV2 fills videoInfo and a PlayInfoResponseParser, while parseV3
 * fills videoInfo, the four protocol urls, imageInfo and keyFrameDescInfos. The wrapper is written
 * on the worker thread and handed to the listener only afterwards, through the main-thread
 * handler. Success depends only on the response's code being 0, so a code-0 reply without the
 * expected objects still reaches onSuccess with fields left unset.
 */
package com.tencent.liteav.demo.play.v3;

import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.demo.play.SuperPlayerVideoId;
import com.tencent.liteav.demo.play.bean.TCPlayImageSpriteInfo;
import com.tencent.liteav.demo.play.bean.TCPlayInfoStream;
import com.tencent.liteav.demo.play.bean.TCPlayKeyFrameDescInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the play info of a file id from the video cloud's play-info service, off the main thread,
 * and fills the wrapper with it. The listener is called on the main thread.
 */
public class SuperVodInfoLoaderV3 {
    private static final String PLAY_INFO_URL = "https://playvideo.qcloud.com/getplayinfo/";

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public void getVodByFileId(final SuperPlayerModelWrapper wrapper, final OnVodInfoLoadListener listener) {
        final SuperPlayerVideoId videoId = wrapper.requestModel.videoId;
        // The video id's own appId wins; the model's appId is used only when the video id has
        // none.
        String appId = videoId.appId != null ? videoId.appId : wrapper.requestModel.appId;
        // Example: version 1, appId 123, fileId abc gives PLAY_INFO_URL + "v4/123/abc"; any other
        // version takes the "v2/" path.
        final String url = PLAY_INFO_URL + (videoId.version == 1 ? "v4/" : "v2/") + appId + "/" + videoId.fileId;
        new Thread(new Runnable() {
            @Override
            public void run() {
                int code;
                String message;
                try {
                    JSONObject response = new JSONObject(get(url));
                    // A response without a numeric code yields -1, so it is treated as a failure
                    // and nothing is parsed.
                    code = response.optInt("code", -1);
                    message = response.optString("message");
                    if (code == 0) {
                        if (videoId.version == 1) {
                            parseV3(wrapper, response);
                        } else {
                            parseV2(wrapper, response);
                        }
                    }
                } catch (IOException | JSONException e) {
                    // Network errors, HTTP error statuses (getInputStream throws on them) and
                    // unparsable bodies all end up here as code -1, carrying the exception text as
                    // the message.
                    code = -1;
                    message = e.toString();
                }
                // Final copies are needed because the anonymous Runnable below can only capture
                // effectively final locals.
                final int resultCode = code;
                final String resultMessage = message;
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // With no listener the result is dropped, but the wrapper has already been
                        // filled by then.
                        if (listener == null) {
                            return;
                        }
                        if (resultCode == 0) {
                            listener.onSuccess(wrapper);
                        } else {
                            listener.onFail(resultCode, resultMessage);
                        }
                    }
                });
            }
        }).start();
    }

    private static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Each timeout is 10 seconds, applied separately to connecting and to every read, so a
        // slow body can take longer in total.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // Reads the whole body into memory in 4096-byte chunks until end of stream.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // The body is always decoded as UTF-8, whatever charset the server declares.
            return out.toString("UTF-8");
        } finally {
            // Runs on success and on failure alike, releasing the connection.
            connection.disconnect();
        }
    }

    /**
     * Older protocol: videoInfo holds the source file, the master playlist and the transcoded
     * streams by definition number; playerInfo groups definitions into named classes.
     */
    private static void parseV2(SuperPlayerModelWrapper wrapper, JSONObject response) {
        SuperPlayerModelWrapper.PlayInfoResponseParser parser = new SuperPlayerModelWrapper.PlayInfoResponseParser();
        JSONObject videoInfo = response.optJSONObject("videoInfo");
        wrapper.videoInfo = new SuperPlayerModelWrapper.VideoInfo();
        JSONObject coverInfo = response.optJSONObject("coverInfo");
        if (coverInfo != null) {
            wrapper.videoInfo.coverUrl = coverInfo.optString("coverUrl", null);
        }
        // Maps each definition number to the name of its class; it must be complete before
        // stream() is called, since streams take their definition name from it. A number listed in
        // two classes keeps the later class's name.
        Map<Integer, String> classOfDefinition = new HashMap<>();
        JSONObject playerInfo = response.optJSONObject("playerInfo");
        if (playerInfo != null) {
            JSONArray classes = playerInfo.optJSONArray("videoClassification");
            for (int i = 0; classes != null && i < classes.length(); i++) {
                JSONObject cls = classes.optJSONObject(i);
                JSONArray definitions = cls.optJSONArray("definitionList");
                for (int j = 0; definitions != null && j < definitions.length(); j++) {
                    classOfDefinition.put(definitions.optInt(j), cls.optString("name"));
                }
                // The default is matched by class id, but the class name is stored, because
                // transcodePlayList is keyed by name. If no id matches, it stays null.
                if (cls.optString("id").equals(playerInfo.optString("defaultVideoClassification"))) {
                    parser.defaultVideoClassification = cls.optString("name");
                }
            }
        }
        if (videoInfo != null) {
            JSONObject basicInfo = videoInfo.optJSONObject("basicInfo");
            if (basicInfo != null) {
                wrapper.videoInfo.videoName = basicInfo.optString("name", null);
            }
            // The source and master playlist go through the same lookup; when their definition
            // number belongs to no class, their definition is null.
            parser.source = stream(videoInfo.optJSONObject("sourceVideo"), classOfDefinition);
            parser.masterPlayList = stream(videoInfo.optJSONObject("masterPlayList"), classOfDefinition);
            JSONArray transcodes = videoInfo.optJSONArray("transcodeList");
            for (int i = 0; transcodes != null && i < transcodes.length(); i++) {
                TCPlayInfoStream stream = stream(transcodes.optJSONObject(i), classOfDefinition);
                // Transcodes whose definition maps to no class are dropped. When two share a
                // class, the later stream replaces the earlier one but keeps the key's original
                // position in the LinkedHashMap.
                if (stream != null && stream.definition != null) {
                    parser.transcodePlayList.put(stream.definition, stream);
                }
            }
        }
        parser.imageSpriteInfo = imageSprite(response.optJSONObject("imageSpriteInfo"));
        parser.keyFrameDescInfos = keyFrames(response.optJSONObject("keyFrameDescInfo"));
        wrapper.playInfoResponseParser = parser;
    }

    /**
     * Newer protocol: media.streamingInfo holds the plain output (DASH for an .mpd url, else HLS)
     * and the encrypted outputs by type.
     */
    private static void parseV3(SuperPlayerModelWrapper wrapper, JSONObject response) {
        JSONObject media = response.optJSONObject("media");
        if (media == null) {
            return;
        }
        wrapper.videoInfo = new SuperPlayerModelWrapper.VideoInfo();
        JSONObject basicInfo = media.optJSONObject("basicInfo");
        if (basicInfo != null) {
            wrapper.videoInfo.videoName = basicInfo.optString("name", null);
            wrapper.videoInfo.coverUrl = basicInfo.optString("coverUrl", null);
        }
        JSONObject streamingInfo = media.optJSONObject("streamingInfo");
        if (streamingInfo != null) {
            JSONObject plain = streamingInfo.optJSONObject("plainOutput");
            if (plain != null) {
                String url = plain.optString("url", null);
                // Any url containing ".mpd" counts as DASH; everything else, including a missing
                // url (null), is stored as hlsURL.
                if (url != null && url.contains(".mpd")) {
                    wrapper.dashURL = url;
                } else {
                    wrapper.hlsURL = url;
                }
            }
            JSONArray drm = streamingInfo.optJSONArray("drmOutput");
            for (int i = 0; drm != null && i < drm.length(); i++) {
                JSONObject output = drm.optJSONObject(i);
                // Types are compared case-insensitively. A later output of the same type
                // overwrites an earlier one, and any other type is ignored.
                if ("widevine".equalsIgnoreCase(output.optString("type"))) {
                    wrapper.dashWidevineURL = output.optString("url", null);
                } else if ("simpleaes".equalsIgnoreCase(output.optString("type"))) {
                    wrapper.sampleAESURL = output.optString("url", null);
                }
            }
        }
        wrapper.imageInfo = imageSprite(media.optJSONObject("imageSpriteInfo"));
        wrapper.keyFrameDescInfos = keyFrames(media.optJSONObject("keyFrameDescInfo"));
    }

    private static TCPlayInfoStream stream(JSONObject json, Map<Integer, String> classOfDefinition) {
        // Entries without a url give null, which callers either skip or store as a missing stream.
        if (json == null || !json.has("url")) {
            return null;
        }
        TCPlayInfoStream stream = new TCPlayInfoStream();
        stream.url = json.optString("url");
        // A missing definition field reads as 0, so it is looked up as definition 0.
        stream.definition = classOfDefinition.get(json.optInt("definition"));
        return stream;
    }

    private static TCPlayImageSpriteInfo imageSprite(JSONObject json) {
        JSONArray list = json == null ? null : json.optJSONArray("imageSpriteList");
        // Only the last sprite set in the list is used. An empty list asks for index -1, which
        // optJSONObject returns as null, so the result is null.
        JSONObject sprite = list == null ? null : list.optJSONObject(list.length() - 1);
        if (sprite == null) {
            return null;
        }
        TCPlayImageSpriteInfo info = new TCPlayImageSpriteInfo();
        info.webVttUrl = sprite.optString("webVttUrl", null);
        info.imageUrls = new ArrayList<>();
        JSONArray urls = sprite.optJSONArray("imageUrls");
        for (int i = 0; urls != null && i < urls.length(); i++) {
            info.imageUrls.add(urls.optString(i));
        }
        return info;
    }

    private static List<TCPlayKeyFrameDescInfo> keyFrames(JSONObject json) {
        JSONArray list = json == null ? null : json.optJSONArray("keyFrameDescList");
        if (list == null) {
            return null;
        }
        List<TCPlayKeyFrameDescInfo> infos = new ArrayList<>();
        for (int i = 0; i < list.length(); i++) {
            JSONObject item = list.optJSONObject(i);
            TCPlayKeyFrameDescInfo info = new TCPlayKeyFrameDescInfo();
            // A missing timeOffset becomes 0, and the double is narrowed to float seconds.
            info.time = (float) item.optDouble("timeOffset", 0);
            info.content = item.optString("content");
            infos.add(info);
        }
        return infos;
    }

    public interface OnVodInfoLoadListener {
        void onSuccess(SuperPlayerModelWrapper modelWrapper);

        void onFail(int errCode, String message);
    }
}
