/*
 * Stand-in for Rong Cloud CallLib's call kinds, end reasons and errors (no registry serves the SDK).
 */
package io.rong.calllib;

public final class RongCallCommon {
    private RongCallCommon() {
    }

    public enum CallMediaType {
        AUDIO(0),
        VIDEO(1);

        private final int value;

        CallMediaType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum CallDisconnectedReason {
        /** This side hung up. */
        HANGUP(1);

        private final int value;

        CallDisconnectedReason(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum CallErrorCode {
        /** The IM client is not connected, so no call can be placed. */
        NOT_CONNECTED(1);

        private final int value;

        CallErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
