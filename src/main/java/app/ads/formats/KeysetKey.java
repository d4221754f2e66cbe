/*
 * Message type for one key entry, holding key data, a numeric key id and integer codes for status
 * and output prefix type, which the getters map to enums. One default instance is built and
 * registered with the base class when the class loads. dispatch serves that instance, new
 * instances, builders and schema info by operation code.
 */
package app.ads.formats;

public final class KeysetKey extends GeneratedMessageBase<KeysetKey, KeysetKeyBuilder> implements MessageSchema {
    private static final KeysetKey DEFAULT_INSTANCE;
    private KeyData keyData;
    private int keyId_;
    private int outputPrefixType_;
    private int status_;

    public final boolean hasKeyData() {
        return this.keyData != null;
    }

    static {
        // Registration ties this default instance to KeysetKey.class in the base class before any
        // instance is used.
        KeysetKey keysetKey = new KeysetKey();
        DEFAULT_INSTANCE = keysetKey;
        GeneratedMessageBase.registerDefault(KeysetKey.class, keysetKey);
    }

    public final KeyStatus getStatus() {
        KeyStatus keyStatus;
        switch (this.status_) {
            case 0:
                keyStatus = KeyStatus.UNKNOWN_STATUS;
                break;
            case 1:
                keyStatus = KeyStatus.ENABLED;
                break;
            case 2:
                keyStatus = KeyStatus.DISABLED;
                break;
            case 3:
                keyStatus = KeyStatus.DESTROYED;
                break;
            // Codes outside 0 to 3 fall through to null and are reported as UNRECOGNIZED. A stored
            // 7, for example, gives UNRECOGNIZED rather than null.
            default:
                keyStatus = null;
                break;
        }
        return keyStatus == null ? KeyStatus.UNRECOGNIZED : keyStatus;
    }

    public final OutputPrefixType getOutputPrefixType() {
        OutputPrefixType outputPrefixType;
        switch (this.outputPrefixType_) {
            case 0:
                outputPrefixType = OutputPrefixType.UNKNOWN_PREFIX;
                break;
            case 1:
                outputPrefixType = OutputPrefixType.TINK;
                break;
            case 2:
                outputPrefixType = OutputPrefixType.LEGACY;
                break;
            case 3:
                outputPrefixType = OutputPrefixType.RAW;
                break;
            case 4:
                outputPrefixType = OutputPrefixType.CRUNCHY;
                break;
            // Codes outside 0 to 4 are likewise reported as UNRECOGNIZED rather than null.
            default:
                outputPrefixType = null;
                break;
        }
        return outputPrefixType == null ? OutputPrefixType.UNRECOGNIZED : outputPrefixType;
    }

    @Override
    public final Object dispatch(int i, Object obj, Object obj2) {
        // The operation code is shifted down by one. dispatch(4, ...) hits case 3 and returns a
        // fresh KeysetKey, while codes 2, 7 and above return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new KeysetKey();
            case 4:
                return new KeysetKeyBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static KeysetKey getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final KeyData getKeyData() {
        KeyData keyData = this.keyData;
        // When no key data is set, this returns the shared default instead of null, and hasKeyData
        // tells the two cases apart.
        return keyData == null ? KeyData.getDefaultInstance() : keyData;
    }

    public final int getKeyId() {
        return this.keyId_;
    }
}
