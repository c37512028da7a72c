package tasks;

/** Stand-in for the Play-services OnFailureListener. */
public interface ErrorListener {
    void fail(Exception failure);
}
