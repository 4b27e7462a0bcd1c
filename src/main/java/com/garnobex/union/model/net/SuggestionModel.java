/*
 * Carries one suggestion entry as BaseModel's payload. The entry holds an id, name, area, address,
 * SearchLoc location and area chain, readable only through getters. Suggestion also inherits from
 * StringAble.
 */
package com.garnobex.union.model.net;

import com.garnobex.union.model.bean.AreaValue;
import com.garnobex.union.model.bean.SearchLoc;
import com.garnobex.union.model.bean.StringAble;

import java.util.List;

public class SuggestionModel extends BaseModel<SuggestionModel.Suggestion> {

    public static class Suggestion extends StringAble {
        private int id;
        private String name;
        /**
         * Area is a long here, while Shop keeps its area as an int.
         */
        private long area;
        private String address;
        private SearchLoc loc;
        private List<AreaValue> areaValue;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public long getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }

        public SearchLoc getLoc() {
            return loc;
        }

        public List<AreaValue> getAreaValue() {
            return areaValue;
        }
    }
}
