package Q_pFy_TlK;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** Thin alias of androidx.recyclerview.widget.RecyclerView.ViewHolder (scrambled name). */
public abstract class mL_Hk_PyV_2 extends RecyclerView.ViewHolder {
    public mL_Hk_PyV_2(View itemView) {
        super(itemView);
    }
}
