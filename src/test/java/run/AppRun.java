/*
 * Drives the app by virtual time. After the launcher is set up, each pass of the loop advances the
 * main looper by one second and takes the next started activity, if there is one. It then moves
 * through the lifecycle as Android does: pause the old activity, set up the new one with the same
 * intent, stop the old one, and destroy it only if it is finishing. Once MainActivity appears, or
 * after 60 passes, it collects tracking requests in real time and presses Power. print and
 * describe dump each screen's visible views as flat lines.
 */
package run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.solvotia.dott.inn.pages.MainActivity;
import com.solvotia.dott.inn.pages.WelcomeActivity;
import com.vl.vlibrary.service.V2RayVpnService;

import config.ConditionalProperty;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVpnService;

import vpn.VpnConfig;

/**
 * Starts the app under Robolectric, the Android host here: the Application from the manifest, then the launcher
 * activity, following the app's own timers and navigation until the main screen, printing each screen reached and
 * what it shows. The tracking POST goes to a local server. Run: mvn -B -ntp test -Dtest=AppRun
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    @Test
    public void start() throws Exception {
        // try-with-resources shuts the local server down even when the run fails.
        try (MockWebServer tracking = new MockWebServer()) {
            for (int i = 0; i < 10; i++) {
                // Ten canned "{}" replies, one for each request the server answers.
                tracking.enqueue(new MockResponse().setBody("{}"));
            }
            tracking.start();
            // Sends the app's tracking traffic to this server's /track path instead of a remote
            // host.
            System.setProperty("dott.tracking.url", tracking.url("/track").toString());

            // setup() takes the activity through create, start, resume and visible, as a launch
            // would.
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(WelcomeActivity.class).setup();
            print(screen.get());
            // At most 60 passes, so 60 s of looper time, then the run gives up on reaching
            // MainActivity.
            for (int second = 1; second <= 60 && !(screen.get() instanceof MainActivity); second++) {
                // Advances the paused main looper's clock by 1 s and runs every message and timer
                // due in that time.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                // Takes the intent out of the shadow's queue, so a screen's start is handled only
                // once.
                Intent next = shadowOf(screen.get()).getNextStartedActivity();
                // Implicit intents without a component cannot be built into an activity here, so
                // they are skipped.
                if (next == null || next.getComponent() == null) {
                    continue;
                }
                System.out.println("after " + second + " s: " + screen.get().getClass().getSimpleName()
                        + " opens " + next.getComponent().getShortClassName());
                ActivityController<? extends Activity> previous = screen;
                previous.pause();
                // asSubclass fails if the started component is not an Activity.
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup();
                previous.stop();
                // An activity that did not call finish stays stopped, as if on the back stack.
                if (previous.get().isFinishing()) {
                    previous.destroy();
                }
                print(screen.get());
            }
            // Six more seconds of looper time so posted work after the last screen change can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            RecordedRequest post;
            // the tracking POST leaves after its own 5 s delay on the IO dispatcher (real time)
            for (long wait = 8; (post = tracking.takeRequest(wait, TimeUnit.SECONDS)) != null; wait = 1) {
                System.out.println("tracking " + post.getMethod() + " " + post.getPath() + ": " + post.getBody().readUtf8());
            }
            System.out.println(screen.get() instanceof MainActivity ? "reached the main screen" : "main screen not reached");
            if (screen.get() instanceof MainActivity) {
                power((MainActivity) screen.get());
            }
        }
    }

    /** Presses Power with VPN consent given, then runs the VPN service it starts. */
    private static void power(MainActivity main) {
        ShadowVpnService.setPrepareResult(null);
        main.getContentBinding().btnSwitch.performClick();
        // Robolectric only records startService, so the intent is read here and the service is run
        // by hand below.
        Intent start = shadowOf(main.getApplication()).getNextStartedService();
        if (start == null) {
            System.out.println("Power: no service started");
            return;
        }
        // The config travels as a Serializable extra.
        VpnConfig config = (VpnConfig) start.getSerializableExtra("config");
        System.out.println("Power: starts " + start.getComponent().getShortClassName() + " with server \""
                + config.name + "\": " + config.config);
        // Same create and startCommand(0, 1) sequence the service tests use.
        Robolectric.buildService(V2RayVpnService.class, start).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("VPN running: " + ConditionalProperty.isRunning.getValue());
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        describe(activity.getWindow().getDecorView(), "  ");
    }

    private static void describe(View view, String indent) {
        // A view that is not VISIBLE is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only ids in the app's own package, whose top byte is 0x7f, get a name. For example
        // 0x7f0a0123 >>> 24 is 0x7f, while framework ids (top byte 0x01) and generated ids (top
        // byte 0) print without one.
        String id = view.getId() > 0 && view.getId() >>> 24 == 0x7f ? view.getResources().getResourceEntryName(view.getId()) : null;
        String what = null;
        if (view instanceof Toolbar && ((Toolbar) view).getTitle() != null) {
            what = "toolbar \"" + ((Toolbar) view).getTitle() + "\"";
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            what = view.getClass().getSimpleName() + " \"" + ((TextView) view).getText() + "\"";
        } else if (view instanceof ImageView && id != null) {
            what = "image";
        } else if (id != null && (view.hasOnClickListeners() || !(view instanceof ViewGroup))) {
            what = view.getClass().getSimpleName();
        }
        if (what != null) {
            System.out.println(indent + (id == null ? "" : id + ": ") + what
                    + (view.hasOnClickListeners() ? (view.isEnabled() ? " [button]" : " [button, disabled]") : ""));
        }
        if (view instanceof ViewGroup && !(view instanceof Toolbar)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The same indent is passed down, so the output is a flat list, not a tree.
                describe(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
