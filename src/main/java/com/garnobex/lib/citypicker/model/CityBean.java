/*
 * Holds a city or region as a name, code, type name, pinyin and optional child entries, built only
 * through Builder. @Keep keeps the class from being stripped by the shrinker, and toString turns
 * it into JSON with Gson.
 */
package com.garnobex.lib.citypicker.model;

import android.support.annotation.Keep;

import com.google.gson.GsonBuilder;

import java.util.List;

@Keep
public class CityBean {

    private String name;
    private String code;
    private String typeName;

    /**
     * Child entries nest the same type, so one bean can hold a whole tree of regions.
     */
    private List<CityBean> items;

    private String pinYin;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getTypeName() {
        return typeName;
    }

    public List<CityBean> getItems() {
        return items;
    }

    public String getPinYin() {
        return pinYin;
    }

    /**
     * The private constructor makes Builder the only way to create an instance, and it copies
     * every field of the builder.
     */
    private CityBean(Builder builder) {
        name = builder.name;
        code = builder.code;
        typeName = builder.typeName;
        items = builder.items;
        pinYin = builder.pinYin;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Copies the fields into a new builder. The items list itself is shared, not copied, so
     * changing it affects both beans.
     */
    public static Builder newBuilder(CityBean copy) {
        Builder builder = new Builder();
        builder.name = copy.name;
        builder.code = copy.code;
        builder.typeName = copy.typeName;
        builder.items = copy.items;
        builder.pinYin = copy.pinYin;
        return builder;
    }

    /**
     * Each setter returns the same builder so calls can be chained, and build can be called many
     * times; each result shares the builder's items list.
     */
    public static final class Builder {
        private String name;
        private String code;
        private String typeName;
        private List<CityBean> items;
        private String pinYin;

        private Builder() {
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setCode(String code) {
            this.code = code;
            return this;
        }

        public Builder setTypeName(String typeName) {
            this.typeName = typeName;
            return this;
        }

        public Builder setItems(List<CityBean> items) {
            this.items = items;
            return this;
        }

        public Builder setPinYin(String pinYin) {
            this.pinYin = pinYin;
            return this;
        }

        public CityBean build() {
            return new CityBean(this);
        }
    }

    @Override
    public String toString() {
        // A new Gson is created on each call, and the JSON walks the nested items, so a large tree
        // gives a long string.
        return new GsonBuilder()
                .create()
                .toJson(this);
    }
}
