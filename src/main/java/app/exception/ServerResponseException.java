/*
 * Carries the HTTP response code and URL of a failed request; AccountRequest treats code 401
 * specially.
 */
package app.exception;

import java.net.URL;

public class ServerResponseException extends ApiException {

    private int responseCode;
    private URL url;

    /**
     * Leaves responseCode at 0 and url null.
     */
    public ServerResponseException(Throwable throwable){
        super(throwable);
    }

    public int getResponseCode() {
        return responseCode;
    }

    public URL getUrl() {
        return url;
    }

    public ServerResponseException(int responseCode, URL url){
        // The message is the decimal code, so 404 gives "404".
        super(Integer.toString(responseCode));
        this.responseCode = responseCode;
        this.url = url;
    }

    public String getIdentifier(){
        return "SR";
    }
}
