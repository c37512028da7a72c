package adsdk;

/** Stand-in for the ad SDK's ad request, made from its builder. */
public final class Wrapper {
    public final LoadCallback builder;

    public Wrapper(LoadCallback builder) {
        this.builder = builder;
    }
}
