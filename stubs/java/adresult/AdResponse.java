package adresult;

/** Stand-in for the ads SDK's ad response. */
public class AdResponse {
}
