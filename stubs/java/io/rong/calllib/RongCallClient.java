/*
 * Stand-in for Rong Cloud CallLib's client (no registry serves the SDK). Calls are held in memory on
 * this machine: startCall opens a session for the connected IM user, reports it outgoing and
 * connected (this side is in the call) and each invited user as ringing; no one else is on this
 * machine to answer, so invitees stay ringing. acceptCall joins a session, hangUpCall ends it with
 * HANGUP. All answers come through the app's listeners on the main looper. No audio device is
 * used; the microphone and speaker switches only keep their state.
 */
package io.rong.calllib;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.UUID;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class RongCallClient {
    private static final RongCallClient INSTANCE = new RongCallClient();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private IRongReceivedCallListener receivedCallListener;
    private IRongCallListener callListener;
    private RongCallSession session;
    private boolean localAudioEnabled = true;
    private boolean speakerphoneEnabled;

    private RongCallClient() {
    }

    public static RongCallClient getInstance() {
        return INSTANCE;
    }

    /** Incoming calls would come here; with no other user on this machine, none arrive. */
    public static void setReceivedCallListener(IRongReceivedCallListener listener) {
        INSTANCE.receivedCallListener = listener;
    }

    public void setVoIPCallListener(IRongCallListener listener) {
        this.callListener = listener;
    }

    /** Returns the new call's id. */
    public String startCall(Conversation.ConversationType type, String targetId, List<String> userIds,
                            List<String> observerUserIds, RongCallCommon.CallMediaType mediaType, String extra) {
        final String callId = UUID.randomUUID().toString();
        final String me = RongIMClient.getInstance().getCurrentUserId();
        if (RongIMClient.getInstance().getCurrentConnectionStatus()
                != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            post(l -> l.onError(RongCallCommon.CallErrorCode.NOT_CONNECTED));
            return callId;
        }
        final RongCallSession started = new RongCallSession(callId, type, targetId, me, me, mediaType);
        session = started;
        post(l -> l.onCallOutgoing(started, null));
        post(l -> l.onCallConnected(started, null));
        invite(started, userIds);
        return callId;
    }

    public void addParticipants(String callId, List<String> userIds, List<String> observerUserIds) {
        RongCallSession current = session;
        if (current != null && current.getCallId().equals(callId)) {
            for (final String userId : userIds) {
                post(l -> l.onRemoteUserInvited(userId, RongCallCommon.CallMediaType.AUDIO));
            }
            invite(current, userIds);
        }
    }

    public void acceptCall(String callId) {
        final RongCallSession current = session;
        if (current != null && current.getCallId().equals(callId)) {
            post(l -> l.onCallConnected(current, null));
        }
    }

    public void hangUpCall(String callId) {
        final RongCallSession current = session;
        if (current != null && current.getCallId().equals(callId)) {
            session = null;
            post(l -> l.onCallDisconnected(current, RongCallCommon.CallDisconnectedReason.HANGUP));
        }
    }

    public RongCallSession getCallSession() {
        return session;
    }

    public void setEnableLocalAudio(boolean enabled) {
        localAudioEnabled = enabled;
    }

    public boolean isLocalAudioEnabled() {
        return localAudioEnabled;
    }

    public void setEnableSpeakerphone(boolean enabled) {
        speakerphoneEnabled = enabled;
    }

    private void invite(RongCallSession current, List<String> userIds) {
        if (userIds == null) {
            return;
        }
        for (final String userId : userIds) {
            if (userId != null && !userId.equals(current.getCallerUserId()) && !current.participants.contains(userId)) {
                current.participants.add(userId);
                post(l -> l.onRemoteUserRinging(userId));
            }
        }
    }

    private interface Call {
        void to(IRongCallListener listener);
    }

    private void post(final Call call) {
        handler.post(() -> {
            if (callListener != null) {
                call.to(callListener);
            }
        });
    }
}
