/*
 * Client-side binder proxy that reads a native ad image's wrapper, URI, scale, width and height,
 * sending transaction codes 1 to 5 under the given interface descriptor.
 */
package app.ads.formats;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;

import app.support.WrapperHelper;
import app.wrapper.ObjectWrapper;

public final class NativeAdImageProxy extends BinderProxy implements NativeAdImage {
    public NativeAdImageProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeAdImage");
    }

    @Override
    public final ObjectWrapper getImage() {
        return WrapperHelper.readObjectWrapper(callRemote(1, obtainRequest()));
    }

    @Override
    public final int getWidth() {
        Parcel parcel = callRemote(4, obtainRequest());
        // The reply parcel is recycled only after the value is read out, because its contents must
        // not be used after recycle.
        int readInt = parcel.readInt();
        parcel.recycle();
        return readInt;
    }

    @Override
    public final Uri getUri() {
        Parcel parcel = callRemote(2, obtainRequest());
        // readTyped is given the Uri creator so the Uri can be rebuilt from the reply.
        Uri uri = ParcelUtils.readTyped(parcel, Uri.CREATOR);
        parcel.recycle();
        return uri;
    }

    @Override
    public final int getHeight() {
        Parcel parcel = callRemote(5, obtainRequest());
        int readInt = parcel.readInt();
        parcel.recycle();
        return readInt;
    }

    @Override
    public final double getScale() {
        // Code 3 replies with a double, so readDouble must match what the remote side wrote.
        Parcel parcel = callRemote(3, obtainRequest());
        double readDouble = parcel.readDouble();
        parcel.recycle();
        return readDouble;
    }
}
