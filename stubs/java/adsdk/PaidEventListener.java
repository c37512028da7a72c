package adsdk;

/** Stand-in for the ad SDK's paid-event listener. */
public interface PaidEventListener {
    void onPaidEvent(AdRevenueValue value);
}
