package fonts;

/** Reads the style of a font entry: whether it is italic and its weight. */
public interface FontQueryCallback {
    /**
     * isResultOk says whether entry is italic; getResultCode gives its weight.
     */
    boolean isResultOk(Object entry);

    int getResultCode(Object entry);
}
