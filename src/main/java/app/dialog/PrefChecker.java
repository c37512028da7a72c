/*
 * Supplies zero-argument readiness checks over the ad loaders held by AdTracker, as one shared
 * instance per index from 0 to 12. invoke forwards to evaluate, which picks a loader by index and
 * returns true when that loader's loading flag is false. Several indexes read the same loader: 1
 * and 7 read slot 1, 0 and 4 read slot 2, 6 and 11 read slot 3, and 5, 8, 9 and 10 read slot 5.
 * Index 12 reads slot 4, while 2 and 3 read the loaders behind adLoaderLazy and adSlotLoaderLazy.
 */
package app.dialog;

import com.solvotia.dott.inn.dotaAd.AdRemote;

import app.ads.BaseAdLoader;
import app.ads.AdTracker;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PrefChecker extends Lambda<Object> implements Function0<Object> {

    /**
     * Selects the loader in evaluate; any value outside 0 to 11 falls to the default branch and
     * reads slot 4.
     */
    public final int index;
    public PrefChecker(int i) {
        // Arity 0, because the check takes no arguments.
        super(0);
        this.index = i;
    }
    /**
     * Each constant keeps only its fixed index, so one instance per index can be shared by every
     * caller.
     */
    public static final PrefChecker CHECK_0 =new PrefChecker(0);
    public static final PrefChecker CHECK_1 =new PrefChecker(1);
    public static final PrefChecker CHECK_2 =new PrefChecker(2);
    public static final PrefChecker CHECK_3 =new PrefChecker(3);
    public static final PrefChecker CHECK_4 =new PrefChecker(4);
    public static final PrefChecker CHECK_5 =new PrefChecker(5);
    public static final PrefChecker CHECK_6 =new PrefChecker(6);
    public static final PrefChecker CHECK_7 =new PrefChecker(7);
    public static final PrefChecker CHECK_8 =new PrefChecker(8);
    public static final PrefChecker CHECK_9 =new PrefChecker(9);
    public static final PrefChecker CHECK_10 =new PrefChecker(10);
    public static final PrefChecker CHECK_11 =new PrefChecker(11);
    public static final PrefChecker CHECK_12 =new PrefChecker(12);
    /** The server list's back-timer predicate: the dismiss interstitial (slot 3) is not loading. */
    public static final PrefChecker prefsRef = CHECK_6;



    @Override
    public Object invoke() {
        boolean isReady;
        // Every branch does the same thing: it returns the Boolean from evaluate, boxed as an
        // Object to satisfy the Function0 contract.
        switch (index) {
            case 0:
             isReady = evaluate();
             return isReady;
            case 1:
                 isReady = evaluate();
                return isReady;
            case 2:
                 isReady = evaluate();
                return isReady;
            case 3:
                 isReady = evaluate();
                return isReady;
            case 4:
                isReady = evaluate();
                return isReady;
            case 5:
                isReady = evaluate();
                return isReady;
            case 6:
                isReady = evaluate();
                return isReady;
            case 7:
                isReady = evaluate();
                return isReady;
            case 8:
                isReady = evaluate();
                return isReady;
            case 9:
                isReady = evaluate();
                return isReady;
            case 10:
                isReady = evaluate();
                return isReady;
            case 11:
                isReady = evaluate();
                return isReady;
            default:
                isReady = evaluate();
                return isReady;
        }

         }
    /**
     * Returns true only while the chosen loader's loading field is false; for example, index 5
     * gives false while slot 5 is loading and true once it is not.
     */
    public Boolean evaluate(){
        boolean isReady;
        switch(index) {
            case 0:      AdRemote remote;
                remote = AdTracker.adRemote;
                isReady = !AdTracker.getAdSlot2().loading;
                return isReady;

            case 1:   remote = AdTracker.adRemote;
                isReady = !AdTracker.getAdSlot1().loading;
                return isReady;

            case 2: remote = AdTracker.adRemote;
                // getValue returns the loader held behind adLoaderLazy, which is cast to
                // BaseAdLoader so its loading flag can be read.
                isReady = !((BaseAdLoader) AdTracker.adLoaderLazy.getValue()).loading;
                return isReady;

            case 3: remote = AdTracker.adRemote;
                // Same check as index 2, but against the loader held behind adSlotLoaderLazy.
                isReady = !((BaseAdLoader) AdTracker.adSlotLoaderLazy.getValue()).loading;
                return isReady;

            case 4:{
                remote = AdTracker.adRemote;
                isReady = !AdTracker.getAdSlot2().loading;
                return isReady;}

            case 5: remote = AdTracker.adRemote;
                isReady = !AdTracker.getAdSlot5().loading;
                return isReady;

            case 6: remote = AdTracker.adRemote;
                isReady = !AdTracker.getAdSlot3().loading;
                return isReady;

            case 7: remote = AdTracker.adRemote;
                isReady = !AdTracker.getAdSlot1().loading;
                return isReady;

            case 8:
                remote = AdTracker.adRemote;
                isReady = !AdTracker.getAdSlot5().loading;
                return isReady;

            case 9:remote = AdTracker.adRemote;
                isReady = !AdTracker.getAdSlot5().loading;
                return isReady;

            case 10:
                remote = AdTracker.adRemote;
                isReady = !AdTracker.getAdSlot5().loading;
                return isReady;

            case 11: remote = AdTracker.adRemote;
                isReady = !AdTracker.getAdSlot3().loading;
                return isReady;


            // Covers index 12 and any index outside 0 to 11.
            default: remote = AdTracker.adRemote;
                isReady = !AdTracker.getAdSlot4().loading;
                return isReady;
        }





    }

    }
