package reporting;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for the ads SDK's signal ping logger: each report is kept as its action and parameters. */
public final class SignalReporter {
    public final List<Map<String, String>> pings = Collections.synchronizedList(new ArrayList<>());

    public static void report(SignalReporter logger, String action, Pair... params) {
        Map<String, String> ping = new LinkedHashMap<>();
        ping.put("action", action);
        for (Pair p : params) {
            ping.put(String.valueOf(p.first), String.valueOf(p.second));
        }
        logger.pings.add(ping);
    }
}
