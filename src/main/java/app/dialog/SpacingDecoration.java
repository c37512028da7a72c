package app.dialog;


import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import p5.pR_HoV_lK_2;

/**
 * Puts the same fixed space around every item in a list.
 */
public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        pR_HoV_lK_2.lH_Fk_Ymo(outRect, "outRect");
        pR_HoV_lK_2.lH_Fk_Ymo(view, "view");
        pR_HoV_lK_2.lH_Fk_Ymo(parent, "parent");
        pR_HoV_lK_2.lH_Fk_Ymo(state, "state");
        // The inset is 20 pixels on each side, not dp, so two neighboring items end up 40 pixels
        // apart.
        outRect.set(20, 20, 20, 20);
    }
}
