package tasks;

/** Stand-in for the Play-services OnCompleteListener. */
public interface CompletionListener {
    void onComplete(Request request);
}
