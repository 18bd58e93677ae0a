package com.google.firebase.remoteconfig;

/** Stand-in for Firebase Remote Config settings (Firebase is not served here): with no server to fetch from, the settings have no effect. */
public class FirebaseRemoteConfigSettings {
    public static class Builder {
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
