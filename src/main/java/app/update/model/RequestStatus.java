/*
 * States a request can end in; only OK leads UpdateTask to decode the reply.
 */
package app.update.model;

public enum RequestStatus {
    FIRST_REQUEST,
    OK,
    RESULT_EMPTY_ERROR,
    NO_ANYMORE,
    IO_ERROR;
}
