/*
 * Numeric result codes: zero means success, and the others mark kinds of error.
 */
package app.update.model;

public class ResultCodes {
    public static final int SUCCESS = 0;
    public static final int ERROR_GENERIC = -1;
    public static final int ERROR_SERVER = 6021;
    public static final int ERROR_CONNECT = -2001;
}
