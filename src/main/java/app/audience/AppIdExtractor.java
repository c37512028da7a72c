/*
 * Stateless Function that casts its input to EventDescriptor and returns its appId; INSTANCE is
 * the shared instance.
 */
package app.audience;

import java.util.function.Function;

public final class AppIdExtractor implements Function {
    public static final AppIdExtractor INSTANCE = new AppIdExtractor();

    @Override
    public final Object apply(Object obj) {
        EventDescriptor eventDescriptor = (EventDescriptor) obj;
        return eventDescriptor.appId;
    }
}
