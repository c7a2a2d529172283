package com.alibaba.sdk.android;

/**
 * Stand-in for the sign-in/trade SDK's configuration: the version it reports.
 */
public class ConfigManager {

    /**
     * Always 1.0.0 in this stub; the SDK's own reports the version in use.
     */
    public static final SdkVersion TAE_SDK_VERSION = new SdkVersion(1, 0, 0);

    public static class SdkVersion {
        private final int major;
        private final int minor;
        private final int micro;

        SdkVersion(int major, int minor, int micro) {
            this.major = major;
            this.minor = minor;
            this.micro = micro;
        }

        public int getMajor() {
            return major;
        }

        public int getMinor() {
            return minor;
        }

        public int getMicro() {
            return micro;
        }
    }
}
