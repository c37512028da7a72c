package app.audience;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.BundleReceiver;

/** Stand-in for the measurement client's service calls (GMS). */
public final class ConnectionTask {
    /** Asks the bound service for the app-instance id and answers the receiver with it under "r". */
    public static final class ConnectionRunnable implements Runnable {
        public final MeasurementConnection connection;
        public final ServiceCallback callback;
        public final BundleReceiver receiver;
        public final int kind;

        public ConnectionRunnable(MeasurementConnection connection, ServiceCallback callback, BundleReceiver receiver, int kind) {
            this.connection = connection;
            this.callback = callback;
            this.receiver = receiver;
            this.kind = kind;
        }

        @Override
        public void run() {
            String id = null;
            try {
                id = connection.service.getAppInstanceId(callback);
            } catch (RemoteException e) {
                connection.getFilterContext().errors.log(e, "Failed to get app instance id");
            }
            Bundle answer = new Bundle();
            answer.putString("r", id);
            receiver.send(answer);
        }
    }
}
