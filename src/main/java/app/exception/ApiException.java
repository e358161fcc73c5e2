package app.exception;

/**
 * Base of the request exceptions in this package; each subclass names itself with getIdentifier.
 */
public class ApiException extends Exception {

    public ApiException() {
        super();
    }

    public ApiException(Throwable throwable) {
        super(throwable);
    }

    public ApiException(String detail) {
        super(detail);
    }

    public ApiException(String detail, Throwable throwable) {
        super(detail, throwable);
    }

    public String getIdentifier() {
        return "AE";
    }

    /** This exception's identifier followed by those of the request exceptions it wraps, e.g. "AT-AE". */
    public String getFullIdentifier() {
        Throwable cause = getCause();
        return cause instanceof ApiException ? getIdentifier() + "-" + ((ApiException) cause).getFullIdentifier() : getIdentifier();
    }

    public void print() {
        printStackTrace();
    }
}
