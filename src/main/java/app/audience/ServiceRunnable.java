/*
 * Runs one of two service jobs, picked by mode. Mode 0 obtains a callback from the host's
 * connection and queues a connection task that carries the receiver. Any other mode hands the
 * receiver and the consent state to the event processor.
 */
package app.audience;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceRunnable implements Runnable {
    public final com.google.android.gms.internal.measurement.BundleReceiver callback;
    public final AppMeasurementDynamiteService service;
    public final int mode;

    public ServiceRunnable(AppMeasurementDynamiteService service, com.google.android.gms.internal.measurement.BundleReceiver callback, int mode) {
        this.mode = mode;
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                AppHost host = service.host;
                MeasurementConnection connection = host.getConnection();
                // Thread and initialization checks come before the connection is used.
                connection.checkThread();
                connection.checkInitialized();
                ServiceCallback serviceCallback = connection.obtainCallback(false);
                connection.submit(new ConnectionTask.ConnectionRunnable(connection, serviceCallback, callback, 23));
                break;
            }
            default: {
                AppHost host = service.host;
                EventProcessor processor = host.events;
                AppHost.requireInitialized(processor);
                // A null consentGranted counts as false; the null check also keeps unboxing from
                // throwing.
                boolean flagResult = host.consentGranted != null && host.consentGranted;
                processor.handleEvent(callback, flagResult);
                break;
            }
        }
    }
}
