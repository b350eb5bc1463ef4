/*
 * Stand-in for Rong Cloud IMLib's client (no registry serves the SDK). The IM service is held in
 * memory on this machine: connect signs in as the user id taken from the token (the part before the
 * first ':', or the whole token), chat rooms are joined and quit, and messages sent to a chat room
 * or a private conversation are kept, encoded, and handed back by the history call, rebuilt by
 * their registered type's (byte[]) constructor (text, image and voice are registered from the
 * start). Chat-room entries are kept per room. Every answer comes through the app's callbacks on
 * the main looper. Sending, joining and reading history need a connection, sending to a chat room
 * needs to have joined it, and a custom message type must be registered before it is sent.
 * Receiving: a kept message from another user, for a chat room the current user has joined or a
 * private conversation to the current user, is handed to the receive listener once per user, when
 * that user connects or joins the room (one client per process: the sender is the one connected
 * when it is sent, so the others get it on their next sign-in or join).
 */
package io.rong.imlib;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

public class RongIMClient {
    public enum ErrorCode {
        NOT_CONNECTED(1),
        NOT_IN_CHATROOM(2),
        PARAMETER_ERROR(3),
        UNKNOWN_MESSAGE_TYPE(4);

        private final int value;

        ErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum TimestampOrder {
        RC_TIMESTAMP_DESC,
        RC_TIMESTAMP_ASC
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            CONNECTED(0),
            CONNECTING(1),
            DISCONNECTED(2),
            KICKED_OFFLINE_BY_OTHER_CLIENT(3);

            private final int value;

            ConnectionStatus(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }
        }

        void onChanged(ConnectionStatus status);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T result);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);

        public abstract void onTokenIncorrect();
    }

    public abstract static class SendImageMessageCallback {
        public abstract void onAttached(Message message);

        public abstract void onError(Message message, ErrorCode errorCode);

        public abstract void onSuccess(Message message);

        public abstract void onProgress(Message message, int progress);
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();

    private final Handler handler = new Handler(Looper.getMainLooper());
    // The service's store: chat-room histories, chat-room entries and private conversations.
    private final Map<String, List<StoredMessage>> chatRoomHistory = new HashMap<>();
    private final Map<String, Map<String, String>> chatRoomEntries = new HashMap<>();
    private final Map<String, List<StoredMessage>> privateConversations = new HashMap<>();
    private final Map<String, Class<? extends MessageContent>> messageTypes = new HashMap<>();
    private final Set<String> joinedRooms = new HashSet<>();
    private final Map<String, Set<Integer>> handedTo = new HashMap<>();
    private ConnectionStatusListener statusListener;
    private OnReceiveMessageListener receiveListener;
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
    private String appKey;
    private String currentUserId;
    private int lastMessageId;
    private long lastSentTime;

    /** A sent message as the service keeps it. */
    private static final class StoredMessage {
        final int messageId;
        final Conversation.ConversationType type;
        final String targetId;
        final String senderUserId;
        final String objectName;
        final byte[] data;
        final long sentTime;

        StoredMessage(Message message) {
            messageId = message.getMessageId();
            type = message.getConversationType();
            targetId = message.getTargetId();
            senderUserId = message.getSenderUserId();
            objectName = message.getObjectName();
            data = message.getContent().encode();
            sentTime = message.getSentTime();
        }
    }

    private RongIMClient() {
        messageTypes.put("RC:TxtMsg", TextMessage.class);
        messageTypes.put("RC:ImgMsg", ImageMessage.class);
        messageTypes.put("RC:HQVCMsg", HQVoiceMessage.class);
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void init(Context context, String appKey) {
        INSTANCE.appKey = appKey;
    }

    /** Registers a custom body type; it needs a @MessageTag and a (byte[]) constructor. */
    public static void registerMessageType(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag == null) {
            throw new IllegalArgumentException(type.getName() + " has no @MessageTag");
        }
        INSTANCE.messageTypes.put(tag.value(), type);
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        INSTANCE.statusListener = listener;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        INSTANCE.receiveListener = listener;
        INSTANCE.handOver();
    }

    /** Signs in as the user the token names; an empty token is refused as incorrect. */
    public static RongIMClient connect(String token, final ConnectCallback callback) {
        final RongIMClient client = INSTANCE;
        if (TextUtils.isEmpty(token)) {
            client.post(() -> {
                if (callback != null) {
                    callback.onTokenIncorrect();
                }
            });
            return client;
        }
        int colon = token.indexOf(':');
        final String userId = colon > 0 ? token.substring(0, colon) : token;
        client.setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        client.post(() -> {
            client.currentUserId = userId;
            client.setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
            if (callback != null) {
                callback.onSuccess(userId);
            }
            client.handOver();
        });
        return client;
    }

    public void disconnect() {
        joinedRooms.clear();
        setStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
    }

    public void logout() {
        disconnect();
        currentUserId = null;
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void joinChatRoom(final String roomId, int defMessageCount, final OperationCallback callback) {
        final ErrorCode error = !isConnected() ? ErrorCode.NOT_CONNECTED
                : TextUtils.isEmpty(roomId) ? ErrorCode.PARAMETER_ERROR : null;
        if (error == null) {
            joinedRooms.add(roomId);
        }
        answer(callback, error);
        handOver();
    }

    public void quitChatRoom(String roomId, OperationCallback callback) {
        joinedRooms.remove(roomId);
        answer(callback, null);
    }

    /** Keeps value under key in the room's entries. */
    public void forceSetChatRoomEntry(String roomId, String key, String value, boolean sendNotification,
                                      boolean autoDelete, String notificationExtra, OperationCallback callback) {
        ErrorCode error = !isConnected() ? ErrorCode.NOT_CONNECTED
                : !joinedRooms.contains(roomId) ? ErrorCode.NOT_IN_CHATROOM
                : TextUtils.isEmpty(key) ? ErrorCode.PARAMETER_ERROR : null;
        if (error == null) {
            Map<String, String> entries = chatRoomEntries.get(roomId);
            if (entries == null) {
                entries = new HashMap<>();
                chatRoomEntries.put(roomId, entries);
            }
            entries.put(key, value);
        }
        answer(callback, error);
    }

    /**
     * Up to count messages of the room: ascending, those sent after recordTime; descending, those
     * sent before it (all when 0), newest first. syncTime is the send time of the last one handed
     * back.
     */
    public void getChatroomHistoryMessages(String roomId, long recordTime, int count, TimestampOrder order,
                                           final IRongCallback.IChatRoomHistoryMessageCallback callback) {
        if (!isConnected()) {
            post(() -> callback.onError(ErrorCode.NOT_CONNECTED));
            return;
        }
        List<StoredMessage> stored = chatRoomHistory.get(roomId);
        List<StoredMessage> all = stored == null ? new ArrayList<>() : new ArrayList<>(stored);
        final List<Message> result = new ArrayList<>();
        if (order != TimestampOrder.RC_TIMESTAMP_ASC) {
            Collections.reverse(all);
        }
        for (StoredMessage kept : all) {
            boolean inRange = order == TimestampOrder.RC_TIMESTAMP_ASC ? kept.sentTime > recordTime
                    : recordTime == 0 || kept.sentTime < recordTime;
            Message message = inRange && result.size() < count ? decode(kept) : null;
            if (message != null) {
                result.add(message);
            }
        }
        final long syncTime = result.isEmpty() ? 0 : result.get(result.size() - 1).getSentTime();
        post(() -> callback.onSuccess(result, syncTime));
    }

    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                            String pushContent, String pushData, final IRongCallback.ISendMessageCallback callback) {
        final Message message = Message.obtain(targetId, type, content);
        final ErrorCode error = checkSend(message);
        post(() -> callback.onAttached(message));
        if (error != null) {
            post(() -> callback.onError(message, error));
            return;
        }
        store(message);
        post(() -> callback.onSuccess(message));
    }

    /** Sends a voice or other media message; the media stays where it is on this machine. */
    public void sendMediaMessage(final Message message, String pushContent, String pushData,
                                 final IRongCallback.ISendMediaMessageCallback callback) {
        final ErrorCode error = checkSend(message);
        post(() -> callback.onAttached(message));
        if (error != null) {
            post(() -> callback.onError(message, error));
            return;
        }
        if (message.getContent() instanceof HQVoiceMessage) {
            HQVoiceMessage voice = (HQVoiceMessage) message.getContent();
            voice.setMediaUrl(voice.getLocalPath());
        }
        post(() -> callback.onProgress(message, 100));
        store(message);
        post(() -> callback.onSuccess(message));
    }

    /** Sends a picture; it is kept where it is on this machine, which becomes its remote address. */
    public void sendImageMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                                 String pushContent, String pushData, final SendImageMessageCallback callback) {
        final Message message = Message.obtain(targetId, type, content);
        final ErrorCode error = checkSend(message);
        post(() -> callback.onAttached(message));
        if (error != null) {
            post(() -> callback.onError(message, error));
            return;
        }
        if (content instanceof ImageMessage) {
            ImageMessage image = (ImageMessage) content;
            Uri kept = image.getLocalUri() != null ? image.getLocalUri() : image.getThumUri();
            image.setRemoteUri(kept);
        }
        post(() -> callback.onProgress(message, 100));
        store(message);
        post(() -> callback.onSuccess(message));
    }

    public void removeConversation(Conversation.ConversationType type, String targetId,
                                   final ResultCallback<Boolean> callback) {
        if (type == Conversation.ConversationType.PRIVATE) {
            privateConversations.remove(targetId);
        } else {
            chatRoomHistory.remove(targetId);
        }
        post(() -> {
            if (callback != null) {
                callback.onSuccess(Boolean.TRUE);
            }
        });
    }

    private boolean isConnected() {
        return status == ConnectionStatusListener.ConnectionStatus.CONNECTED;
    }

    private ErrorCode checkSend(Message message) {
        if (!isConnected()) {
            return ErrorCode.NOT_CONNECTED;
        }
        if (TextUtils.isEmpty(message.getTargetId()) || message.getContent() == null) {
            return ErrorCode.PARAMETER_ERROR;
        }
        if (messageTypes.get(MessageContent.objectNameOf(message.getContent())) != message.getContent().getClass()) {
            return ErrorCode.UNKNOWN_MESSAGE_TYPE;
        }
        if (message.getConversationType() == Conversation.ConversationType.CHATROOM
                && !joinedRooms.contains(message.getTargetId())) {
            return ErrorCode.NOT_IN_CHATROOM;
        }
        return null;
    }

    private void store(Message message) {
        message.setMessageId(++lastMessageId);
        message.setSenderUserId(currentUserId);
        message.setMessageDirection(Message.MessageDirection.SEND);
        // Send times are unique and rising, so history paging by time never skips a message.
        lastSentTime = Math.max(System.currentTimeMillis(), lastSentTime + 1);
        message.setSentTime(lastSentTime);
        message.setSentStatus(Message.SentStatus.SENT);
        MessageTag tag = message.getContent().getClass().getAnnotation(MessageTag.class);
        if (tag == null || (tag.flag() & MessageTag.ISPERSISTED) == 0) {
            return;
        }
        Map<String, List<StoredMessage>> store = message.getConversationType() == Conversation.ConversationType.PRIVATE
                ? privateConversations : chatRoomHistory;
        List<StoredMessage> list = store.get(message.getTargetId());
        if (list == null) {
            list = new ArrayList<>();
            store.put(message.getTargetId(), list);
        }
        list.add(new StoredMessage(message));
    }

    /** Hands the receive listener each kept message due to the current user and not yet handed to them. */
    private void handOver() {
        if (receiveListener == null || !isConnected()) {
            return;
        }
        Set<Integer> handed = handedTo.get(currentUserId);
        if (handed == null) {
            handed = new HashSet<>();
            handedTo.put(currentUserId, handed);
        }
        List<StoredMessage> due = new ArrayList<>();
        for (String roomId : joinedRooms) {
            if (chatRoomHistory.containsKey(roomId)) {
                due.addAll(chatRoomHistory.get(roomId));
            }
        }
        if (privateConversations.containsKey(currentUserId)) {
            due.addAll(privateConversations.get(currentUserId));
        }
        final List<Message> received = new ArrayList<>();
        for (StoredMessage kept : due) {
            Message message = !currentUserId.equals(kept.senderUserId) && handed.add(kept.messageId) ? decode(kept) : null;
            if (message != null) {
                received.add(message);
            }
        }
        final OnReceiveMessageListener listener = receiveListener;
        for (int i = 0; i < received.size(); i++) {
            final Message message = received.get(i);
            final int left = received.size() - 1 - i;
            post(() -> listener.onReceived(message, left));
        }
    }

    /** Rebuilds a kept message with its type's (byte[]) constructor; null when that fails. */
    private Message decode(StoredMessage kept) {
        Class<? extends MessageContent> type = messageTypes.get(kept.objectName);
        if (type == null) {
            return null;
        }
        try {
            Constructor<? extends MessageContent> constructor = type.getDeclaredConstructor(byte[].class);
            constructor.setAccessible(true);
            Message message = Message.obtain(kept.targetId, kept.type, constructor.newInstance((Object) kept.data));
            message.setObjectName(kept.objectName);
            message.setMessageId(kept.messageId);
            message.setSenderUserId(kept.senderUserId);
            message.setSentTime(kept.sentTime);
            message.setSentStatus(Message.SentStatus.SENT);
            message.setMessageDirection(kept.senderUserId != null && kept.senderUserId.equals(currentUserId)
                    ? Message.MessageDirection.SEND : Message.MessageDirection.RECEIVE);
            return message;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    private void answer(final OperationCallback callback, final ErrorCode error) {
        post(() -> {
            if (callback == null) {
                return;
            }
            if (error == null) {
                callback.onSuccess();
            } else {
                callback.onError(error);
            }
        });
    }

    private void setStatus(final ConnectionStatusListener.ConnectionStatus newStatus) {
        if (status == newStatus) {
            return;
        }
        status = newStatus;
        post(() -> {
            if (statusListener != null) {
                statusListener.onChanged(newStatus);
            }
        });
    }

    private void post(Runnable call) {
        handler.post(call);
    }
}
