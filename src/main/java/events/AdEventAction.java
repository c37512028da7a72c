package events;

import adsdk.AdRevenueValue;
import adsdk.PaidEventListener;
import app.ads.BaseAdLoader;

/**
 * Ad event actions by kind; kind 19 is an interstitial's paid event, handed to its loader's revenue
 * tracking.
 */
public final class AdEventAction implements PaidEventListener {
    public final int kind;
    public final Object target;

    public AdEventAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPaidEvent(AdRevenueValue value) {
        // Other kinds do nothing. When kind is 19, target must be a BaseAdLoader, or the cast
        // throws.
        if (kind == 19) {
            ((BaseAdLoader) target).trackRevenue(value, BaseAdLoader.NETWORK);
        }
    }
}
