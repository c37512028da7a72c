// Stand-in for the Play-services client-telemetry record.
package z0;

public class TelemetryData {
}
