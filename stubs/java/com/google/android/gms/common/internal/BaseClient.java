// Stand-in for the Play-services service client base: what a client says about the service it binds, and that
// service once bound.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.ConnectionFailedListener;

public abstract class BaseClient {
    public final Context context;
    public final Looper looper;
    private IBinder binder;

    public BaseClient(Context context, Looper looper, int serviceId, ClientCallbacks settings, ConnectionCallbacks callbacks, ConnectionFailedListener listener) {
        this.context = context;
        this.looper = looper;
    }

    /** The stand-in binds at once: the client talks to the given service binder. */
    public void connect(IBinder binder) {
        this.binder = binder;
    }

    /** The bound service, as the client's asInterface wraps it. */
    public IInterface getService() {
        return asInterface(binder);
    }

    public abstract int getMinApkVersion();

    public abstract String getStartServiceAction();

    public abstract String getInterfaceDescriptor();

    public abstract Feature[] getApiFeatures();

    public abstract Bundle getExtraArgs();

    public abstract boolean requiresAccount();

    public abstract IInterface asInterface(IBinder binder);
}
