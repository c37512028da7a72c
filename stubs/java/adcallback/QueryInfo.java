package adcallback;

/** Stand-in for the ads SDK's QueryInfo: the signals query generated for one ad format and request. */
public final class QueryInfo {
    public final String query;

    public QueryInfo(String query) {
        this.query = query;
    }
}
