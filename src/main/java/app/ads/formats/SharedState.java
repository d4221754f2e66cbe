/*
 * Blur and transparency settings written by the blur parameter listener; transparencySet records
 * that transparency has been set.
 */
package app.ads.formats;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SharedState {
    public boolean transparentBackground;
    public final AtomicBoolean transparencySet = new AtomicBoolean();
    public boolean blur;
    public float blurRadius;
}
