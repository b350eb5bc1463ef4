/*
 * Stand-in for Rong Cloud IMLib's message envelope (no registry serves the SDK): the body with its
 * conversation, object name, direction, send state, sender and send time.
 */
package io.rong.imlib.model;

public class Message {
    public enum MessageDirection {
        SEND(1),
        RECEIVE(2);

        private final int value;

        MessageDirection(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Only three send states exist in this stub; Rong Cloud's SentStatus also has later ones such
     * as RECEIVED and READ.
     */
    public enum SentStatus {
        SENDING(10),
        FAILED(20),
        SENT(30);

        private final int value;

        SentStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private String targetId;
    private SentStatus sentStatus = SentStatus.SENDING;
    private Conversation.ConversationType conversationType;
    private MessageContent content;
    private String objectName;
    private MessageDirection messageDirection;
    private String senderUserId;
    private long sentTime;
    private int messageId;

    public Message() {
    }

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message message = new Message();
        message.targetId = targetId;
        message.conversationType = type;
        message.setContent(content);
        return message;
    }

    public String getTargetId() {
        return targetId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public MessageContent getContent() {
        return content;
    }

    /** Also takes the body's object name when none is set yet. */
    public void setContent(MessageContent content) {
        this.content = content;
        if (objectName == null) {
            objectName = MessageContent.objectNameOf(content);
        }
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public MessageDirection getMessageDirection() {
        return messageDirection;
    }

    public void setMessageDirection(MessageDirection messageDirection) {
        this.messageDirection = messageDirection;
    }

    public SentStatus getSentStatus() {
        return sentStatus;
    }

    public void setSentStatus(SentStatus sentStatus) {
        this.sentStatus = sentStatus;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }
}
