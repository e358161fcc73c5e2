/*
 * A NetworkException subtype with the same four constructor shapes as its parent; it differs only
 * in returning NC from getIdentifier.
 */
package app.exception;

public class ConnectionException extends NetworkException {
    public ConnectionException(){
        super();
    }
    public ConnectionException(Throwable throwable){
        super(throwable);
    }
    public ConnectionException(String detail){
        super(detail);
    }
    public ConnectionException(String detail, Throwable throwable){
        super(detail, throwable);
    }
    public String getIdentifier(){
        return "NC";
    }
}
