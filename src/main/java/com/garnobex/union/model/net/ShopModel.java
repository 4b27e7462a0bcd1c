/*
 * Holds one shop record as the payload of BaseModel and exposes its fields through getters only;
 * nothing here sets them, so an unfilled field keeps its Java default (0, 0.0 or null). Most
 * getters return the stored value unchanged. getPics replaces a null list with an empty one.
 * getIndustryValueStr and getLabelsStr turn the list fields into display strings and return ""
 * when the list is null.
 */
package com.garnobex.union.model.net;

import com.garnobex.union.model.bean.AreaValue;
import com.garnobex.union.model.bean.Photo;

import java.util.Collections;
import java.util.List;

/**
 * Binds BaseModel's payload type to Shop, so the model's data entries are Shop instances.
 */
public class ShopModel extends BaseModel<ShopModel.Shop> {

    /**
     * Flags such as isShowAddress and isShowTel are kept as ints, not booleans, and their getters
     * return the raw number.
     */
    public static class Shop {
        private int id;
        private int uid;
        private int status;
        private String name;
        private String description;
        private int area;
        private String address;
        private int bigIndustry;
        private int industry;
        private double score;
        private double lng;
        private double lat;
        private int isShowAddress;
        private String telUser;
        private String tel;
        private int isShowTel;
        private String qq;
        private String createdAt;
        private String statusValue;
        private String pvPercent;
        private Photo pic;
        private List<Photo> pics;
        private List<String> industryValue;
        private List<String> labels;
        private List<AreaValue> areaValue;

        public int getId() {
            return id;
        }

        public int getUid() {
            return uid;
        }

        public int getStatus() {
            return status;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public int getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }

        public double getScore() {
            return score;
        }

        public int getBigIndustry() {
            return bigIndustry;
        }

        public int getIndustry() {
            return industry;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public int getIsShowAddress() {
            return isShowAddress;
        }

        public String getTelUser() {
            return telUser;
        }

        public String getTel() {
            return tel;
        }

        public int getIsShowTel() {
            return isShowTel;
        }

        public String getQq() {
            return qq;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getStatusValue() {
            return statusValue;
        }

        public String getPvPercent() {
            return pvPercent;
        }

        public Photo getPic() {
            return pic;
        }

        public List<Photo> getPics() {
            // A null pics list becomes the shared immutable empty list. Callers can always iterate
            // the result, but in that case they cannot add to it.
            return pics == null ? Collections.<Photo>emptyList() : pics;
        }

        public List<String> getIndustryValue() {
            // Unlike getPics, this returns null when the list was never filled.
            return industryValue;
        }

        public String getIndustryValueStr() {
            // Uses only the first two entries, joined by a hyphen: ["A","B","C"] gives "A-B". A
            // null list or a list with fewer than two entries gives "".
            if (industryValue != null && industryValue.size() >= 2) {
                return industryValue.get(0)
                                    .concat("-")
                                    .concat(industryValue.get(1));
            } else {
                return "";
            }
        }

        public String getLabelsStr() {
            String labelsString = "";
            // A null labels list leaves the result as "".
            if (labels != null && labels.size() >= 0) {
                StringBuilder labelBuilder = new StringBuilder();
                for (String s : labels) {
                    // Each label is followed by one space and the trailing space is trimmed:
                    // ["x","y"] builds "x y " and returns "x y". An empty list gives "". Spaces at
                    // the outer ends of the first or last label are trimmed too.
                    labelBuilder.append(s).append(" ");
                }
                labelsString = labelBuilder.toString().trim();
            }
            return labelsString;
        }

        public List<AreaValue> getAreaValue() {
            return areaValue;
        }
    }
}
