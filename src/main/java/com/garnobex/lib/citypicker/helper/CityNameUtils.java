/*
 * Shortens a place name by dropping its last character, taking it from the area when the area
 * contains the county character and from the city otherwise; the chosen string must be non-empty.
 */
package com.garnobex.lib.citypicker.helper;

public class CityNameUtils {

    public static String stripSuffix(String city, String area) {
        String stripCity;

        if (area.contains("县")) {
            // 直辖县要特殊处理，去点最后一个字符（县）

            stripCity = area.substring(0, area.length() - 1);
        } else {
            // 区也是好区，不舍区，放过它

            // 去尾巴
            stripCity = city.substring(0, city.length() - 1);
        }

        return stripCity;
    }
}
