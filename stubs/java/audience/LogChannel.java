package audience;

import app.audience.FilterContext;

/** Thin alias of one channel of the measurement logger (app.audience.FilterContext.Channel). */
public class LogChannel {
    private final FilterContext.Channel channel;

    public LogChannel(FilterContext.Channel channel) {
        this.channel = channel;
    }

    public void logWithArg(Object arg, String message) {
        channel.log(arg, message);
    }

    public void logWithArgs(Object arg, Object arg2, String message) {
        channel.log(arg, arg2, message);
    }

    public void logMessage(String message) {
        channel.log(message);
    }

    public void logWithThreeArgs(String message, Object arg, Object arg2, Object arg3) {
        channel.log(message, arg, arg2, arg3);
    }
}
