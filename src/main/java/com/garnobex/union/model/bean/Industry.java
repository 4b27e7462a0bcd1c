/*
 * Models an industry node with an optional list of child industries, exposed through SecondAble so
 * nested levels can be walked the same way. Instances are built only through Builder, and
 * newBuilder(copy) starts from an existing node to change some fields. Equality and hashing use
 * only id and parentId.
 */
package com.garnobex.union.model.bean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Industry extends StringAble implements SecondAble {
    private int id;
    private  int parentId;
    private String name;
    private int num;
    private Photo img;
    private List<Industry> second;

    private Industry(Builder builder) {
        id = builder.id;
        parentId = builder.parentId;
        name = builder.name;
        num = builder.num;
        img = builder.img;
        second = builder.second;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Copies field by field, so the copy and the original share the same Photo and the same child
     * list object.
     */
    public static Builder newBuilder(Industry copy) {
        Builder builder = new Builder();
        builder.id = copy.id;
        builder.parentId = copy.parentId;
        builder.name = copy.name;
        builder.num = copy.num;
        builder.img = copy.img;
        builder.second = copy.second;
        return builder;
    }

    public int getId() {
        return id;
    }

    public int getParentId() {
        return parentId;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public Photo getImg() {
        return img;
    }

    /**
     * Never returns null. When no children were set this is a new empty list that callers may add
     * to.
     */
    public List<Industry> getSecond() {
        return second == null ? second = new ArrayList<>() : second;
    }


    /**
     * Fulfils SecondAble through getSecond, so it likewise never returns null and may create the
     * list on the first call.
     */
    @Override
    public List<Industry> second() {
        return getSecond();
    }

    /**
     * Name, num, img and children are ignored, so two nodes with id 3 and parentId 1 are equal
     * even if their names differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Industry industry = (Industry) o;

        if (id != industry.id) return false;
        return parentId == industry.parentId;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields as equals; for example, id 3 and parentId 1 give 31 * 3 + 1
        // = 94.
        int result = id;
        result = 31 * result + parentId;
        return result;
    }

    public static final class Builder {
        private int id;
        private int parentId;
        private String name;
        private int num;
        private Photo img;
        private List<Industry> second;

        private Builder() {
        }

        public Builder id(int id) {
            this.id = id;
            return this;
        }

        public Builder parentId(int parentId) {
            this.parentId = parentId;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder num(int num) {
            this.num = num;
            return this;
        }

        public Builder img(Photo img) {
            this.img = img;
            return this;
        }

        /**
         * Stores the given list itself, so later changes to it show through the built Industry.
         */
        public Builder second(List<Industry> second) {
            this.second = second;
            return this;
        }

        public Industry build() {
            return new Industry(this);
        }
    }
}
