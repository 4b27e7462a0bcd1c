/*
 * Extends BaseModel with Category as its item type. Category is a parcelable that holds an id, a
 * name and an icon Photo, written and read in that order.
 */
package com.garnobex.union.model.net;

import android.os.Parcel;
import android.os.Parcelable;

import com.garnobex.union.model.bean.Photo;

/**
 * <p><b>描述: 首页分类</b></p>
 */
public class CategoryModel extends BaseModel<CategoryModel.Category> {

    /**
     * <p><b>描述: 分类</b></p>
     */
    public static class Category implements Parcelable {

        private int id;      // 分类ID
        private String name; // 分类名称
        private Photo icon;  // 分类图标

        public String getName() {
            return name;
        }

        public Photo getIcon() {
            return icon;
        }

        @Override public int describeContents() {
            return 0;
        }

        @Override public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.name);
            // The icon is nested as its own Parcelable, so Photo's CREATOR rebuilds it on read; a
            // null icon is read back as null.
            dest.writeParcelable(this.icon, flags);
        }

        public Category() {}

        protected Category(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            // Photo's class loader is passed so that the nested object's class can be found when
            // unparceling.
            this.icon = in.readParcelable(Photo.class.getClassLoader());
        }

        public static final Creator<Category> CREATOR = new Creator<Category>() {
            @Override public Category createFromParcel(Parcel source) {return new Category(source);}

            @Override public Category[] newArray(int size) {return new Category[size];}
        };
    }
}
