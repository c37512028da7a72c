package api;

/** Stand-in for Play-services' ApiException: a failure carrying the service's status code. */
public class ApiFailure extends Exception {
    public final Status status;

    public ApiFailure(int statusCode) {
        super(statusCode + ": ");
        this.status = new Status(statusCode);
    }

    /** Stand-in for Play-services' Status. */
    public static class Status {
        /**
         * Holds only the code; Play services' Status also carries a status message and a
         * resolution.
         */
        public final int statusCode;

        public Status(int statusCode) {
            this.statusCode = statusCode;
        }
    }
}
