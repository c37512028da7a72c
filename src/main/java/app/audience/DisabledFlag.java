/*
 * A BaseFlag built on a FlagSource that reports itself disabled no matter what that source holds.
 */
package app.audience;

public final class DisabledFlag extends BaseFlag {
    @Override
    public final boolean isEnabled() {
        return false;
    }

    public DisabledFlag(FlagSource flagSource) {
        super(flagSource);
    }
}
