package breadcrumbs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for Crashlytics' log writer: a background worker appends "time message" lines. */
public final class Breadcrumbs {
    public final ExecutorService worker = Executors.newSingleThreadExecutor();
    public final List<String> lines = Collections.synchronizedList(new ArrayList<>());
}
