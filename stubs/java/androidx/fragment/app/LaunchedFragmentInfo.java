package androidx.fragment.app;

/** Stand-in for FragmentManager.LaunchedFragmentInfo (package-private): who launched a request, and its code. */
public final class LaunchedFragmentInfo {
    public final String who;
    public final int requestCode;

    public LaunchedFragmentInfo(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
