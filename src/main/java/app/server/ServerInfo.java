package app.server;

/** One server of the list: shown name, V2Ray config, icon; id tells rows apart. */
public final class ServerInfo {
    public final String name;
    public final String config;
    public final int imageRes;
    /**
     * ServerRepository sets the id to the config string, so equal configs share an id.
     */
    public final String id;

    public ServerInfo(String name, String config, int imageRes, String id) {
        this.name = name;
        this.config = config;
        this.imageRes = imageRes;
        this.id = id;
    }
}
