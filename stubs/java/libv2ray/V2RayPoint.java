// Stand-in for the V2Ray core's gomobile V2RayPoint: keeps its config and running state; moves no traffic.
package libv2ray;

public class V2RayPoint {
    private volatile boolean running;
    private String configureFileContent = "";

    public void setConfigureFileContent(String content) {
        configureFileContent = content;
    }

    public void runLoop(boolean preferIPv6) throws Exception {
        if (configureFileContent == null || configureFileContent.isEmpty()) {
            throw new Exception("no config to run");
        }
        running = true;
    }

    public void stopLoop() throws Exception {
        running = false;
    }

    public boolean getIsRunning() {
        return running;
    }
}
