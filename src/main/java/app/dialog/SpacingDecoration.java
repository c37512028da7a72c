/*
 * Gives every RecyclerView item the same 20-pixel margin on all four sides.
 */
package app.dialog;


import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // The values are raw pixels, not dp, so the gap looks smaller on denser screens;
        // neighbouring items end up 40 pixels apart.
        outRect.set(20, 20, 20, 20);
    }
}
