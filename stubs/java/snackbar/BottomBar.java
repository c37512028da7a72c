package snackbar;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for Material's BaseTransientBottomBar window-inset margins (private there): the bar's
 * view keeps its original margins plus the bottom, left and right system-window insets.
 */
public class BottomBar {
    public int extraBottomMarginWindowInset;
    public int extraLeftMarginWindowInset;
    public int extraRightMarginWindowInset;
    private final View view;
    private final int bottomMargin;
    private final int leftMargin;
    private final int rightMargin;

    public BottomBar(View view) {
        this.view = view;
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        this.bottomMargin = lp.bottomMargin;
        this.leftMargin = lp.leftMargin;
        this.rightMargin = lp.rightMargin;
    }

    public void updateMargins() {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.bottomMargin = bottomMargin + extraBottomMarginWindowInset;
        lp.leftMargin = leftMargin + extraLeftMarginWindowInset;
        lp.rightMargin = rightMargin + extraRightMarginWindowInset;
        view.requestLayout();
    }
}
