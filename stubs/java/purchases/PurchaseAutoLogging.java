package purchases;

/** Stand-in for Facebook's automatic in-app purchase logging switch (off: no purchase auto-logging here). */
public final class PurchaseAutoLogging {
    public static boolean enabled;

    private PurchaseAutoLogging() {}

    public static boolean isEnabled() {
        return enabled;
    }
}
