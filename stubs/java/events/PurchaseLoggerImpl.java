package events;

import android.os.Bundle;
import android.util.Log;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for Facebook's app-events logger implementation: records logged purchases. */
public final class PurchaseLoggerImpl {
    public static final String TAG = "AppEventsLogger";

    public static final List<Object[]> purchases = new CopyOnWriteArrayList<>();

    private final String contextName;

    PurchaseLoggerImpl(String contextName) {
        this.contextName = contextName;
    }

    /**
     * Accepts a null amount or currency; Facebook's logger rejects both.
     */
    public void logPurchase(BigDecimal amount, Currency currency, Bundle parameters, boolean implicit) {
        Log.d(TAG, contextName + " purchase " + amount + " " + currency + " " + parameters);
        purchases.add(new Object[] {amount, currency, parameters});
    }
}
