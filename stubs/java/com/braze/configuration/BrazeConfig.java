// Stand-in for Braze's BrazeConfig (Braze SDK not served): keeps the API key and the Firebase registration settings it is given.
package com.braze.configuration;

public class BrazeConfig {

    private final String apiKey;
    private final boolean firebaseCloudMessagingRegistrationEnabled;
    private final String firebaseCloudMessagingSenderIdKey;

    private BrazeConfig(Builder builder) {
        this.apiKey = builder.apiKey;
        this.firebaseCloudMessagingRegistrationEnabled = builder.firebaseCloudMessagingRegistrationEnabled;
        this.firebaseCloudMessagingSenderIdKey = builder.firebaseCloudMessagingSenderIdKey;
    }

    public static class Builder {
        private String apiKey;
        private boolean firebaseCloudMessagingRegistrationEnabled;
        private String firebaseCloudMessagingSenderIdKey;

        public Builder setApiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public Builder setIsFirebaseCloudMessagingRegistrationEnabled(boolean enabled) {
            this.firebaseCloudMessagingRegistrationEnabled = enabled;
            return this;
        }

        public Builder setFirebaseCloudMessagingSenderIdKey(String senderIdKey) {
            this.firebaseCloudMessagingSenderIdKey = senderIdKey;
            return this;
        }

        public BrazeConfig build() {
            return new BrazeConfig(this);
        }
    }
}
