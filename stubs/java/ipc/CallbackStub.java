package ipc;

import adsdk.PaidEventListener;

/** Stand-in for the ad SDK's paid-event callback binder: hands events to the listener. */
public final class CallbackStub {
    public final PaidEventListener listener;

    public CallbackStub(PaidEventListener listener) {
        this.listener = listener;
    }
}
