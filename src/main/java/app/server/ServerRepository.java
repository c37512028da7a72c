package app.server;

import app.cache.VConfigStore;

import com.solvotia.dott.in.R;

import java.util.AbstractList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The server list (one row per V2Ray config in VConfigStore, read live) and the selected server.
 * A config's "remarks" names its row; otherwise it is "Server n".
 */
public final class ServerRepository {
    public static ServerInfo selected;

    public static final List<ServerInfo> servers = new AbstractList<ServerInfo>() {
        @Override
        public ServerInfo get(int index) {
            // String.valueOf turns a null entry into "null". That is not a JSON object, so the row
            // keeps its numbered name.
            String config = String.valueOf(VConfigStore.configs.get(index));
            // Example: index 0 is "Server 1".
            String name = "Server " + (index + 1);
            try {
                // optString keeps the numbered name when "remarks" is absent.
                name = new JSONObject(config).optString("remarks", name);
            } catch (JSONException e) {
                // not JSON: keep the numbered name
            }
            return new ServerInfo(name, config, R.mipmap.ic_server, config);
        }

        @Override
        public int size() {
            return VConfigStore.configs.size();
        }
    };

    private ServerRepository() {
    }

    /** Selects the first server when none is selected yet or the selected one is gone. */
    public static void selectDefault() {
        // The selection is matched by config, not by position. With an empty list the selection is
        // left as it is, possibly null.
        if ((selected == null || !VConfigStore.configs.contains(selected.config)) && !servers.isEmpty()) {
            selected = servers.get(0);
        }
    }
}
