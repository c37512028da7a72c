package dialogstate;

/** Stand-in for a dialog state of unidentified library origin. */
public class DialogState {
}
