package app.audience;

import android.util.Log;

/** Stand-in for the measurement logger (GMS): one channel a level, each writing to android.util.Log. */
public class FilterContext {
    public final Channel verbose = new Channel(Log.VERBOSE);
    public final Channel debug = new Channel(Log.DEBUG);
    public final Channel logs = new Channel(Log.INFO);
    public final Channel warn = new Channel(Log.WARN);
    public final Channel warnService = new Channel(Log.WARN);
    public final Channel warnInternal = new Channel(Log.WARN);
    public final Channel errors = new Channel(Log.ERROR);
    public final Channel errorService = new Channel(Log.ERROR);
    public final Channel errorInternal = new Channel(Log.ERROR);
    public final Channel critical = new Channel(Log.ASSERT);

    public static final class Channel {
        public final int level;
        /** The last line written, for a reader of the log. */
        public volatile String last;

        Channel(int level) {
            this.level = level;
        }

        public void log(String message) {
            write(message);
        }

        public void log(Object arg, String message) {
            write(message + ": " + arg);
        }

        public void log(Object arg, Object arg2, String message) {
            write(message + ": " + arg + ", " + arg2);
        }

        public void log(String message, Object arg, Object arg2, Object arg3) {
            write(message + ": " + arg + ", " + arg2 + ", " + arg3);
        }

        private void write(String line) {
            last = line;
            Log.println(level, "FA", line);
        }
    }
}
