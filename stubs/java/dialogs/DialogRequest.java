package dialogs;

/** Stand-in for a dialog request of unidentified library origin. */
public class DialogRequest {
}
