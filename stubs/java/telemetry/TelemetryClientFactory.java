// Stand-in for the Play-services client builder of the client-telemetry API.
package telemetry;

public final class TelemetryClientFactory {
    public TelemetryClientFactory(int kind) {
    }
}
