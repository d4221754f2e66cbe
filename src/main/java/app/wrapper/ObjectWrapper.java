package app.wrapper;

import android.os.IInterface;

public interface ObjectWrapper extends IInterface {
    /**
     * Interface token used to look up a same-process implementation of a binder.
     */
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";
}
