/*
 * Hands out ciphers through one shared cipherFactory; an unknown transformation makes
 * Cipher.getInstance throw a GeneralSecurityException.
 */
package app.ads.formats;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class CipherRegistry {
    public static final CipherRegistry cipherFactory = new CipherRegistry();

    public Cipher getInstance(String transformation) throws GeneralSecurityException {
        return Cipher.getInstance(transformation);
    }
}
