package app.dialog;

import app.server.ServerRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A click on a server row: selects that server, redraws the checks and hands on to the adapter. */
public final class ServerClickAction implements Function0<Object> {
    public final int position;
    public final ServerAdapter adapter;

    public ServerClickAction(int position, ServerAdapter adapter) {
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public Object invoke() {
        // get builds a new ServerInfo from the live list, so position must still be in range.
        ServerRepository.selected = ServerRepository.servers.get(position);
        // A full redraw clears the old check mark as well as drawing the new one.
        adapter.notifyDataSetChanged();
        adapter.clickHandler.invoke();
        return Unit.INSTANCE;
    }
}
