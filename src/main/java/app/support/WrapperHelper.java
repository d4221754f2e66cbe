/*
 * Reads an ObjectWrapper binder from a parcel and recycles that parcel, so callers must not use it
 * afterwards.
 */
package app.support;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.wrapper.ObjectWrapper;

public final class WrapperHelper {
    public static ObjectWrapper readObjectWrapper(Parcel parcel) {
        IBinder binder = parcel.readStrongBinder();
        parcel.recycle();
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(ObjectWrapper.DESCRIPTOR);
        // An in-process wrapper is used directly; any other binder gets a lambda whose asBinder
        // returns it.
        return local instanceof ObjectWrapper ? (ObjectWrapper) local : () -> binder;
    }
}
