// Stand-in for the Hyphenate (Easemob) chat SDK HyphenateException.
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
    protected int errorCode;
    protected String desc;

    public HyphenateException(int errorCode, String desc) {
        super(desc);
        this.errorCode = errorCode;
        this.desc = desc;
    }

    public HyphenateException(String desc) {
        this(1, desc);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getDescription() {
        return desc;
    }
}
