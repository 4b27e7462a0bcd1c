/*
 * Holds the hot-search response as a list of HotSearch items, each only a name set once through
 * its constructor.
 */
package com.garnobex.union.model.net;

/**
 * <p><b>描述: 热门搜索</b></p>
 */
public class HotSearchModel extends BaseModel<HotSearchModel.HotSearch> {
    
    /**
     * <p><b>描述: 热门搜索</b></p>
     */
    public static class HotSearch {
        
        private String name;
        
        public HotSearch(String name) { this.name = name; }
    
        public String getName() {
            return name;
        }
    }
}
