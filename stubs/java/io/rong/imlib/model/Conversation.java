/*
 * Stand-in for Rong Cloud IMLib's conversation kinds (no registry serves the SDK).
 */
package io.rong.imlib.model;

public final class Conversation {
    private Conversation() {
    }

    public enum ConversationType {
        PRIVATE,
        CHATROOM
    }
}
