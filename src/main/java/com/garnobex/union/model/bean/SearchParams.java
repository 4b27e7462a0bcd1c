/*
 * Holds the filters for a paged search: text, latitude and longitude, maximum distance, industry
 * codes, three city levels, sort order, page and page size. Instances are built through Builder,
 * where empty() supplies defaults, and nothing changes them after build, so a new page or filter
 * means copying with newBuilder(copy) and changing one field. toQueryMap turns the values into
 * request parameters, and the class also travels between Android components as a Parcelable.
 */
package com.garnobex.union.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.garnobex.lib.alpha.util.ObjectFormatter;

import java.util.HashMap;
import java.util.Map;

public class SearchParams implements Parcelable {

    /**
     * Groups the allowed sortType strings; the constants are implicitly public static final, and
     * the annotation marks fields and parameters expected to hold one of them.
     */
    public @interface SortType {
        String DISTANCE = "distance";
        String CREATED_AT = "created_at";
    }

    /**
     * lat and lng are kept as strings, so they go into the query map unchanged.
     */
    private String search;
    private String lat;
    private String lng;
    private int maxDistance;
    private int bigIndustry;
    private int industry;
    private String city1;
    private String city2;
    private String city3;
    @SortType private String sortType;
    private int page;
    private int limit;

    /**
     * Only page and limit have getters; the other fields are read through toQueryMap, toString or
     * newBuilder(copy).
     */
    public int getPage() {
        return page;
    }

    public int getLimit() {
        return limit;
    }

    private SearchParams(Builder builder) {
        search = builder.search;
        lat = builder.lat;
        lng = builder.lng;
        maxDistance = builder.maxDistance;
        bigIndustry = builder.bigIndustry;
        industry = builder.industry;
        city1 = builder.city1;
        city2 = builder.city2;
        city3 = builder.city3;
        sortType = builder.sortType;
        page = builder.page;
        limit = builder.limit;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Copies all twelve fields, so changing one on the copy (for example page 1 to 2) yields a new
     * object and leaves the original untouched.
     */
    public static Builder newBuilder(SearchParams copy) {
        Builder builder = new Builder();
        builder.search = copy.search;
        builder.lat = copy.lat;
        builder.lng = copy.lng;
        builder.maxDistance = copy.maxDistance;
        builder.bigIndustry = copy.bigIndustry;
        builder.industry = copy.industry;
        builder.city1 = copy.city1;
        builder.city2 = copy.city2;
        builder.city3 = copy.city3;
        builder.sortType = copy.sortType;
        builder.page = copy.page;
        builder.limit = copy.limit;
        return builder;
    }

    /**
     * Returns a new mutable HashMap on every call. Keys are the snake_case
     * request names. Int fields are always stringified, so a maxDistance of 0 becomes "0". String
     * fields stay null unless the Builder set them, for example through empty().
     */
    public Map<String, String> toQueryMap() {
        Map<String, String> map = new HashMap<>();
        map.put("search", search);
        map.put("lat", lat);
        map.put("lng", lng);
        map.put("max_distance", String.valueOf(maxDistance));
        map.put("big_industry", String.valueOf(bigIndustry));
        map.put("industry", String.valueOf(industry));
        map.put("city1", city1);
        map.put("city2", city2);
        map.put("city3", city3);
        map.put("sort_type", sortType);
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(limit));
        return map;
    }

    /**
     * Checks the five int fields first and then the strings; search, lat, lng, city2 and city3
     * match when both sides are null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SearchParams params = (SearchParams) o;

        if (maxDistance != params.maxDistance) return false;
        if (bigIndustry != params.bigIndustry) return false;
        if (industry != params.industry) return false;
        if (page != params.page) return false;
        if (limit != params.limit) return false;
        if (search != null ? !search.equals(params.search) : params.search != null) return false;
        if (lat != null ? !lat.equals(params.lat) : params.lat != null) return false;
        if (lng != null ? !lng.equals(params.lng) : params.lng != null) return false;
        if (!city1.equals(params.city1)) return false;
        if (city2 != null ? !city2.equals(params.city2) : params.city2 != null) return false;
        if (city3 != null ? !city3.equals(params.city3) : params.city3 != null) return false;
        return sortType.equals(params.sortType);
    }

    @Override
    public int hashCode() {
        int result = search != null ? search.hashCode() : 0;
        result = 31 * result + (lat != null ? lat.hashCode() : 0);
        result = 31 * result + (lng != null ? lng.hashCode() : 0);
        result = 31 * result + maxDistance;
        result = 31 * result + bigIndustry;
        result = 31 * result + industry;
        result = 31 * result + city1.hashCode();
        result = 31 * result + (city2 != null ? city2.hashCode() : 0);
        result = 31 * result + (city3 != null ? city3.hashCode() : 0);
        result = 31 * result + sortType.hashCode();
        result = 31 * result + page;
        result = 31 * result + limit;
        return result;
    }

    @Override
    public String toString() {
        return ObjectFormatter.LOVE.get().format(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the twelve fields in a fixed order that SearchParams(Parcel) reads back in the same
     * order, so a new field must be added at the same position on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.search);
        dest.writeString(this.lat);
        dest.writeString(this.lng);
        dest.writeInt(this.maxDistance);
        dest.writeInt(this.bigIndustry);
        dest.writeInt(this.industry);
        dest.writeString(this.city1);
        dest.writeString(this.city2);
        dest.writeString(this.city3);
        dest.writeString(this.sortType);
        dest.writeInt(this.page);
        dest.writeInt(this.limit);
    }

    /**
     * readString returns null where writeString wrote null, so unset strings come back as null.
     */
    protected SearchParams(Parcel in) {
        this.search = in.readString();
        this.lat = in.readString();
        this.lng = in.readString();
        this.maxDistance = in.readInt();
        this.bigIndustry = in.readInt();
        this.industry = in.readInt();
        this.city1 = in.readString();
        this.city2 = in.readString();
        this.city3 = in.readString();
        this.sortType = in.readString();
        this.page = in.readInt();
        this.limit = in.readInt();
    }

    public static final Parcelable.Creator<SearchParams> CREATOR = new Parcelable.Creator<SearchParams>() {
        @Override
        public SearchParams createFromParcel(Parcel source) {
            return new SearchParams(source);
        }

        @Override
        public SearchParams[] newArray(int size) {
            return new SearchParams[size];
        }
    };

    /**
     * Until a setter or empty() runs, the strings stay null and the ints stay 0.
     */
    public static final class Builder {
        private String search;
        private String lat;
        private String lng;
        private int maxDistance;
        private int bigIndustry;
        private int industry;
        private String city1;
        private String city2;
        private String city3;
        @SortType private String sortType;
        private int page;
        private int limit;

        private Builder() {
        }

        public Builder search(String search) {
            this.search = search;
            return this;
        }

        public Builder lat(String lat) {
            this.lat = lat;
            return this;
        }

        public Builder lng(String lng) {
            this.lng = lng;
            return this;
        }

        public Builder maxDistance(int maxDistance) {
            this.maxDistance = maxDistance;
            return this;
        }

        public Builder bigIndustry(int bigIndustry) {
            this.bigIndustry = bigIndustry;
            return this;
        }

        public Builder industry(int industry) {
            this.industry = industry;
            return this;
        }

        public Builder city1(String city1) {
            this.city1 = city1;
            return this;
        }

        public Builder city2(String city2) {
            this.city2 = city2;
            return this;
        }

        public Builder city3(String city3) {
            this.city3 = city3;
            return this;
        }

        /**
         * The annotation only documents the expected values, and any string is accepted here.
         */
        public Builder sortType(@SortType String sortType) {
            this.sortType = sortType;
            return this;
        }

        public Builder page(int page) {
            this.page = page;
            return this;
        }

        public Builder limit(int limit) {
            this.limit = limit;
            return this;
        }

        /**
         * Resets every field at once, overwriting values set earlier, so call it first and
         * override afterwards: empty().page(2) gives page 2, limit 6, sorting by distance and
         * empty strings elsewhere.
         */
        public Builder empty() {
            search = "";
            lat = "";
            lng = "";
            maxDistance = 0;
            bigIndustry = 0;
            industry = 0;
            city1 = "";
            city2 = "";
            city3 = "";
            sortType = SortType.DISTANCE;
            // Pages start at 1 here, and each request asks for 6 results unless limit is changed.
            page = 1;
            limit = 6;
            return this;
        }

        /**
         * Takes a snapshot of the builder's values, so changing the builder afterwards does not
         * affect the built object.
         */
        public SearchParams build() {
            return new SearchParams(this);
        }
    }
}
