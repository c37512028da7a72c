package tasks;

/** Stand-in for the Play-services OnSuccessListener. */
public interface ValueListener {
    void onValue(Object value);
}
