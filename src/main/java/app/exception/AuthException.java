/*
 * An ApiException subtype whose getIdentifier returns the fixed code AT; each constructor passes
 * its argument straight to ApiException.
 */
package app.exception;

public class AuthException extends ApiException {
    public AuthException(){
        super();
    }
    public AuthException(Throwable throwable){
        super(throwable);
    }
    public AuthException(String detail){
        super(detail);
    }
    public String getIdentifier(){
        return "AT";
    }
}
