package state;

/** Stand-in for a font entry (FontsContractCompat.FontInfo / font-file resource entry): italic (resultOk) and weight (resultCode). */
public final class FragmentState {
    public final boolean resultOk;
    public final int resultCode;

    public FragmentState(boolean italic, int weight) {
        this.resultOk = italic;
        this.resultCode = weight;
    }
}
