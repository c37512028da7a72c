package app.dialog;

import com.solvotia.dott.inn.pages.ServersActivity;

import kotlin.Unit;

import t5.Q_jLp_oWX_2;

/** Runs after a server row is picked: the list closes and the main screen shows the pick. */
public final class ServerSelector implements Q_jLp_oWX_2 {
    public final ServersActivity activity;

    public ServerSelector(ServersActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object m_HqR_nEt() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
