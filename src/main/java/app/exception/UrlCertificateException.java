/*
 * Every constructor routes its cause through wrapCertificateError before handing it to
 * NetworkException, so getCause() may return a CertificateErrorException wrapping the given cause
 * instead of the cause itself; getIdentifier returns CN.
 */
package app.exception;

import java.io.IOException;
import java.net.URL;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;

/**
 * 网络异常，记录请求的 URL，并将原因链中的证书有效期错误包装为 CertificateErrorException
 */

public class UrlCertificateException extends NetworkException {
    private URL url;

    /**
     * Starts at the cause itself, follows getCause() and stops at the first certificate exception
     * found, then wraps the outer cause rather than the inner one; e.g. an IOException caused by
     * CertificateExpiredException becomes CertificateErrorException(EXPIRED, thatIOException). A
     * cause that is null or not an IOException comes back unchanged.
     */
    private static Throwable wrapCertificateError(URL url, Throwable cause){
        if (cause instanceof IOException){
            Throwable th = cause;
            while (th != null){
                if (th instanceof CertificateNotYetValidException){
                    cause =  new CertificateErrorException(CertificateErrorException.CertificateErrorType.NOT_YET_VALID, cause);
                    break;
                }else if (th instanceof CertificateExpiredException){
                    cause =  new CertificateErrorException(CertificateErrorException.CertificateErrorType.EXPIRED, cause);
                    break;
                }
                th = th.getCause();
            }
        }
        return cause;
    }
    public URL getUrl() {
        return url;
    }

    /**
     * With this constructor, url stays null.
     */
    public UrlCertificateException(Throwable cause){
        super(wrapCertificateError(null, cause));
    }

    public UrlCertificateException(URL url, Throwable cause){
        super(wrapCertificateError(url, cause));
        this.url = url;
    }

    public UrlCertificateException(URL url, String detailMessage, Throwable cause){
        super(detailMessage, wrapCertificateError(url, cause));
        this.url = url;
    }

    public String getIdentifier(){
        return "CN";
    }
}
