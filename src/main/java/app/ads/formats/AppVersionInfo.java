package app.ads.formats;

/**
 * What is known of the installed app: its version code, the SHA-256 of its APK file (absent where
 * the file can't be read) and details whose value is that file's size (-2 where not known).
 */
public final class AppVersionInfo {
    public final String versionCode;
    private final String digest;
    /**
     * Never null: the constructor always builds Details, even when size is -2.
     */
    private final Details details;

    public AppVersionInfo(String versionCode, String digest, long size) {
        this.versionCode = versionCode;
        this.digest = digest;
        this.details = new Details(size);
    }

    public boolean hasDigest() {
        return this.digest != null;
    }

    public String getDigest() {
        return this.digest;
    }

    public boolean hasDetails() {
        return this.details != null;
    }

    public Details getDetails() {
        return this.details;
    }

    /**
     * Holds the APK size in bytes, or -2 when the file couldn't be read.
     */
    public static final class Details {
        private final Long value;

        public Details(Long value) {
            this.value = value;
        }

        public boolean hasValue() {
            return this.value != null;
        }

        /**
         * Call only when hasValue is true; a null value fails on unboxing.
         */
        public long getValue() {
            return this.value;
        }
    }
}
