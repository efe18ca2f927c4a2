// Stand-in for Google Play services: ApiException with its Status.
package errors;

public final class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        this.status = status;
    }

    public static final class Status {
        public final int code;

        public Status(int code) {
            this.code = code;
        }
    }
}
