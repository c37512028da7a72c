/*
 * Routes the main screen's actions through one class whose invoke() switches on kind. Depending on
 * the kind, it builds an animator or timer, starts another screen, runs a reward flow or toggles
 * the VPN. It returns Unit except for the builders and the default status branch. Timers and
 * reward flows call back into fresh instances on the same activity, so one step chains to the next
 * by kind; kind 2's timer reaches kind 3 through invoke(progress, done).
 */
package ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;

import adshow.AdPresenter;

import app.config.CountdownTimer;
import app.dialog.PrefChecker;
import app.server.ServerRepository;
import app.state.ErrorInfo;
import app.state.ErrorStore;

import com.solvotia.dott.inn.pages.AnimActivity;
import com.solvotia.dott.inn.pages.MainActivity;
import com.solvotia.dott.inn.pages.MenuActivity;
import com.solvotia.dott.inn.pages.ServersActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import vpn.VpnContext;

/**
 * The main screen's callbacks, by kind: 0 the switch spinner, 2 the no-ad disconnect timer, 3 stop the
 * VPN and open the disconnecting screen, 5 open the menu, 7 open the server list, 10 / 13 add 5 / 30 minutes, 14 the
 * switch, 15 / 16 the end of a reward flow, 18 the status (not read).
 */
public final class ActionCallback implements Function0<Object>, Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final int kind;

    public ActionCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                ObjectAnimator spin = ObjectAnimator.ofFloat(activity.getContentBinding().imageC, "rotation", 0f, 360f);
                spin.setDuration(1000);
                spin.setRepeatCount(ValueAnimator.INFINITE);
                return spin;
            }
            case 2:
                return new CountdownTimer(1, 3, PrefChecker.CHECK_0, new ActionCallback(activity, 3));
            case 3:
                // Records the selected server's name and image into ErrorStore before the stop;
                // this is skipped when no server is selected.
                if (ServerRepository.selected != null) {
                    ErrorStore.lastError = new ErrorInfo(ServerRepository.selected.name, ServerRepository.selected.imageRes);
                }
                VpnContext.INSTANCE.stopV2rayPoint();
                activity.startActivity(new Intent(activity, AnimActivity.class));
                break;
            case 5:
                activity.startActivity(new Intent(activity, MenuActivity.class));
                break;
            case 7:
                activity.startActivity(new Intent(activity, ServersActivity.class));
                break;
            case 10:
            case 13:
                // Passes 5 minutes for kind 10 and 30 for kind 13; both finish callbacks, kinds 15
                // and 16, only bring the root view back.
                AdPresenter.showInterstitial(kind == 10 ? 5L : 30L, activity,
                        new ActionCallback(activity, 15), new ActionCallback(activity, 16), activity.adCallback);
                break;
            case 14:
                activity.toggleVpn();
                break;
            case 15:
            case 16:
                activity.showRootIfHidden();
                break;
            // Kind 18 and any unlisted kind return the switch's enabled state as a Boolean instead
            // of Unit.
            default:
                return Boolean.valueOf(activity.getContentBinding().btnSwitch.isEnabled());
        }
        return Unit.INSTANCE;
    }

    /** As a timer callback: runs invoke() once the timer is done. */
    @Override
    public Object invoke(Object progress, Object done) {
        return Boolean.TRUE.equals(done) ? invoke() : Unit.INSTANCE;
    }
}
