package binding;

/** Stand-in for the measurement holder of the session component (GMS). */
public final class ComponentHolder {
    public final Object component;

    public ComponentHolder(Object component) {
        this.component = component;
    }
}
