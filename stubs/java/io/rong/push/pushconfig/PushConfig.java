/*
 * Stand-in for Rong Cloud push's channel settings (no registry serves the SDK): records which vendor
 * channels the app turns on; the stand-in delivers over none of them.
 */
package io.rong.push.pushconfig;

import java.util.EnumSet;
import java.util.Set;

import io.rong.push.PushType;

public class PushConfig {
    private final Set<PushType> enabled;

    private PushConfig(Set<PushType> enabled) {
        this.enabled = enabled;
    }

    public static class Builder {
        private final Set<PushType> enabled = EnumSet.of(PushType.RONG);

        public Builder enableHWPush(boolean enable) {
            return set(PushType.HUAWEI, enable);
        }

        /**
         * The id and key are ignored here, as in the Oppo and Meizu setters; Rong Cloud uses them
         * to register each vendor channel.
         */
        public Builder enableMiPush(String appId, String appKey) {
            return set(PushType.XIAOMI, true);
        }

        public Builder enableVivoPush(boolean enable) {
            return set(PushType.VIVO, enable);
        }

        public Builder enableOppoPush(String appKey, String appSecret) {
            return set(PushType.OPPO, true);
        }

        public Builder enableMeiZuPush(String appId, String appKey) {
            return set(PushType.MEIZU, true);
        }

        public PushConfig build() {
            return new PushConfig(EnumSet.copyOf(enabled));
        }

        private Builder set(PushType type, boolean enable) {
            if (enable) {
                enabled.add(type);
            } else {
                enabled.remove(type);
            }
            return this;
        }
    }
}
