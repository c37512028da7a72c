package nativead;

import adsdk.AdEventListener;
import adsdk.AdFill;
import adsdk.AdRevenueValue;
import adsdk.PaidEventListener;

/** Stand-in for the ad SDK's loaded native ad: a test ad with fixed texts and no icon. */
public final class LoadedNativeAd {
    public final String unitId;
    private final AdEventListener listener;
    private PaidEventListener paidListener;

    public LoadedNativeAd(String unitId, AdEventListener listener) {
        this.unitId = unitId;
        this.listener = listener;
    }

    public NativeIcon getIcon() {
        return null;
    }

    public String getHeadline() {
        return "Test ad";
    }

    public String getBody() {
        return "A test native ad";
    }

    public String getCallToAction() {
        return "Open";
    }

    public void setOnPaidEventListener(PaidEventListener paidListener) {
        this.paidListener = paidListener;
    }

    /** The view showing this ad was bound: impression and paid event, as the SDK reports them. */
    void recordImpression() {
        if (listener != null) {
            listener.onAdImpression();
        }
        AdRevenueValue value = AdFill.paidValue();
        if (paidListener != null && value != null) {
            paidListener.onPaidEvent(value);
        }
    }

    void performClick() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }
}
