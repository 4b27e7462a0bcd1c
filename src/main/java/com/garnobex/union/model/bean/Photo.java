/*
 * Parcelable holder for one image file name, written to and read from a Parcel as a single string.
 */
package com.garnobex.union.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p><b>描述: 图片</b></p>
 */
public class Photo implements Parcelable {

    private String name; // 图片文件名

    public String getName() {
        return name;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
    }

    public Photo() {}

    /**
     * Reads fields in the same order writeToParcel writes them; any new field must be added to
     * both in the same position.
     */
    protected Photo(Parcel in) {
        this.name = in.readString();
    }

    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override public Photo createFromParcel(Parcel source) {return new Photo(source);}

        @Override public Photo[] newArray(int size) {return new Photo[size];}
    };
}
