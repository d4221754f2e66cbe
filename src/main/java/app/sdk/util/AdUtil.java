/*
 * Logs ad errors under the Ads tag and builds an AppVersionInfo by hashing the installed APK file.
 */
package app.sdk.util;

import android.content.Context;
import android.util.Log;

import app.ads.formats.AppVersionInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public final class AdUtil {
    private static final String TAG = "Ads";

    public static void logException(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    /**
     * Reads the installed APK of packageName: its SHA-256 in lower-case hex and its size.
     */
    public static AppVersionInfo createVersionInfo(Context context, String packageName, String versionCode) {
        String digest = null;
        // The null digest and -2 stay unless hashing finishes, so a missing package or unreadable
        // file gives no digest and size -2.
        long size = -2L;
        try {
            File apk = new File(context.getPackageManager().getApplicationInfo(packageName, 0).sourceDir);
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            try (InputStream in = new FileInputStream(apk)) {
                byte[] buffer = new byte[8192];
                // read gives -1 at the end of the file, which ends the loop; each chunk read feeds
                // the digest.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    sha256.update(buffer, 0, n);
                }
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : sha256.digest()) {
                // Two lower-case digits per byte, taken as unsigned: 10 gives 0a and -1 gives ff.
                hex.append(String.format("%02x", b));
            }
            digest = hex.toString();
            size = apk.length();
        } catch (Exception ex) {
            logException("Cannot read the app's package", ex);
        }
        return new AppVersionInfo(versionCode, digest, size);
    }
}
