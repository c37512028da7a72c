package results;

import tasks.CompletableRequest;
import tasks.Request;

/** Stand-in for Play-services' Tasks.forResult / forException: already-finished requests. */
public class Results {
    public static Request failed(Exception e) {
        CompletableRequest request = new CompletableRequest();
        request.setException(e);
        return request;
    }

    public static Request done(Object value) {
        CompletableRequest request = new CompletableRequest();
        request.setResult(value);
        return request;
    }
}
