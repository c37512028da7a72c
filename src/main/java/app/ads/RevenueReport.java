/*
 * Builds one "ad_revenue" JSON object from a paid impression and the loader's tag, id and IP. It
 * wraps that object in the common device body and hands it to NetworkClient.
 */
package app.ads;

import android.util.Log;

import org.json.JSONObject;

import app.json.JsonHelper;
import app.network.NetworkClient;

/**
 * One paid impression, reported to the tracking server with the unit, id and address it was
 * loaded under.
 */
public final class RevenueReport {
    public final double value;
    public final adsdk.AdRevenueValue revenue;
    public final String network;
    public final BaseAdLoader loader;
    public final String precision;

    public RevenueReport(double value, adsdk.AdRevenueValue revenue, String network, BaseAdLoader loader,
                         String precision) {
        this.value = value;
        this.revenue = revenue;
        this.network = network;
        this.loader = loader;
        this.precision = precision;
    }

    /**
     * Every put and the send share one try, so a JSON error or a null revenue or loader only logs
     * a warning. Nothing is sent, and the caller never sees an exception.
     */
    public final void send() {
        try {
            JSONObject ad = new JSONObject();
            ad.put("value", value);
            ad.put("value_micros", revenue.valueMicros);
            ad.put("currency", revenue.currencyCode);
            ad.put("precision", precision);
            ad.put("network", network);
            ad.put("tag", loader.adTag);
            ad.put("ad_id", loader.loadAdId);
            ad.put("ip", loader.loadIp);
            JSONObject root = JsonHelper.create();
            root.put("ad_revenue", ad);
            // Retry is off, so a failed revenue post is not sent again.
            NetworkClient.send(root, false);
        } catch (Exception e) {
            Log.w("RevenueReport", "revenue report not sent", e);
        }
    }
}
