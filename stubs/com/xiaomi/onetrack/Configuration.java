// Stand-in for Xiaomi OneTrack Configuration (analytics setup values).
package com.xiaomi.onetrack;

public class Configuration {
    final String appId;
    final String channel;

    private Configuration(Builder builder) {
        appId = builder.appId;
        channel = builder.channel;
    }

    public static class Builder {
        private String appId;
        private String channel;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        /**
         * This setter and setMode below ignore their values here, while OneTrack's own builder
         * keeps both in the Configuration.
         */
        public Builder setInternational(boolean international) {
            return this;
        }

        public Builder setMode(OneTrack.Mode mode) {
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
