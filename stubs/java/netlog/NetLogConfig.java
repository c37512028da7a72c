package netlog;

/** Stand-in for the ads SDK's net-log settings: the lock guarding its log. */
public class NetLogConfig {
    public static final Object lock = new Object();
}
