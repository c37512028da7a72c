package tasks;

/** Stand-in for the Play-services OnCanceledListener. */
public interface CancelListener {
    void cancel();
}
