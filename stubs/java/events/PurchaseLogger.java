package events;

import android.content.Context;

import loggersupport.LoggerCompanion;

/**
 * Stand-in for Facebook's app-events logger. The served facebook-core refuses to build its logger
 * until FacebookSdk is initialised, which this app never does, so purchases are kept here.
 */
public final class PurchaseLogger {
    public static final LoggerCompanion companion = new LoggerCompanion();

    public final PurchaseLoggerImpl impl;

    public PurchaseLogger(Context context) {
        this.impl = new PurchaseLoggerImpl(context.getPackageName());
    }
}
