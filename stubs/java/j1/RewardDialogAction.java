// Stand-in for the Play-services client-telemetry feature table.
package j1;

import w0.Feature;

public final class RewardDialogAction {
    public static final Feature startFeatures = new Feature("CLIENT_TELEMETRY", 1L);
    public static final Feature[] apiFeatures = {startFeatures};
}
