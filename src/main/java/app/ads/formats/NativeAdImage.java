/*
 * The image of a native ad: a wrapped image object, its Uri, its scale, width and height.
 */
package app.ads.formats;

import android.net.Uri;

import app.wrapper.ObjectWrapper;

public interface NativeAdImage {
    ObjectWrapper getImage();

    Uri getUri();

    double getScale();

    int getWidth();

    int getHeight();
}
