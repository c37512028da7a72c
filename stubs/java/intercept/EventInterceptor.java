package intercept;

/** Stand-in for the measurement trigger-registration callback (GMS): its owner, its data and the last failure. */
public class EventInterceptor {
    public final Object owner;
    public final Object data;
    public Throwable failure;

    public EventInterceptor(Object owner, Object data) {
        this.owner = owner;
        this.data = data;
    }

    public void onFailure(Throwable throwable) {
        failure = throwable;
    }
}
