package Q_pFy_TlK;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Thin alias of androidx.recyclerview.widget.RecyclerView.Adapter (scrambled name): the real
 * callbacks hand on to Q_jLp_oWX (item count), bL_oWy_rF (create a row holder for the list) and
 * m_HqR_nEt (bind a row).
 */
public abstract class sT_Lq_WpN_2 extends RecyclerView.Adapter<mL_Hk_PyV_2> {

    public abstract int Q_jLp_oWX();

    public abstract mL_Hk_PyV_2 bL_oWy_rF(RecyclerView parent);

    public abstract void m_HqR_nEt(mL_Hk_PyV_2 holder, int position);

    @Override
    public int getItemCount() {
        return Q_jLp_oWX();
    }

    @Override
    public mL_Hk_PyV_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView hands itself in as the parent.
        return bL_oWy_rF((RecyclerView) parent);
    }

    @Override
    public void onBindViewHolder(mL_Hk_PyV_2 holder, int position) {
        m_HqR_nEt(holder, position);
    }
}
