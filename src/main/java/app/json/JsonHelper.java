package app.json;

import app.device.DeviceInfo;

import org.json.JSONObject;

/** The common body of every tracking event (DeviceInfo.buildDeviceInfo()). */
public final class JsonHelper {
    private JsonHelper() {
    }

    public static JSONObject create() {
        // Callers add their own keys to the returned object, for example "ad_revenue".
        return DeviceInfo.INSTANCE.buildDeviceInfo();
    }
}
