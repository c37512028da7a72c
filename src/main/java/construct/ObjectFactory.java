package construct;

/** Builds an empty object for a type (shape of Gson's internal ObjectConstructor.construct()). */
public interface ObjectFactory {
    /**
     * Returns a fresh empty object for each call, for Gson to fill.
     */
    Object createEnumSet();
}
