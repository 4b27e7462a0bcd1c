/*
 * Models recommended shops: each Recommend holds a shop's id, name, address, score, pv percentage,
 * picture, labels, distance in km and area list. Besides plain getters and setters, it derives
 * display text. The pv percentage and the distance are formatted into strings on first request and
 * cached in two fields marked @Expose with both directions off, so Gson setups that honor @Expose
 * skip them.
 */
package com.garnobex.union.model.net;

import android.text.TextUtils;

import com.garnobex.lib.alpha.util.JsonHelper;
import com.garnobex.lib.alpha.util.NumberUtils;
import com.garnobex.union.model.bean.AreaValue;
import com.garnobex.union.model.bean.Photo;
import com.google.gson.annotations.Expose;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * <p><b>描述: 推荐数据</b></p>
 */
public class RecommendModel extends BaseModel<RecommendModel.Recommend> {

    /**
     * <p><b>描述: 推荐</b></p>
     */
    public static class Recommend {

        private int id;                                 // id
        private String name;                            // 商家名称
        private String address;                         // 商家地址
        private double score;                           // 商家评分
        private String pvPercent;                       // 福元抵值百分之多少
        private Photo pic;                              // 商家图像
        private List<String> labels;                    // 商家标签
        private double distance;                        // 距离（km）
        private List<AreaValue> areaValue;              // 区域信息
        @Expose(deserialize = false, serialize = false) private String distanceStr;   // 距离字符串
        @Expose(deserialize = false, serialize = false) private String pvPercentStr;

        @Override
        public String toString() {
            return JsonHelper.LOVE.getGson().toJson(this);
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getScore() {
            return score;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * A missing pvPercent reads as "0", so pvPercent() parses it to 0 instead of failing on
         * null; other non-numeric text still makes Float.parseFloat throw.
         */
        public String getPvPercent() {
            return pvPercent == null ? "0" : pvPercent;
        }

        /**
         * Built once and then cached: with pvPercent "0.5" the prefix text is followed by 50 and a
         * percent sign. The % is added with concat because a lone % inside the format string would
         * be taken as a conversion.
         */
        public String getPvPercentStr() {
            return !TextUtils.isEmpty(pvPercentStr)
                    ? pvPercentStr
                    : (pvPercentStr = String.format(Locale.CHINA, "最高可用福元支付%d", pvPercent()).concat("%"));
        }

        public double getDistance() { return distance; }

        /**
         * Below 1 km the distance is shown in whole meters, truncated, so 0.3567 gives 356m. From
         * 1 km up it goes through NumberUtils.format with 2 and gets a km suffix. The result is
         * cached, so a later setDistance does not change it.
         */
        public String getDistanceStr() {
            return !TextUtils.isEmpty(distanceStr)
                    ? this.distanceStr
                    :distance < 1
                    ? (distanceStr = String.format(Locale.CHINA, "%dm", (int)(distance * 1000)))
                    : (distanceStr = String.format(Locale.CHINA, "%skm", NumberUtils.format(String.valueOf(distance), 2)));
        }

        /**
         * The cast truncates toward zero, so 2.9 km gives 2.
         */
        public int getDistanceInt() { return (int)distance; }

        public void setDistance(double distance) { this.distance = distance; }

        public List<String> getLabels() {
            return labels;
        }

        /**
         * Returns an empty string rather than null when there are no labels, so the result can be
         * displayed directly.
         */
        public String getLabel() { return labels == null || labels.size() == 0 ? "" : labels.get(0); }

        public void setLabels(List<String> labels) {
            this.labels = labels;
        }

        public Photo getPic() {
            return pic;
        }

        public String getPicName() { return pic != null ? pic.getName() : ""; }

        public void setPic(Photo pic) {
            this.pic = pic;
        }

        public List<AreaValue> getAreaValue() { return areaValue == null ? Collections.<AreaValue>emptyList() : areaValue; }

        /** 获得数组里面最后一个区域信息,
         *  没有就返回null **/
        public AreaValue getAreaValueSingle() {
            return areaValue == null || areaValue.size() == 0 ? null : areaValue.get(areaValue.size() - 1);
        }

        /**
         * Treats pvPercent as a fraction, scales it by 100 and truncates. "0.5" gives 50 and
         * "0.999" gives 99; a missing value gives 0.
         */
        private int pvPercent() {
            return (int) (Float.parseFloat(getPvPercent()) * 100);
        }
    }

}
