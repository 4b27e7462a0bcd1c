/*
 * Carries a user as BaseModel's payload and builds immutable User, UserAccount and UserInfo values
 * through builders. Each type has a private constructor that copies a Builder's fields.
 * newBuilder() returns an empty builder, and newBuilder(copy) preloads every field from an
 * existing instance, so newBuilder(old).email(x).build() yields a changed copy. Nested objects and
 * lists are passed by reference, not duplicated, so a copy shares its UserAccount, UserInfo,
 * avatar and background list with the original.
 */
package com.garnobex.union.model.net;

import com.garnobex.union.model.bean.Photo;

import java.util.List;

public class UserModel extends BaseModel<UserModel.User> {

    /**
     * A user model counts as null exactly when single() returns no payload.
     */
    @Override
    public boolean isNull() {
        return single() == null;
    }

    /**
     * All fields are final and set only by the constructor from a Builder. A field the builder
     * never set stays 0 or null.
     */
    public static class User {
        private final int id;
        private final String mobile;
        private final String email;
        private final String username;

        private final UserAccount userAccount;
        private final UserInfo userInfo;

        public int getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getEmail() {
            return email;
        }

        public String getUsername() {
            return username;
        }

        public UserAccount getUserAccount() {
            return userAccount;
        }

        public UserInfo getUserInfo() {
            return userInfo;
        }

        /**
         * Private, so in this code a User comes only from Builder.build().
         */
        private User(Builder builder) {
            id = builder.id;
            mobile = builder.mobile;
            email = builder.email;
            username = builder.username;
            userAccount = builder.userAccount;
            userInfo = builder.userInfo;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Copies each field reference from copy. Passing null throws NullPointerException on the
         * first field read.
         */
        public static Builder newBuilder(User copy) {
            Builder builder = new Builder();
            builder.id = copy.id;
            builder.mobile = copy.mobile;
            builder.email = copy.email;
            builder.username = copy.username;
            builder.userAccount = copy.userAccount;
            builder.userInfo = copy.userInfo;
            return builder;
        }


        /**
         * Each setter stores its value and returns the same builder for chaining. build()
         * snapshots the current values into a new User, so setter calls made after build() do not
         * change a User already built.
         */
        public static final class Builder {
            private int id;
            private String mobile;
            private String email;
            private String username;
            private UserAccount userAccount;
            private UserInfo userInfo;

            /**
             * Private, so a builder is obtained only through one of the newBuilder methods.
             */
            private Builder() {
            }

            public Builder id(int val) {
                id = val;
                return this;
            }

            public Builder mobile(String val) {
                mobile = val;
                return this;
            }

            public Builder email(String val) {
                email = val;
                return this;
            }

            public Builder username(String val) {
                username = val;
                return this;
            }

            public Builder userAccount(UserAccount val) {
                userAccount = val;
                return this;
            }

            public Builder userInfo(UserInfo val) {
                userInfo = val;
                return this;
            }

            public User build() {
                return new User(this);
            }
        }


        /**
         * Account figures for a user: uid and pvNum are ints and the other values are kept as
         * strings. It is built the same way as User.
         */
        public static class UserAccount {
            private final int uid;
            private final String pv;
            private final String moneyPay;
            private final String pvTotal;
            private final String forkin;
            private final String bean;
            private final int pvNum;
            private final String cents;

            public int getUid() {
                return uid;
            }

            public String getPv() {
                return pv;
            }

            public String getMoneyPay() {
                return moneyPay;
            }

            public String getPvTotal() {
                return pvTotal;
            }

            public String getForkin() {
                return forkin;
            }

            public String getBean() {
                return bean;
            }

            public int getPvNum() {
                return pvNum;
            }

            public String getCents() {
                return cents;
            }

            /**
             * Copies all eight builder fields into the final fields. Unset strings are null and
             * unset ints are 0.
             */
            private UserAccount(Builder builder) {
                uid = builder.uid;
                pv = builder.pv;
                moneyPay = builder.moneyPay;
                pvTotal = builder.pvTotal;
                forkin = builder.forkin;
                bean = builder.bean;
                pvNum = builder.pvNum;
                cents = builder.cents;
            }

            public static Builder newBuilder() {
                return new Builder();
            }

            /**
             * Preloads every field of copy, so a builder made from an account and built unchanged
             * gives an equal-valued account.
             */
            public static Builder newBuilder(UserAccount copy) {
                Builder builder = new Builder();
                builder.uid = copy.uid;
                builder.pv = copy.pv;
                builder.moneyPay = copy.moneyPay;
                builder.pvTotal = copy.pvTotal;
                builder.forkin = copy.forkin;
                builder.bean = copy.bean;
                builder.pvNum = copy.pvNum;
                builder.cents = copy.cents;
                return builder;
            }


            /**
             * Reusable builder: every build() creates a new UserAccount from the values present at
             * that moment.
             */
            public static final class Builder {
                private int uid;
                private String pv;
                private String moneyPay;
                private String pvTotal;
                private String forkin;
                private String bean;
                private int pvNum;
                private String cents;

                private Builder() {
                }

                public Builder uid(int val) {
                    uid = val;
                    return this;
                }

                public Builder pv(String val) {
                    pv = val;
                    return this;
                }

                public Builder moneyPay(String val) {
                    moneyPay = val;
                    return this;
                }

                public Builder pvTotal(String val) {
                    pvTotal = val;
                    return this;
                }

                public Builder forkin(String val) {
                    forkin = val;
                    return this;
                }

                public Builder bean(String val) {
                    bean = val;
                    return this;
                }

                public Builder pvNum(int val) {
                    pvNum = val;
                    return this;
                }

                public Builder cents(String val) {
                    cents = val;
                    return this;
                }

                public UserAccount build() {
                    return new UserAccount(this);
                }
            }
        }

        /**
         * Avatar and background images of a user, built like User and UserAccount.
         */
        public static class UserInfo {
            private final Photo avatar;
            private final List<Photo> background;

            public Photo getAvatar() {
                return avatar;
            }

            public List<Photo> getBackground() {
                return background;
            }

            /**
             * The background list reference is stored as given, so later changes to that list are
             * visible through getBackground.
             */
            private UserInfo(Builder builder) {
                avatar = builder.avatar;
                background = builder.background;
            }

            public static Builder newBuilder() {
                return new Builder();
            }

            /**
             * The copied builder shares the same avatar object and background list as copy.
             */
            public static Builder newBuilder(UserInfo copy) {
                Builder builder = new Builder();
                builder.avatar = copy.avatar;
                builder.background = copy.background;
                return builder;
            }


            public static final class Builder {
                private Photo avatar;
                private List<Photo> background;

                private Builder() {
                }

                public Builder avatar(Photo val) {
                    avatar = val;
                    return this;
                }

                public Builder background(List<Photo> val) {
                    background = val;
                    return this;
                }

                public UserInfo build() {
                    return new UserInfo(this);
                }
            }
        }
    }


}
