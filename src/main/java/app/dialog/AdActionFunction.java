/*
 * Packs two jobs into one two-argument Kotlin function, chosen by caseId when it is built. Cases 0
 * and 1 take a numeric progress value and a ready flag and pass them to onAdResult. That method
 * shows the activity root and, once the ad is ready, hides the root again and shows the slot-5 ad.
 * Any other caseId copies each coroutine-context element it receives into a shared array, at a
 * shared cursor.
 */
package app.dialog;

import com.solvotia.dott.inn.dotaAd.AdRemote;
import com.solvotia.dott.inn.pages.MainActivity;
import com.solvotia.dott.inn.pages.VResultActivity;

import app.action.ResultAction;
import app.ads.AdTracker;
import app.base.BaseActivity;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class AdActionFunction extends Lambda<Object> implements Function2<Object, Object, Object> {

    /**
     * Selects the branch in both invoke and onAdResult: 0 means MainActivity, 1 means
     * VResultActivity, and any other value means the array-fill step.
     */
    public final int caseId;
    /**
     * Holds the activity for cases 0 and 1, or the destination CoroutineContext array otherwise;
     * its real type must match caseId or the casts below throw ClassCastException.
     */
    public final Object captured;
    /**
     * Holds the RewardDialogFragment for cases 0 and 1, or the Ref.IntRef write cursor otherwise.
     */
    public final Object extra;

    public AdActionFunction(Object a, int i,  Object r) {
        // Arity 2 matches the two arguments that invoke receives.
        super(2);
        this.caseId = i;
        this.captured = a;
        this.extra = r;

    }

    @Override
    public Object invoke(Object arg0, Object arg1) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0:
            {    onAdResult(((Number) arg0).floatValue(), (boolean) arg1);
                return unit;}
            case 1: {
                onAdResult(((Number) arg0).floatValue(), (boolean) arg1);
                return unit;}
            default:
                Unit anonymous0 = (Unit) arg0;
                CoroutineContext.Element element = (CoroutineContext.Element) arg1;
                Intrinsics.checkNotNullParameter(anonymous0, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(element, "element");
                CoroutineContext[] items = (CoroutineContext[]) this.captured;
                Ref.IntRef cursor = (Ref.IntRef) this.extra;
                // Writes at the cursor and then advances it, so successive calls fill slots 0, 1,
                // 2 in order; a call after the array is full throws
                // ArrayIndexOutOfBoundsException.
                items[cursor.element++] = element;
                return unit;
        }
    }

    public void onAdResult(float progress, boolean isReady) {
        int i = this.caseId;
        switch (i) {
            case 0:
                BaseActivity a = (MainActivity) this.captured;
                RewardDialogFragment r = (RewardDialogFragment) this.extra;

                // MainActivity
                boolean adPending = MainActivity.adPending;
                // The root is shown on every callback, ready or not, and is hidden again only when
                // the ad is about to be shown.
                a.showRootIfHidden();
                if (isReady) {
                    a.hideRoot();
                    AdRemote remote = AdTracker.adRemote;
                    // The fragment is handed to showAd inside a RewardDialogAction built with code
                    // 2.
                    AdTracker.getAdSlot5().showAd(a.getContext(), new RewardDialogAction(r,2));
                }
                break;
            // Reached for caseId 1, and for any other non-zero value.
            default:
                BaseActivity a2 = (VResultActivity) this.captured;
                RewardDialogFragment r2 = (RewardDialogFragment) this.extra;

                // VResultActivity
                int defaultCode = VResultActivity.defaultCode;
                a2.showRootIfHidden();
                if (isReady) {
                    a2.hideRoot();
                    AdRemote remote = AdTracker.adRemote;
                    // Same flow as the MainActivity branch, but showAd receives a ResultAction
                    // with code 1 that holds both the activity and the fragment.
                    AdTracker.getAdSlot5().showAd(a2.getContext(), new ResultAction(1, a2, r2)); } }
        return;

    }
}
