/*
 * Three version numbers, fixed at construction and printed as dotted text.
 */
package com.taobao.tae.sdk;

/**
 * SDK version, major.minor.micro.
 */
public class Version {

    private final int major;
    private final int minor;
    private final int micro;

    public Version(int major, int minor, int micro) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }

    @Override
    public String toString() {
        // For example, new Version(1, 2, 3) prints as "1.2.3".
        return major + "." + minor + "." + micro;
    }
}
