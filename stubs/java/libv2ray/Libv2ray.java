// Stand-in for the V2Ray core's gomobile binding (libv2ray): keeps the environment it is given; runs no proxy.
package libv2ray;

public abstract class Libv2ray {
    static String assetPath;
    static String xudpBaseKey;

    public static void initV2Env(String envPath, String key) {
        assetPath = envPath;
        xudpBaseKey = key;
    }
}
