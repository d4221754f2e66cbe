package app.support;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.wrapper.ObjectWrapper;

public final class WrapperHelper {
    public static String concat(int capacity, String text, int number) {
        return new StringBuilder(capacity).append(text).append(number).toString();
    }

    public static ObjectWrapper readObjectWrapper(Parcel parcel) {
        IBinder binder = parcel.readStrongBinder();
        parcel.recycle();
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(ObjectWrapper.DESCRIPTOR);
        return local instanceof ObjectWrapper ? (ObjectWrapper) local : () -> binder;
    }
}
