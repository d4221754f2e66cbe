/*
 * Reads this app's package version into its owner, and retries with growing delays while the
 * result is missing or incomplete. Each run first sleeps attempt seconds and then stores whatever
 * it got, even null. If attempt is below 4 and the result falls short, it submits the next attempt
 * to the owner's executor, but only while the owner is active.
 */
package app.ads.formats;

import android.content.Context;
import android.content.pm.PackageInfo;

import app.sdk.util.AdUtil;

import java.util.concurrent.Future;

public final class VersionCheckTask implements Runnable {
    public final VersionCheckOwner owner;
    public final int attempt;

    public VersionCheckTask(VersionCheckOwner versionCheckOwner, int i) {
        this.owner = versionCheckOwner;
        this.attempt = i;
    }

    @Override
    public final void run() {
        VersionCheckOwner versionCheckOwner = this.owner;
        int n = this.attempt;
        if (n > 0) {
            try {
                // Attempt 3 sleeps 3000 ms. An interrupt only ends the wait early, and the check
                // still runs.
                Thread.sleep(n * 1000);
            }
            catch (InterruptedException interruptedException) {}
        }
        AppVersionInfo info = null;
        try {
            PackageInfo packageInfo = versionCheckOwner.context.getPackageManager().getPackageInfo(versionCheckOwner.context.getPackageName(), 0);
            Context context = versionCheckOwner.context;
            info = AdUtil.createVersionInfo(context, context.getPackageName(), Integer.toString(packageInfo.versionCode));
        }
        catch (Throwable throwable) {}
        this.owner.versionInfo = info;
        // Schedule another attempt while the result is missing or incomplete
        if (this.attempt < 4 && (info == null || (!info.hasDigest() || info.getDigest().equals("0000000000000000000000000000000000000000000000000000000000000000") || !info.hasDetails() || !info.getDetails().hasValue() || info.getDetails().getValue() == -2L))) {
            VersionCheckOwner current = this.owner;
            int nextAttempt = this.attempt + 1;
            if (current.active) {
                Future future = current.executor.submit(new VersionCheckTask(current, nextAttempt));
                if (nextAttempt == 0) {
                    current.pendingCheck = future;
                }
            }
        }
    }
}
