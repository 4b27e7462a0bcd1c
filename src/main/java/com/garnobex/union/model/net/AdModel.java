/*
 * Wraps ad responses: the base response carries a list of Ad entries, each holding an id, link,
 * image and channel type. Ad can cross Android component boundaries through Parcel, writing and
 * reading its four fields in one fixed order, and it compares and hashes by id alone.
 */
package com.garnobex.union.model.net;

import android.os.Parcel;
import android.os.Parcelable;

import com.garnobex.union.api.ApiService;
import com.garnobex.union.model.bean.Photo;

/**
 * <p><b>描述: 广告</b></p>
 */
public class AdModel extends BaseModel<AdModel.Ad> {
    
    /**
     * <p><b>描述: 广告</b></p>
     */
    public static class Ad implements Parcelable {
        
        private int id;     // 广告ID
        private String url; // 广告链接URL
        private Photo src;  // 广告图片
        
        @ApiService.Channel 
        private int type; // 广告渠道
    
        public int getId() {
            return id;
        }
    
        public String getUrl() {
            return url;
        }
    
        public Photo getSrc() {
            return src;
        }
    
        public int getType() {
            return type;
        }
    
        /**
         * Two ads with the same id are equal even when url, image or type differ, so a set or map
         * keeps one entry per id.
         */
        @Override public boolean equals(Object o) {
            if (this == o) { return true; }
            if (o == null || getClass() != o.getClass()) { return false; }
        
            Ad ad = (Ad) o;
        
            return id == ad.id;
        }
    
        @Override public int hashCode() {
            return id;
        }
    
        @Override public int describeContents() {
            return 0;
        }
    
        /**
         * The write order id, url, src, type must match the Parcel constructor below; if either
         * side is reordered, later fields are read from the wrong place.
         */
        @Override public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.url);
            dest.writeParcelable(this.src, flags);
            dest.writeInt(this.type);
        }
    
        public Ad() {}
    
        protected Ad(Parcel in) {
            this.id = in.readInt();
            this.url = in.readString();
            // Photo's class loader is passed so the nested Parcelable class can be resolved while
            // unparcelling.
            this.src = in.readParcelable(Photo.class.getClassLoader());
            this.type = in.readInt();
        }
    
        public static final Creator<Ad> CREATOR = new Creator<Ad>() {
            @Override public Ad createFromParcel(Parcel source) {return new Ad(source);}
        
            @Override public Ad[] newArray(int size) {return new Ad[size];}
        };
    }
}
