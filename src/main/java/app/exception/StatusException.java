/*
 * Has only the default constructor; getIdentifier returns ST.
 */
package app.exception;

public class StatusException extends ApiException {

    public String getIdentifier(){
        return "ST";
    }

}
