package androidx.fragment.app;

import java.util.ArrayDeque;

/**
 * Stand-in for the FragmentManager internals the merged result callbacks read: the queue of
 * launched requests (W_qTy_FvL) and the fragment store (m_HqR_nEt) of the given manager.
 */
public final class gL_Hn_PyV_2 {
    public final ArrayDeque<sT_Lq_WpN_2> W_qTy_FvL = new ArrayDeque<>();
    public final Store m_HqR_nEt;

    public gL_Hn_PyV_2(FragmentManager manager) {
        this.m_HqR_nEt = new Store(manager);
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
