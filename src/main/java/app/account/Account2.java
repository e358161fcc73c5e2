/*
 * Holds one account's identifying strings and tokens as an immutable value, and the nested Builder
 * is the only way to create one. Callers chain the Builder's setters and then call build(). The
 * private constructor reads each Builder field through the Builder's static accessors and copies
 * it into a final field, so later setter calls on the same Builder leave an already built Account2
 * unchanged. Any field never set stays null.
 */
package app.account;

public final class Account2 {

    /**
     * Public constant for accountType; nothing in this class checks accountType against it, so
     * setAccountType accepts any string.
     */
    public static final String MI_ACCOUNT_TYPE = "miAccount";

    private final String accountType;
    private final String userId;
    private final String cUserId;
    private final String authToken;
    private final String security;
    private final String serviceToken;
    private final String slh;
    private final String ph;
    private final String sid;

    public String getAccountType() {
        return accountType;
    }

    public String getAuthToken() {
        return authToken;
    }

    public String getCUserId() {
        return cUserId;
    }

    public String getPh() {
        return ph;
    }

    public String getSecurity() {
        return security;
    }

    public String getServiceToken() {
        return serviceToken;
    }

    public String getSid() {
        return sid;
    }

    public String getSlh() {
        return slh;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Private so that Builder.build() is the only way in; it snapshots all nine builder fields as
     * they are at the moment of the call.
     */
    private Account2(Builder builder) {
        this.accountType = Builder.getAccountType2(builder);
        this.userId = Builder.getUserId3(builder);
        this.cUserId = Builder.getCUserId2(builder);
        this.authToken = Builder.getAuthToken2(builder);
        this.security = Builder.getSecurity2(builder);
        this.serviceToken = Builder.getServiceToken2(builder);
        this.slh = Builder.getSlh2(builder);
        this.ph = Builder.getPh2(builder);
        this.sid = Builder.getSid2(builder);
    }

    /**
     * Each setter overwrites its field and returns this same Builder for chaining; no setter
     * checks for null or empty values.
     */
    public static class Builder {
        private String accountType;
        private String userId;
        private String cUserId;
        private String authToken;
        private String security;
        private String serviceToken;
        private String slh;
        private String ph;
        private String sid;

        /**
         * These static accessors take the Builder as an argument and return its field as stored,
         * null if never set; the Account2 constructor reads the builder's state through them.
         */
        public static  String getAccountType2(Builder builder)
        {
            return builder.accountType;
        }

        public static  String getUserId3(Builder builder)
        {
            return builder.userId;
        }

        public static  String getCUserId2(Builder builder)
        {
            return builder.cUserId;
        }

        public static  String getAuthToken2(Builder builder)
        {
            return builder.authToken;
        }

        public static  String getSecurity2(Builder builder)
        {
            return builder.security;
        }

        public static  String getServiceToken2(Builder builder)
        {
            return builder.serviceToken;
        }

        public static  String getSlh2(Builder builder)
        {
            return builder.slh;
        }

        public static  String getPh2(Builder builder)
        {
            return builder.ph;
        }

        public static  String getSid2(Builder builder)
        {
            return builder.sid;
        }

        /**
         * Can be called more than once, and each call yields a new Account2 holding the values set
         * so far; e.g. build(), then setSid("b"), then build() gives two accounts that differ only
         * in sid.
         */
        public Account2 build()
        {
            return new Account2(this);
        }

        public Builder setAccountType(String value)
        {
            this.accountType = value;
            return this;
        }

        public Builder setAuthToken(String value)
        {
            this.authToken = value;
            return this;
        }

        public Builder setCUserId(String value)
        {
            this.cUserId = value;
            return this;
        }

        public Builder setPh(String value)
        {
            this.ph = value;
            return this;
        }

        public Builder setSecurity(String value)
        {
            this.security = value;
            return this;
        }

        public Builder setServiceToken(String value)
        {
            this.serviceToken = value;
            return this;
        }

        public Builder setSid(String value)
        {
            this.sid = value;
            return this;
        }

        public Builder setSlh(String value)
        {
            this.slh = value;
            return this;
        }

        public Builder setUserId(String value)
        {
            this.userId = value;
            return this;
        }
    }
}
