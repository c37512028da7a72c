/*
 * Checks ConfigStore, whose save methods parse JSON strings for the base, server list and ad
 * configs. Parsed values go into app-wide statics (DoApp.info, VConfigStore.configs,
 * AdTracker.adRemote), and the raw string is stored in shared preferences under its key. Input
 * that fails to parse is logged under "ResultUtils" and leaves both the statics and the stored
 * string as they were.
 */
package app.config;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;

import app.ads.AdTracker;
import app.cache.VConfigStore;

import com.solvotia.dott.inn.base.DoApp;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ConfigStoreTest {

    @After
    public void forgetSavedConfigs() {
        // ConfigStore.prefs outlives this test in the JVM: a later start must not find these configs
        ConfigStore.prefs.edit().clear().commit();
    }

    @Test
    public void configStringsChangeWhatTheAppUsesAndAreStored() {
        // Only dis and max are read back here; the other base fields are parsed but not asserted.
        String base = "{\"ggKey\":\"g1\",\"dis\":12,\"max\":7,\"fff\":\"f1\"}";
        String servers = "[\"vmess://one\",\"vless://two\"]";
        // The ad config has a top-level display and click count, plus a list of per-tag entries.
        String ads = "{\"display\":9,\"click\":4,\"ads\":[{\"tag\":\"I_IN\",\"display\":5,\"click\":2,\"ids\":\"\"}]}";
        ConfigStore.saveBaseConfig(base);
        ConfigStore.saveVConfig(servers);
        ConfigStore.saveAdConfig(ads);

        assertEquals(12, DoApp.info.getDis());
        assertEquals(7, DoApp.info.getMax());
        assertEquals(Arrays.asList("vmess://one", "vless://two"), VConfigStore.configs);
        assertEquals(9, AdTracker.adRemote.getDisplay());
        assertEquals("I_IN", AdTracker.adRemote.getAds().get(0).getTag());
        SharedPreferences prefs = ConfigStore.prefs;
        assertEquals(base, prefs.getString("baseConfig", null));
        assertEquals(servers, prefs.getString("vConfig", null));
        assertEquals(ads, prefs.getString("adConfig", null));
    }

    @Test
    public void badConfigIsLoggedAndLeavesTheOldOneInPlace() {
        ConfigStore.saveBaseConfig("{\"dis\":12}");
        // Whatever server list is currently stored (null if none was saved) must survive the bad
        // list below.
        String servers = ConfigStore.prefs.getString("vConfig", null);
        // Truncated JSON does not parse, so dis stays at 12 and the stored base string is
        // unchanged.
        ConfigStore.saveBaseConfig("{\"dis\":");
        // A JSON object where a list is expected is rejected the same way.
        ConfigStore.saveVConfig("{\"not\":\"a list\"}");

        assertEquals(12, DoApp.info.getDis());
        assertEquals("{\"dis\":12}", ConfigStore.prefs.getString("baseConfig", null));
        assertEquals(servers, ConfigStore.prefs.getString("vConfig", null));
        // One log entry for each of the two rejected strings.
        assertEquals(2, ShadowLog.getLogsForTag("ResultUtils").size());
    }
}
