package widget;

import ui.EventSink;
import ui.Scope;

/** Stand-in for appcompat's ActionMenuPresenter (package-private): its menu and the callback it reports to. */
public class MenuPresenter {
    public Scope menu;
    public EventSink callback;
}
