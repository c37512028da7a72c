package u5;

import java.io.Serializable;

/** Stand-in for kotlin.jvm.internal.Ref.IntRef (final, so not extendable): a mutable int cell. */
public final class sM_Tg_RkN_2 implements Serializable {
    public int R_qLk_WpN;

    @Override
    public String toString() {
        return String.valueOf(R_qLk_WpN);
    }
}
