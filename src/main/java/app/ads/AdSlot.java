/*
 * Ten shared slot constants, each a Kotlin Function0 keyed by an index, build a new ad loader on
 * every invoke. Indices 0 to 5 give an AdId interstitial loader, 6 to 8 give a NativeAd, and any
 * other index gives a TimeAd. The two id helpers turn the index into the unit name the loader is
 * created with.
 */
package app.ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdSlot extends Lambda implements Function0 {
    public static final AdSlot INTERSTITIAL_ANIM = new AdSlot(0);
    public static final AdSlot INTERSTITIAL_CONNECT = new AdSlot(1);
    public static final AdSlot INTERSTITIAL_DISMISS = new AdSlot(2);
    public static final AdSlot INTERSTITIAL_IN = new AdSlot(3);
    public static final AdSlot INTERSTITIAL_LOADING = new AdSlot(4);
    public static final AdSlot INTERSTITIAL_OUT = new AdSlot(5);
    public static final AdSlot NATIVE_ANIM2 = new AdSlot(6);
    public static final AdSlot NATIVE_ANIM = new AdSlot(7);
    public static final AdSlot NATIVE_RESULT = new AdSlot(8);
    public static final AdSlot SPARE = new AdSlot(9);

    public final AdId getInterstitialId() {
        switch (this.index) {
            case 0:
                return new AdId("I_ANIM");
            case 1:
                return new AdId("I_CON");
            case 2:
                return new AdId("I_DIS");
            case 3:
                return new AdId("I_IN");
            case 4:
                return new AdId("I_LOADING");
            // The default covers index 5 and any index outside 0 to 4, so calling this from a
            // native slot would also give I_OUT.
            default:
                return new AdId("I_OUT");
        }
    }

    public final NativeAd getNativeId() {
        switch (this.index) {
            case 6:
                return new NativeAd("N_ANIM2");
            case 7:
                return new NativeAd("N_ANIM");
            // Index 8, and any other index, falls through to N_RESULT.
            default:
                return new NativeAd("N_RESULT");
        }
    }

    // Creates the ad loader that belongs to this slot.
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return getInterstitialId();
            case 1:
                return getInterstitialId();
            case 2:
                return getInterstitialId();
            case 3:
                return getInterstitialId();
            case 4:
                return getInterstitialId();
            case 5:
                return getInterstitialId();
            case 6:
                return getNativeId();
            case 7:
                return getNativeId();
            case 8:
                return getNativeId();
            // Index 9 (SPARE), and anything else, builds a TimeAd.
            default:
                return new TimeAd();
        }
    }

    public final int index;

    public AdSlot(int index) {
        // Lambda takes the arity, which is zero here because invoke has no parameters.
        super(0);
        this.index = index;
    }

}
