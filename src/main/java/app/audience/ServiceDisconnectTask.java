/*
 * Runnable that acts on a ServiceHost's MeasurementConnection according to mode: mode 0 drops the
 * current service reference and reconnects, any other mode runs the disconnect path.
 */
package app.audience;

import android.content.ComponentName;

public final class ServiceDisconnectTask implements Runnable {

    public final int mode;
    public final ServiceHost host;

    public ServiceDisconnectTask(ServiceHost host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        ServiceHost host = this.host;
        switch (mode) {
            case 0:
                MeasurementConnection measurementConnection = host.connection;
                measurementConnection.service = null;
                measurementConnection.connect();
                return;
            default:
                // Acts only while a service is attached: clears it, logs the component name
                // verbosely, then calls onDisconnected; with no service it does nothing.
                // checkThread runs before reading the field and again before the callback.
                MeasurementConnection activeConnection = host.connection;
                // component constructor expects (context, name)
                ComponentName cn = new ComponentName(host.connection.getContext(), "com.google.android.gms.measurement.AppMeasurementService");
                activeConnection.checkThread();
                if (activeConnection.service != null) {
                    activeConnection.service = null;
                    // log disconnection
                    activeConnection.getFilterContext().verbose.log(cn, "Disconnected from device MeasurementService");
                    activeConnection.checkThread();
                    activeConnection.onDisconnected();
                    return;
                }
                return;
        }
    }
}
