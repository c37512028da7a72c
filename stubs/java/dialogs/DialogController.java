package dialogs;

import dialogstate.DialogState;

/** Stand-in for a dialog controller of unidentified library origin: keeps the last request and state handed to it. */
public class DialogController {
    public DialogRequest request;
    public DialogState state;

    public void handleRequest(DialogRequest request) {
        this.request = request;
    }

    public void handleState(DialogState state) {
        this.state = state;
    }
}
