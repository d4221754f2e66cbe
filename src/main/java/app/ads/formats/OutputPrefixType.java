/*
 * Output prefix kinds for a key, with UNRECOGNIZED for any stored number past the known ones.
 */
package app.ads.formats;

public enum OutputPrefixType {
    UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY, UNRECOGNIZED
}
