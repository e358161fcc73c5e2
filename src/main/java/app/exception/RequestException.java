/*
 * An ApiException subtype returning RT; AccountRequest throws it when a JSON reply lacks an
 * integer errcode, keeping the JSONException as its cause.
 */
package app.exception;

public class RequestException extends ApiException {
    public RequestException(){
        super();
    }
    public RequestException(Throwable throwable){
        super(throwable);
    }
    public RequestException(String detail){
        super(detail);
    }
    public RequestException(String detail, Throwable throwable){
        super(detail, throwable);
    }
    public String getIdentifier(){
        return "RT";
    }
}
