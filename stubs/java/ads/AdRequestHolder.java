package ads;

/** Stand-in for the ads SDK's AdRequest: holds the internal request. */
public class AdRequestHolder {
    public Object request;
}
