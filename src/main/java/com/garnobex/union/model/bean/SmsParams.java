/*
 * Holds the mobile number, a type string and extra key-value data for an SMS request, built
 * through Builder; newBuilder(copy) derives a new instance from an existing one.
 */
package com.garnobex.union.model.bean;

import java.util.Map;

public class SmsParams {
    private String mobile;
    private String type;
    private Map<String, String> data;

    private SmsParams(Builder builder) {
        mobile = builder.mobile;
        type = builder.type;
        data = builder.data;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static Builder newBuilder(SmsParams copy) {
        Builder builder = new Builder();
        builder.mobile = copy.mobile;
        builder.type = copy.type;
        builder.data = copy.data;
        return builder;
    }

    public static final class Builder {
        private String mobile;
        private String type;
        private Map<String, String> data;

        private Builder() {
        }

        public Builder mobile(String mobile) {
            this.mobile = mobile;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        /**
         * Keeps the caller's map itself rather than a copy, so later changes to that map show up
         * in every SmsParams built from it, including copies made by newBuilder(copy).
         */
        public Builder data(Map<String, String> data) {
            this.data = data;
            return this;
        }

        public SmsParams build() {
            return new SmsParams(this);
        }
    }
}
