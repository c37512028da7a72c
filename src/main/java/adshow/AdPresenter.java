package adshow;

import app.ads.AdTracker;
import app.base.BaseActivity;
import app.config.CountdownTimer;
import app.dialog.AdActionFunction;
import app.dialog.PrefChecker;
import app.dialog.RewardDialogFragment;

import com.solvotia.dott.inn.pages.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The add-time reward flow: a waiting dialog, the reward interstitial (slot 5) loaded, and a timer
 * that shows it once it is no longer loading (at most 10 s); the time is added when the ad is over.
 */
public final class AdPresenter {
    private AdPresenter() {
    }

    /**
     * The reward dialog is shown, then the load starts, then a timer is bound to the activity's
     * lifecycle. The end action waits for that timer.
     */
    public static void showInterstitial(long minutes, BaseActivity activity, Function0 onDone, Function0 onClose,
                                        Function1 onResult) {
        RewardDialogFragment dialog = RewardDialogFragment.of(minutes, onDone, onClose, onResult);
        dialog.show(activity.getSupportFragmentManager(), "reward");
        AdTracker.getAdSlot5().loadAd();
        // MainActivity gets end action 0 and predicate CHECK_5. Every other screen gets end action
        // 1 and CHECK_8.
        boolean main = activity instanceof MainActivity;
        new CountdownTimer(1, 10, main ? PrefChecker.CHECK_5 : PrefChecker.CHECK_8,
                new AdActionFunction(activity, main ? 0 : 1, dialog)).start(activity.lifecycleRegistry);
    }
}
