package app.audience;

/** Stand-in for the measurement service binder (GMS): the upload controller it queries. */
public class ScreenHost {
    public final FlagSource holder;

    public ScreenHost(FlagSource holder) {
        this.holder = holder;
    }
}
