/*
 * Base for the network exceptions in this package; NT is returned unless a subclass overrides
 * getIdentifier, as the subclasses here all do.
 */
package app.exception;

public class NetworkException extends ApiException {

    public NetworkException(){
        super();
    }
    public NetworkException(Throwable throwable){
        super(throwable);
    }
    public NetworkException(String detail){
        super(detail);
    }
    public NetworkException(String detail, Throwable throwable){
        super(detail, throwable);
    }
    public String getIdentifier(){
        return "NT";
    }
}
