package ui;

import app.dialog.ServerAdapter;
import app.dialog.ServerSelector;

import com.solvotia.dott.inn.pages.ServersActivity;

import kotlin.jvm.functions.Function0;

/** Builds the server list's adapter (kind 1), whose picks go to a ServerSelector. */
public final class ServerAdapterFactory implements Function0<Object> {
    public final ServersActivity activity;
    public final int kind;

    public ServerAdapterFactory(ServersActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The kind field is not read. Each call builds a new adapter and selector for the
        // activity.
        return new ServerAdapter(new ServerSelector(activity));
    }
}
