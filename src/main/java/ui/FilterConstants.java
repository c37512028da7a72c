/*
 * Each instance is bound to one activity and one kind, and reads the screen's content binding
 * afresh on every call. Earned minutes go to the session store with a snackbar confirmation. The
 * running flag either hands a locked connect on to the connecting screen or repaints the screen. A
 * seconds count is formatted as an hours, minutes and seconds clock.
 */
package ui;

import android.content.Intent;
import android.view.View;

import app.binding.DialogBinding;

import com.google.android.material.snackbar.Snackbar;
import com.solvotia.dott.in.R;
import com.solvotia.dott.inn.pages.AnimActivity;
import com.solvotia.dott.inn.pages.MainActivity;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import session.SessionManager;

import vpn.VpnAction;
import vpn.VpnState;

/**
 * The main screen's one-argument callbacks: 0 credits the minutes a reward flow earned, 1 follows
 * the VPN's running flag, 2 shows the connection time left.
 */
public final class FilterConstants implements Function1<Object, Object> {
    public final MainActivity activity;
    public final int kind;

    public FilterConstants(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        DialogBinding views = activity.getContentBinding();
        switch (kind) {
            case 0: {
                // value must be a Number; 5 becomes 300 extra seconds in SessionManager and a "+5
                // min" snackbar.
                long minutes = ((Number) value).longValue();
                SessionManager.addExtra(minutes);
                Snackbar.make(views.root, "+" + minutes + " min", Snackbar.LENGTH_SHORT).show();
                break;
            }
            case 1: {
                boolean running = Boolean.TRUE.equals(value);
                // A connect in flight (controls locked) ends here, up or failed: on to the
                // connecting screen.
                if (VpnState.action == VpnAction.CON && !views.btnSwitch.isEnabled()) {
                    activity.startActivity(new Intent(activity, AnimActivity.class));
                } else if (views.btnSwitch.isEnabled()) {
                    views.imageA.setImageResource(running ? R.mipmap.ic_image_on : R.mipmap.ic_image_off);
                    views.imageC.setImageResource(running ? R.mipmap.ic_switch_on : R.mipmap.ic_switch_off);
                    views.root.setBackgroundResource(running ? R.mipmap.ic_bg4 : R.mipmap.ic_bg3);
                }
                break;
            }
            default: {
                // Negative counts clamp to zero; 3725 seconds shows as 01:02:05, since 3725/3600
                // is 1, 3725/60%60 is 2 and 3725%60 is 5.
                int left = Math.max(0, ((Number) value).intValue());
                views.firstLabel.setText(String.format(Locale.US, "%02d:%02d:%02d", left / 3600, left / 60 % 60, left % 60));
                // At zero the footer row is revealed; nothing here hides it again when time is
                // added.
                if (left == 0) {
                    views.footerRow.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
