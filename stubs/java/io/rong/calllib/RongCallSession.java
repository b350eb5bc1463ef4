/*
 * Stand-in for Rong Cloud CallLib's call record (no registry serves the SDK).
 */
package io.rong.calllib;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.model.Conversation;

public class RongCallSession {
    private final String callId;
    /**
     * This stub gives conversationType, targetId and mediaType no getters, unlike the SDK's
     * RongCallSession, which has getConversationType(), getTargetId() and getMediaType().
     */
    private final Conversation.ConversationType conversationType;
    private final String targetId;
    private final String callerUserId;
    private final String inviterUserId;
    private final RongCallCommon.CallMediaType mediaType;
    final List<String> participants = new ArrayList<>();

    RongCallSession(String callId, Conversation.ConversationType conversationType, String targetId,
                    String callerUserId, String inviterUserId, RongCallCommon.CallMediaType mediaType) {
        this.callId = callId;
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.callerUserId = callerUserId;
        this.inviterUserId = inviterUserId;
        this.mediaType = mediaType;
    }

    public String getCallId() {
        return callId;
    }

    /** Who started the call. */
    public String getCallerUserId() {
        return callerUserId;
    }

    /** Who invited this user into the call. */
    public String getInviterUserId() {
        return inviterUserId;
    }
}
