package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's version-info type, which the library only hands on.
 */
public final class zzcct {
}
