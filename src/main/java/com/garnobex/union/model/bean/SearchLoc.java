/*
 * Holds a list of Double coordinates and passes it between Android components as a Parcelable; the
 * no-argument constructor leaves the list null.
 */
package com.garnobex.union.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SearchLoc implements Parcelable{
    private List<Double> coordinates;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.coordinates);
    }

    public SearchLoc() {
    }

    /**
     * Starts from a new ArrayList because readList fills an existing list; the Double class loader
     * resolves the boxed values written by writeList.
     */
    protected SearchLoc(Parcel in) {
        this.coordinates = new ArrayList<Double>();
        in.readList(this.coordinates, Double.class.getClassLoader());
    }

    public static final Parcelable.Creator<SearchLoc> CREATOR = new Parcelable.Creator<SearchLoc>() {
        @Override
        public SearchLoc createFromParcel(Parcel source) {
            return new SearchLoc(source);
        }

        @Override
        public SearchLoc[] newArray(int size) {
            return new SearchLoc[size];
        }
    };
}
