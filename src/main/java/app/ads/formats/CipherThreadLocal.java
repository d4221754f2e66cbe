/*
 * Gives each thread its own AES/CTR/NoPadding Cipher, created on first use. A failure to create it
 * surfaces as an IllegalStateException.
 */
package app.ads.formats;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class CipherThreadLocal extends ThreadLocal<Cipher> {
    @Override
    public final Cipher initialValue() {
        try {
            return CipherRegistry.cipherFactory.getInstance("AES/CTR/NoPadding");
        }
        catch (GeneralSecurityException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
