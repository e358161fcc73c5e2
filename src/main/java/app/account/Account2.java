package app.account;

/**
 * Immutable set of account credentials, fixed when built. Any field whose setter was never called
 * is null.
 */
public final class Account2 {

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

    /**
     * AccountRequest sends this, together with the user id, in the Cookie header.
     */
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
     * Each builder field is read once here, so later changes to the builder do not affect this
     * instance.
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
     * Mutable and not synchronized. Setters return the builder for chaining, and later calls
     * overwrite earlier values. build can be called repeatedly; each call yields a separate
     * instance holding the values current at that moment.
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
         * These static readers serve the Account2 constructor and return each field exactly as
         * set, or null if it was never set.
         */
        public static  String getAccountType2(Builder paramBuilder)
        {
            return paramBuilder.accountType;
        }

        public static  String getUserId3(Builder paramBuilder)
        {
            return paramBuilder.userId;
        }

        public static  String getCUserId2(Builder paramBuilder)
        {
            return paramBuilder.cUserId;
        }

        public static  String getAuthToken2(Builder paramBuilder)
        {
            return paramBuilder.authToken;
        }

        public static  String getSecurity2(Builder paramBuilder)
        {
            return paramBuilder.security;
        }

        public static  String getServiceToken2(Builder paramBuilder)
        {
            return paramBuilder.serviceToken;
        }

        public static  String getSlh2(Builder paramBuilder)
        {
            return paramBuilder.slh;
        }

        public static  String getPh2(Builder paramBuilder)
        {
            return paramBuilder.ph;
        }

        public static  String getSid2(Builder paramBuilder)
        {
            return paramBuilder.sid;
        }

        /**
         * No field is checked here; missing values pass through as null.
         */
        public Account2 build()
        {
            return new Account2(this);
        }

        public Builder setAccountType(String paramString)
        {
            this.accountType = paramString;
            return this;
        }

        public Builder setAuthToken(String paramString)
        {
            this.authToken = paramString;
            return this;
        }

        public Builder setCUserId(String paramString)
        {
            this.cUserId = paramString;
            return this;
        }

        public Builder setPh(String paramString)
        {
            this.ph = paramString;
            return this;
        }

        public Builder setSecurity(String paramString)
        {
            this.security = paramString;
            return this;
        }

        public Builder setServiceToken(String paramString)
        {
            this.serviceToken = paramString;
            return this;
        }

        public Builder setSid(String paramString)
        {
            this.sid = paramString;
            return this;
        }

        public Builder setSlh(String paramString)
        {
            this.slh = paramString;
            return this;
        }

        public Builder setUserId(String paramString)
        {
            this.userId = paramString;
            return this;
        }
    }
}
