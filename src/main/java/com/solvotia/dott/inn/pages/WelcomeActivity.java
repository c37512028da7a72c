/*
 * Runs the launch screen. setupViews locks the seek bar, asks for notification permission on
 * Android 13 and later when it is missing, and sends a JSON request through NetworkClient.
 * onAfterInit starts a background coroutine and a lazily built countdown, requests loads on ad
 * slots 4 and 3, and may mark VpnState.action for a connection. finishIfHidden is left empty, so
 * this screen adds nothing to that hook.
 */
package com.solvotia.dott.inn.pages;

import app.base.BaseActivity;
import app.base.UserChecker;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;

import app.config.CountdownTimer;

import androidx.activity.result.contract.ActivityResultContracts;

import app.binding.SeekBarBinding;

import com.solvotia.dott.inn.base.DoApp;

import app.ads.AdTracker;

import app.dialog.BindingInitializer;
import app.dialog.WelcomeBinding;

import app.network.NetworkClient;

import androidx.core.content.ContextCompat;

import kotlinx.coroutines.Dispatchers;

import app.state.ConditionalProperty;
import vpn.VpnAction;
import app.state.ResultState;
import vpn.VpnState;

import app.util.LazyHolder;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import org.json.JSONObject;

import app.json.JsonHelper;

import app.handler.ResultHandler;

public final class WelcomeActivity extends BaseActivity<SeekBarBinding> {

    /**
     * Built on first get; onAfterInit casts it to CountdownTimer and starts it with the lifecycle.
     */
    public final LazyHolder binding = new LazyHolder(new BindingInitializer(this, 1));

    public WelcomeActivity() {
        super(WelcomeBinding.INSTANCE);
    }

    @Override
    public final void finishIfHidden() {}

    @Override
    public final void setupViews() {
        try {
            // Disabling the view blocks touch input on the seek bar.
            getContentBinding().seekBar.setEnabled(false);

            // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older
            // devices skip the request.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(DoApp.appHolder.getContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                }
            }

            JSONObject root = JsonHelper.create();
            root.put("goleta", new JSONObject());
            NetworkClient.send(root, false);
        } catch (Throwable t) {
            // JSONObject.put can throw the checked JSONException, which this override cannot
            // declare; rethrow lets it escape unchanged.
            throw rethrow(t);
        }
    }

    @Override
    public final void onAfterInit() {
        // The scope is created fresh on the IO dispatcher and holds no link to this activity, so
        // finishing the screen does not cancel the coroutine.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConditionalProperty(null, null));
        ((CountdownTimer) binding.get()).start(lifecycleRegistry);
        AdTracker.getAdSlot4().loadAd();
        AdTracker.getAdSlot3().loadAd();
        // For example, after a failed result, VResultActivity has left action BLANK and isSuccess
        // false, so only the access-level check decides whether CON is set.
        if(VpnState.action == VpnAction.BLANK
                && !ResultState.isSuccess()
                && UserChecker.hasLevel(UserChecker.resolveAccess().getLevel())){
            VpnState.action = VpnAction.CON;
        }
    }

    /**
     * The field initializer runs at construction, so this registration happens before the activity
     * starts, as registerForActivityResult requires.
     */
    public final ActivityResultLauncher permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ResultHandler(27));

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so any throwable is thrown as is; callers
        // write throw rethrow(t) so the compiler sees the path end.
        throw (T) thrown;
    }
}
