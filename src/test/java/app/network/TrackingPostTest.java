/*
 * Checks the app's tracking posts against a local MockWebServer: each test points the tracking URL
 * system property at the server, lets the code under test send, then reads the recorded requests.
 * The default time zone and VpnState.action are statics that outlive a single test, so both are
 * restored after each one.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.base.UserChecker;

import com.solvotia.dott.inn.pages.WelcomeActivity;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vpn.VpnAction;
import vpn.VpnState;

@RunWith(RobolectricTestRunner.class)
public class TrackingPostTest {
    private final MockWebServer server = new MockWebServer();
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void setUp() throws Exception {
        server.start();
        // The path prefix asserted below comes from this URL, so a request arriving there shows
        // the code read this property.
        System.setProperty("dott.tracking.url", server.url("/chairmen/flynn").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        TimeZone.setDefault(zone);
        VpnState.action = VpnAction.BLANK;
    }

    @Test
    public void splashPostsTheGoletaEvent() throws Exception {
        server.enqueue(new MockResponse());
        // With GMT+08:00 the expected nov value is 8 × 3,600,000 = 28,800,000, the zone's offset
        // in milliseconds.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"));
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // takeRequest returns null if nothing arrives within 15 seconds, so a missing post fails
        // at the next line instead of hanging the test.
        RecordedRequest request = server.takeRequest(15, TimeUnit.SECONDS);
        assertEquals("POST", request.getMethod());
        assertTrue(request.getPath().startsWith("/chairmen/flynn?shaw="));
        JSONObject body = new JSONObject(request.getBody().readUtf8());
        assertTrue(body.has("goleta"));
        assertEquals(UserChecker.getOrCreateUserId(), body.getJSONObject("gryphon").getString("pluto"));
        assertEquals(8 * 3600000, body.getJSONObject("gryphon").getInt("nov"));
    }

    @Test
    public void refusedPostIsSentOnceMoreOnlyWhenRetrying() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setResponseCode(500));
        NetworkClient.send(new JSONObject().put("n", 1), true);
        assertEquals("{\"n\":1}", server.takeRequest(15, TimeUnit.SECONDS).getBody().readUtf8());
        assertEquals("{\"n\":1}", server.takeRequest(15, TimeUnit.SECONDS).getBody().readUtf8());
        // Two 500 replies and the flag true yield exactly two identical posts; a null here after 7
        // seconds shows there was no third attempt.
        assertNull(server.takeRequest(7, TimeUnit.SECONDS));
    }
}
