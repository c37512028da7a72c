package app.audience;

/** Stand-in for the measurement service connection (GMS): the client it reports to. */
public class ServiceHost {
    public final MeasurementConnection connection;

    public ServiceHost(MeasurementConnection connection) {
        this.connection = connection;
    }
}
