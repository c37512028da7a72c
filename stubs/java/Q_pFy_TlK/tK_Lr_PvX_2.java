package Q_pFy_TlK;

import androidx.recyclerview.widget.RecyclerView;

/** Thin alias of androidx.recyclerview.widget.RecyclerView.State: wraps the state RecyclerView passes. */
public final class tK_Lr_PvX_2 {
    public final RecyclerView.State state;

    public tK_Lr_PvX_2(RecyclerView.State state) {
        this.state = state;
    }
}
