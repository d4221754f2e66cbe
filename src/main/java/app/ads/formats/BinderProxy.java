package app.ads.formats;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The calling side of a binder interface: each call sends a request with the interface token and
 * gives back the reply once its exception has been read.
 */
public class BinderProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    /**
     * The caller writes arguments after the token; callRemote recycles this request.
     */
    public final Parcel obtainRequest() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(this.descriptor);
        return request;
    }

    /**
     * The request is always recycled, even on failure; the caller owns the reply and must recycle
     * it.
     */
    public final Parcel callRemote(int code, Parcel request) {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, request, reply, 0);
            // Throws any exception the remote side wrote, before a result is read.
            reply.readException();
        } catch (RemoteException ex) {
            // Transport failures, such as a dead remote process, become unchecked exceptions.
            throw ex.rethrowAsRuntimeException();
        } finally {
            request.recycle();
        }
        return reply;
    }
}
