package com.mopub.mobileads;

/**
 * Stand-in for the ad service's error codes: there is no network here.
 */
public enum MoPubErrorCode {
    /**
     * Only value here; the library's enum has many more.
     */
    NO_CONNECTION
}
