/*
 * Collects the values for a sign-up request: mobile number and code, platform and login type,
 * login and payment passwords with their salts, and an optional shop id. All fields are final, so
 * an instance never changes after Builder.build, and newBuilder(copy) starts a builder from an
 * existing instance to derive a changed one.
 */
package com.garnobex.union.model.bean;

import com.garnobex.union.api.ApiService;

public class SignUpParams{
    private final String mobile;
    private final String code;
    @ApiService.PlatformType private final int platform;
    @ApiService.LoginType private final int type;
    private final String password;
    private final String salt;
    private final String payPassword;
    private final String paySalt;
    /**
     * A boxed Integer, so the shop id can be left null, unlike platform and type, which fall back
     * to 0 when their setters are never called.
     */
    private final Integer shopId;

    private SignUpParams(Builder builder) {
        mobile = builder.mobile;
        code = builder.code;
        platform = builder.platform;
        type = builder.type;
        password = builder.password;
        salt = builder.salt;
        payPassword = builder.payPassword;
        paySalt = builder.paySalt;
        shopId = builder.shopId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Copies all nine fields into a new builder; the copy is independent because every field is an
     * immutable String, a primitive or a boxed number.
     */
    public static Builder newBuilder(SignUpParams copy) {
        Builder builder = new Builder();
        builder.mobile = copy.mobile;
        builder.code = copy.code;
        builder.platform = copy.platform;
        builder.type = copy.type;
        builder.password = copy.password;
        builder.salt = copy.salt;
        builder.payPassword = copy.payPassword;
        builder.paySalt = copy.paySalt;
        builder.shopId = copy.shopId;
        return builder;
    }


    /**
     * Setters can be called in any order and repeated, with the last value winning, and build
     * reads them all at once.
     */
    public static final class Builder {
        private String mobile;
        private String code;
        private int platform;
        private int type;
        private String password;
        private String salt;
        private String payPassword;
        private String paySalt;
        private Integer shopId;

        private Builder() {
        }

        public Builder mobile(String mobile) {
            this.mobile = mobile;
            return this;
        }

        public Builder code(String code) {
            this.code = code;
            return this;
        }

        public Builder platform(int platform) {
            this.platform = platform;
            return this;
        }

        public Builder type(int type) {
            this.type = type;
            return this;
        }

        public Builder password(String password) {
            this.password = password;
            return this;
        }

        public Builder salt(String salt) {
            this.salt = salt;
            return this;
        }

        public Builder payPassword(String payPassword) {
            this.payPassword = payPassword;
            return this;
        }

        public Builder paySalt(String paySalt) {
            this.paySalt = paySalt;
            return this;
        }

        public Builder shopId(Integer shopId) {
            this.shopId = shopId;
            return this;
        }

        public SignUpParams build() {
            return new SignUpParams(this);
        }
    }
}
