package appset;

import java.util.UUID;

import results.Results;
import tasks.Request;

/**
 * Stand-in for the Play-services app-set client: the service is absent, so the fallback client
 * answers with an app-scoped ID it makes once and keeps.
 */
public class AppSetClient {
    public AppSetClient fallbackClient;
    private String id;

    public synchronized Request requestInfo() {
        if (id == null) {
            id = UUID.randomUUID().toString();
        }
        return Results.done(id);
    }
}
