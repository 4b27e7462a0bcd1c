/*
 * Holds the login result from the server as a list of immutable Auth records, each with the user
 * id, login time and address, token, bound mobile number, platform and login type. An Auth can
 * only be made through its Builder. newBuilder(copy) seeds a Builder with every field of an
 * existing Auth, so one value can be changed and a new Auth built while the original stays as it
 * was. Each Builder setter returns the builder so calls can be chained before build().
 */
package com.garnobex.union.model.net;

import com.garnobex.union.api.ApiService;
import com.garnobex.union.model.bean.StringAble;

/**
 * <p><b>描述: Auth模型</b></p>
 */
public class AuthModel extends BaseModel<AuthModel.Auth> {

    /**
     * <p><b>描述: 授权认证</b></p>
     */
    public static class Auth extends StringAble {
        
        private final int uid;              // 用户id
        private final String loginTime;     // 登陆时间
        private final String loginIp;       // 登陆ip
        private final String token;         // 用户authtoken
        private final String mobile;        // 用户绑定手机号
        
        /**
         * platform and type carry ApiService annotations, but the Builder setters take plain ints
         * and build() copies whatever was set without checking it.
         */
        @ApiService.PlatformType
        private final int platform; // 登陆方式
        
        @ApiService.LoginType
        private final int type;
    
        public int getUid() {
            return uid;
        }
    
        public int getPlatform() {
            return platform;
        }
    
        public int getType() {
            return type;
        }
    
        public String getLoginTime() {
            return loginTime;
        }
    
        public String getLoginIp() {
            return loginIp;
        }
    
        public String getToken() {
            return token;
        }
    
        public String getMobile() {
            return mobile;
        }
    
        /**
         * Every field is final and of type int or String, so an Auth cannot change once this
         * constructor has copied the Builder's values.
         */
        private Auth(Builder builder) {
            uid = builder.uid;
            platform = builder.platform;
            type = builder.type;
            loginTime = builder.loginTime;
            loginIp = builder.loginIp;
            token = builder.token;
            mobile = builder.mobile;
        }
    
        public static Builder newBuilder() {
            return new Builder();
        }
    
        /**
         * Copying the references is enough here: the fields are ints and immutable Strings, so the
         * new builder is fully independent of copy.
         */
        public static Builder newBuilder(Auth copy) {
            Builder builder = new Builder();
            builder.uid = copy.uid;
            builder.platform = copy.platform;
            builder.type = copy.type;
            builder.loginTime = copy.loginTime;
            builder.loginIp = copy.loginIp;
            builder.token = copy.token;
            builder.mobile = copy.mobile;
            return builder;
        }
    
        /**
         * Fields that are never set keep Java defaults, 0 for the ints and null for the Strings,
         * so newBuilder().build() gives uid 0 and a null token.
         */
        public static final class Builder {
            private int uid;
            private int platform;
            private int type;
            private String loginTime;
            private String loginIp;
            private String token;
            private String mobile;
        
            private Builder() {}
        
            public Builder uid(int val) {
                uid = val;
                return this;
            }
        
            public Builder platform(int val) {
                platform = val;
                return this;
            }
        
            public Builder type(int val) {
                type = val;
                return this;
            }
        
            public Builder loginTime(String val) {
                loginTime = val;
                return this;
            }
        
            public Builder loginIp(String val) {
                loginIp = val;
                return this;
            }
        
            public Builder token(String val) {
                token = val;
                return this;
            }
        
            public Builder mobile(String val) {
                mobile = val;
                return this;
            }
        
            public Auth build() {
                return new Auth(this);
            }
        }
    }
}
