/*
 * Stand-in for Rong Cloud's voice message body (no registry serves the SDK): the recorded file and
 * its length; once sent, the media address is where the stand-in keeps it (the file on this
 * machine).
 */
package io.rong.message;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "RC:HQVCMsg", flag = MessageTag.ISCOUNTED)
public class HQVoiceMessage extends MessageContent {
    private Uri localPath;
    private Uri mediaUrl;
    private int duration;

    private HQVoiceMessage() {
    }

    /** Rebuilds a body from what encode() wrote. */
    public HQVoiceMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            localPath = uri(json, "localPath");
            mediaUrl = uri(json, "mediaUrl");
            duration = json.optInt("duration");
            readUserInfo(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static HQVoiceMessage obtain(Uri localPath, int duration) {
        HQVoiceMessage message = new HQVoiceMessage();
        message.localPath = localPath;
        message.duration = duration;
        return message;
    }

    public Uri getLocalPath() {
        return localPath;
    }

    public Uri getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(Uri mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    /** The file to play: the sent address when there is one, else the local recording. */
    public Uri getFileUrl() {
        return mediaUrl != null ? mediaUrl : localPath;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public byte[] encode() {
        try {
            JSONObject json = new JSONObject();
            json.put("localPath", localPath == null ? null : localPath.toString());
            json.put("mediaUrl", mediaUrl == null ? null : mediaUrl.toString());
            json.put("duration", duration);
            putUserInfo(json);
            return json.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
