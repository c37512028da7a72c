package adsdk;

/** Stand-in for the ad SDK's paid-event value: precision code, ISO 4217 currency, value in micros. */
public final class AdRevenueValue {
    public final int precision;
    public final String currencyCode;
    public final long valueMicros;

    public AdRevenueValue(int precision, String currencyCode, long valueMicros) {
        this.precision = precision;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }
}
