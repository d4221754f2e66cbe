package app.ads.formats;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class CipherThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        try {
            return (Cipher)CipherRegistry.cipherFactory.getInstance("AES/CTR/NoPadding");
        }
        catch (GeneralSecurityException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
