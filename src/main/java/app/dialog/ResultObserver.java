package app.dialog;

import app.ads.AdTracker;
import app.binding.CardLayoutBinding;
import app.server.ServerRepository;

import com.solvotia.dott.inn.pages.VResultActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The result screen's observers: 1 and 2 follow the VPN's running flag (1 the server name in the
 * title, 2 a page that no longer matches the VPN is drawn again); 3 shows the result native once
 * it has loaded.
 */
public final class ResultObserver implements Function1<Object, Object> {
    public final VResultActivity activity;
    public final int kind;

    public ResultObserver(VResultActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        CardLayoutBinding views = activity.getContentBinding();
        // For kinds 1 and 2 the value is the running flag. Anything but TRUE counts as not
        // running.
        boolean running = Boolean.TRUE.equals(value);
        if (kind == 1) {
            // The title is cleared when the VPN is not running or no server is selected.
            views.toolbar.setTitle(running && ServerRepository.selected != null ? ServerRepository.selected.name : null);
        } else if (kind == 2) {
            // The page is recreated only on a mismatch, so a page that already matches is left as
            // it is.
            if (running != "Succeeded!".contentEquals(views.subtitle.getText())) {
                activity.recreate();
            }
        } else if (kind == 3 && ((Number) value).longValue() != 0L) {
            AdTracker.getAdSlot9().showInLifecycle(activity.lifecycleRegistry, views.body, true);
        }
        return Unit.INSTANCE;
    }
}
