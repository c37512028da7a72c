package app.cache;

import java.util.ArrayList;
import java.util.List;

/**
 * In-memory list of the V2Ray config strings from the remote "vConfig" JSON (ConfigStore.saveVConfig).
 */
public final class VConfigStore {
    /**
     * ServerRepository reads this list live, so each change shows in the server list at once.
     */
    public static final ArrayList configs = new ArrayList();

    /**
     * Replaces the whole list with the given configs.
     */
    public static void update(List list) {
        configs.clear();
        configs.addAll(list);
    }
}
