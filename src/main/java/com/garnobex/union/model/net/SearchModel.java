/*
 * Models search results: each Search groups matching industry categories, shops and cities. The
 * Search list getters never return null, but they differ: getCategories stores a new mutable list
 * on its first call, while getShops and getCites return an immutable empty list that is not
 * stored. SearchCity nests child regions in next and exposes them through SecondAble.second(),
 * forming a tree. SearchShop formats its distance on each call and picks its own area out of
 * areaValue by code.
 */
package com.garnobex.union.model.net;

import com.garnobex.lib.alpha.util.NumberUtils;
import com.garnobex.union.model.bean.AreaValue;
import com.garnobex.union.model.bean.Industry;
import com.garnobex.union.model.bean.Photo;
import com.garnobex.union.model.bean.SearchLoc;
import com.garnobex.union.model.bean.SecondAble;
import com.garnobex.union.model.bean.StringAble;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * <p><b>描述: 搜索</b></p>
 */
public class SearchModel extends BaseModel<SearchModel.Search> {

    /**
     * <p><b>描述: 搜索</b></p>
     */
    public static class Search {
        
        private List<Industry> categories;     // 相关标签
        private List<SearchShop> shops;         // 相关商家
        private List<SearchCity> cites;         // 相关城市
        
        /**
         * The new ArrayList is kept in the field, so items added to the returned list stay part of
         * this Search.
         */
        public List<Industry> getCategories() {
            return categories == null ? categories = new ArrayList<>() : categories;
        }
    
        /**
         * When shops is null the returned list is immutable, so adding to it throws
         * UnsupportedOperationException, unlike getCategories.
         */
        public List<SearchShop> getShops() {
            return shops == null ? Collections.<SearchShop>emptyList() : shops;
        }
    
        public List<SearchCity> getCites() {
            return cites == null ? Collections.<SearchCity>emptyList() : cites;
        }

        /**
         * <p><b>描述: 城市</b></p>
         */
        public static class SearchCity extends StringAble implements SecondAble {

            private int code;      // 地区编码
            private String name;    // 地区名称
            private int num;        // 相关商家数量
            private List<SearchCity> next;  // 行政区域
    
            /**
             * Cities match on both code and name; name must be non-null, because equals and
             * hashCode call methods on it directly.
             */
            @Override public boolean equals(Object object) {
                if (this == object) { return true; }
                if (object == null || getClass() != object.getClass()) { return false; }
            
                SearchCity city = (SearchCity) object;
            
                return code == city.code && name.equals(city.name);
            }
    
            @Override public int hashCode() {
                // Combines the same two fields as equals: code 1 and name "a" give 31 * 1 + 97 =
                // 128.
                return 31 * code + name.hashCode();
            }
    
            private SearchCity(Builder builder) {
                code = builder.code;
                name = builder.name;
                num = builder.num;
                next = builder.next;
            }
    
            public static Builder newBuilder() {
                return new Builder();
            }
    
            /**
             * The copy shares the original's next list rather than duplicating it, so a change to
             * the child regions through either city shows in both.
             */
            public static Builder newBuilder(SearchCity copy) {
                Builder builder = new Builder();
                builder.code = copy.code;
                builder.name = copy.name;
                builder.num = copy.num;
                builder.next = copy.next;
                return builder;
            }
    
            public int getCode() {
                return code;
            }
    
            public String getName() {
                return name;
            }
    
            public int getNum() {
                return num;
            }

            /**
             * Stores an empty mutable list on first use, so getNext() and second() return the same
             * list, and children added to it persist.
             */
            public List<SearchCity> getNext() {
                return next == null ? next = new ArrayList<>() : next;
            }

            @Override public List<SearchCity> second() {
                return getNext();
            }

            public static final class Builder {
                private int code;
                private String name;
                private int num;
                private List<SearchCity> next;
        
                private Builder() {}
        
                public Builder code(int val) {
                    code = val;
                    return this;
                }
        
                public Builder name(String val) {
                    name = val;
                    return this;
                }
        
                public Builder num(int val) {
                    num = val;
                    return this;
                }

                public Builder next(List<SearchCity> val) {
                    next = val;
                    return this;
                }
        
                public SearchCity build() {
                    return new SearchCity(this);
                }
            }
        }
        
        /**
         * <p><b>描述: 商家</b></p>
         */
        public static class SearchShop {
    
            private int id;                     // id
            /**
             * area is a region code that getAreaValueSingle compares against AreaValue codes.
             */
            private int area;                   // 所在地区
            private String name;                // 商家名称
            private String address;             // 商家地址
            private String pvPercent;           // 最大可以百分比
            private SearchLoc loc;              // 商家位置
            private Photo pic;                  // 商家图片
            /**
             * distance is in km and has no setter in this class.
             */
            private double distance;            // 距离我的距离（km）
            private List<String> labels;        // 标签
            
            private List<AreaValue> areaValue;  // 区域信息
            
            public int getId() {
                return id;
            }
    
            public String getName() {
                return name;
            }
    
            public int getArea() {
                return area;
            }
    
            public String getAddress() {
                return address;
            }
    
            public String getPvPercent() {
                return pvPercent == null ? "0" : pvPercent;
            }
    
            public SearchLoc getLoc() {
                return loc;
            }
    
            public Photo getPic() {
                return pic;
            }
    
            public double getDistance() {
                return distance;
            }
            
            /**
             * Uses the same format as Recommend but without a cache, so the result always reflects
             * the current distance; 0.5 gives 500m.
             */
            public String getDistanceStr() {
                return distance < 1 ? String.format(Locale.CHINA, "%dm", (int)(distance * 1000))
                        : String.format(Locale.CHINA, "%skm", NumberUtils.format(String.valueOf(distance), 2));
            }

            /**
             * A null list comes back as an immutable empty list, which cannot be added to.
             */
            public List<String> getLabels() {
                return labels == null ? Collections.<String>emptyList() : labels;
            }

            public List<AreaValue> getAreaValue() {
                return areaValue == null ? Collections.<AreaValue>emptyList() : areaValue;
            }

            /** 获得编码与所在地区相同的区域信息,
             *  如果找不到就返回null **/
            public AreaValue getAreaValueSingle() {
                // A linear scan returns the first entry whose code equals this shop's area. With
                // duplicate codes the earliest entry wins, and both an empty list and no match
                // give null.
                if(areaValue == null || areaValue.size() == 0) {
                    return null;
                } else {
                    for(AreaValue tempAreaValue : areaValue) {
                        if(tempAreaValue.getCode() == area) {
                            return tempAreaValue;
                        }
                    }
                    return null;
                }
            }
        }
    }
}
