package loggersupport;

/** Stand-in for the companion of Facebook's app-events logger (see events.PurchaseLogger). */
public final class LoggerCompanion {
}
