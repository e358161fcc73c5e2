/*
 * A NetworkException that records which certificate validity check failed; getIdentifier returns
 * CT.
 */
package app.exception;

public class CertificateErrorException extends NetworkException{
    /**
     * Set only by the constructor: NOT_YET_VALID, EXPIRED, or null if null was passed.
     */
    private CertificateErrorType type;

    public CertificateErrorType getType() {
        return type;
    }

    public CertificateErrorException(CertificateErrorType type, Throwable throwable) {
        super(throwable);
        this.type = type;
    }

    public String getIdentifier(){
        return "CT";
    }

    public static enum CertificateErrorType{
        NOT_YET_VALID, EXPIRED
    }
}
