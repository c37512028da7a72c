package breadcrumbs;

/** Stand-in for Crashlytics' "write log line" task: appends the message stamped with its time. */
public final class ErrorDialogAction implements Runnable {
    private final Breadcrumbs breadcrumbs;
    private final long time;
    private final String message;

    public ErrorDialogAction(Breadcrumbs breadcrumbs, long time, String message) {
        this.breadcrumbs = breadcrumbs;
        this.time = time;
        this.message = message;
    }

    @Override
    public void run() {
        breadcrumbs.lines.add(time + " " + message);
    }
}
