package signals;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import reporting.SignalReporter;

/**
 * Stand-in for the ads SDK's signal generator: its ping logger and the state of the
 * signal-collection webview. There is no webview here; initializeWebView counts the attempt.
 */
public final class SignalGenerator {
    public final SignalReporter logger = new SignalReporter();
    public final AtomicInteger retryCount = new AtomicInteger();
    public final AtomicBoolean initialized = new AtomicBoolean();
    public final AtomicInteger webViewInits = new AtomicInteger();

    public void initializeWebView() {
        webViewInits.incrementAndGet();
    }
}
