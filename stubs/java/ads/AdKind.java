package ads;

/** Stand-in for the ads SDK's AdFormat. */
public enum AdKind {
    BANNER
}
