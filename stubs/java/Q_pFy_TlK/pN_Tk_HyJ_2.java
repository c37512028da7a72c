package Q_pFy_TlK;

import android.graphics.Rect;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** Thin alias of RecyclerView.ItemDecoration: getItemOffsets hands on to Q_jLp_oWX. */
public abstract class pN_Tk_HyJ_2 extends RecyclerView.ItemDecoration {

    public abstract void Q_jLp_oWX(Rect outRect, View view, RecyclerView parent, tK_Lr_PvX_2 state);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Q_jLp_oWX(outRect, view, parent, new tK_Lr_PvX_2(state));
    }
}
