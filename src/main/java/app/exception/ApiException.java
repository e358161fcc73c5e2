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

    public void print() {
        printStackTrace();
    }
}
