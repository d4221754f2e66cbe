/*
 * Key states; the test maps any stored number past the known ones to UNRECOGNIZED.
 */
package app.ads.formats;

public enum KeyStatus {
    UNKNOWN_STATUS, ENABLED, DISABLED, DESTROYED, UNRECOGNIZED
}
