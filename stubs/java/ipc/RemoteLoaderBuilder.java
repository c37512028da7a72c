package ipc;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.qh;
import com.google.android.gms.internal.ads.yf;

/** Stand-in for the ad SDK's remote native-loader builder: keeps the listener and options. */
public final class RemoteLoaderBuilder {
    public qh nativeListener;
    public yf options;

    public void addNativeListener(qh listener) throws RemoteException {
        this.nativeListener = listener;
    }

    public void setNativeOptions(yf options) throws RemoteException {
        this.options = options;
    }
}
