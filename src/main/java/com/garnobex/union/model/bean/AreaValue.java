/*
 * Carries an area's code, name and level, and can pass between Android components as a Parcelable
 * that is written field by field and rebuilt through CREATOR.
 */
package com.garnobex.union.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AreaValue implements Parcelable{
    private int code;
    private String name;
    private int lvl;

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getLvl() {
        return lvl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes code, name and lvl in this order, and AreaValue(Parcel) reads them back in the same
     * order, so changing one side alone shifts every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeString(this.name);
        dest.writeInt(this.lvl);
    }

    public AreaValue() {
    }

    protected AreaValue(Parcel in) {
        this.code = in.readInt();
        this.name = in.readString();
        this.lvl = in.readInt();
    }

    public static final Parcelable.Creator<AreaValue> CREATOR = new Parcelable.Creator<AreaValue>() {
        @Override
        public AreaValue createFromParcel(Parcel source) {
            return new AreaValue(source);
        }

        @Override
        public AreaValue[] newArray(int size) {
            return new AreaValue[size];
        }
    };
}
