package androidx.fragment.app;

import java.util.ArrayDeque;

/**
 * Stand-in for the FragmentManager internals (package-private) the merged result callbacks read: the
 * queue of launched requests (launchedFragments) and the fragment store (fragmentStore) of the given manager.
 */
public final class FragmentManagerInternals {
    public final ArrayDeque<LaunchedFragmentInfo> launchedFragments = new ArrayDeque<>();
    public final Store fragmentStore;

    public FragmentManagerInternals(FragmentManager manager) {
        this.fragmentStore = new Store(manager);
    }

    public static final class Store {
        private final FragmentManager manager;

        Store(FragmentManager manager) {
            this.manager = manager;
        }

        public Fragment findByWho(String who) {
            return manager.findFragmentByWho(who);
        }
    }
}
