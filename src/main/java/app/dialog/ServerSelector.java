package app.dialog;

import com.solvotia.dott.inn.pages.ServersActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/** Runs after a server row is picked: the list closes and the main screen shows the pick. */
public final class ServerSelector implements Function0<Object> {
    public final ServersActivity activity;

    public ServerSelector(ServersActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // This only closes the list; the pick is already in ServerRepository.selected.
        activity.finish();
        return Unit.INSTANCE;
    }
}
