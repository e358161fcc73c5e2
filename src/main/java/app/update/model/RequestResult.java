/*
 * Carries a request's reply text and status; UpdateTask decodes the message only when the status
 * is OK.
 */
package app.update.model;

/**
 * 请求的返回结果类
 */
public class RequestResult {
    public String message; //请求的返回消息
    public RequestStatus status; //请求过程的执行状态

    public String getMessage() {
        return this.message;
    }

    public RequestStatus getStatus() {
        return this.status;
    }
}
