// A stand-in for Airship's AirshipConfigOptions (com.urbanairship, not served): the keys, the production flag
// and the notification defaults that the app sets.
package com.urbanairship;

public class AirshipConfigOptions {

    public final String appKey;
    public final String appSecret;
    public final boolean inProduction;
    public final int enabledFeatures;
    public final int notificationIcon;
    public final String notificationChannel;
    public final boolean isPromptForPermissionOnUserNotificationsEnabled;

    private AirshipConfigOptions(Builder builder) {
        this.inProduction = builder.inProduction != null && builder.inProduction;
        this.appKey = inProduction ? builder.productionAppKey : builder.developmentAppKey;
        this.appSecret = inProduction ? builder.productionAppSecret : builder.developmentAppSecret;
        this.enabledFeatures = builder.enabledFeatures;
        this.notificationIcon = builder.notificationIcon;
        this.notificationChannel = builder.notificationChannel;
        this.isPromptForPermissionOnUserNotificationsEnabled = builder.isPromptForPermissionOnUserNotificationsEnabled;
    }

    public static final class Builder {
        private String developmentAppKey;
        private String developmentAppSecret;
        private String productionAppKey;
        private String productionAppSecret;
        private Boolean inProduction;
        private int enabledFeatures = PrivacyManager.FEATURE_ALL;
        private int notificationIcon;
        private String notificationChannel;
        private boolean isPromptForPermissionOnUserNotificationsEnabled = true;

        public Builder setDevelopmentAppKey(String appKey) {
            this.developmentAppKey = appKey;
            return this;
        }

        public Builder setDevelopmentAppSecret(String appSecret) {
            this.developmentAppSecret = appSecret;
            return this;
        }

        public Builder setProductionAppKey(String appKey) {
            this.productionAppKey = appKey;
            return this;
        }

        public Builder setProductionAppSecret(String appSecret) {
            this.productionAppSecret = appSecret;
            return this;
        }

        public Builder setInProduction(Boolean inProduction) {
            this.inProduction = inProduction;
            return this;
        }

        /**
         * Only the keys and the production flag can be set here, so enabledFeatures,
         * notificationIcon and notificationChannel keep their defaults (all features, 0, null);
         * Airship's builder has setters for them.
         */
        public AirshipConfigOptions build() {
            return new AirshipConfigOptions(this);
        }
    }
}
