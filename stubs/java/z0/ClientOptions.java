// Stand-in for the Play-services client-telemetry options: the API name sent to the service.
package z0;

public class ClientOptions {
    public String apiName;
}
