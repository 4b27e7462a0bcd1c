/*
 * Keeps a most-recent-first list of city names, stored as a JSON string under one cache key, and
 * reached through a lazily built single instance. addHistory reads the list through getHistory,
 * moves or inserts the city at the front, trims it to nine entries and writes the whole list back.
 */
package com.garnobex.lib.citypicker.helper;

import com.common.base.util.Checks;
import com.garnobex.lib.alpha.cache.CacheManager;
import com.garnobex.lib.alpha.util.JsonHelper;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CityHistory {

    public static final String HISTORY_CITY_KEY = "KEY_HISTORY_CITY";

    private CityHistory() {

    }

    public static CityHistory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public List<String> getHistory() {
        String historyString = CacheManager.getInstance().get(HISTORY_CITY_KEY);

        List<String> history = JsonHelper.LOVE.getGson().fromJson(
                historyString,
                new TypeToken<List<String>>() {
                }.getType()
        );

        // Gson yields null for a null string, so a missing key becomes an empty list; that list
        // cannot be changed, which is why addHistory builds a new one when it is empty.
        return historyString == null ? Collections.emptyList() : history;
    }

    public void addHistory(String city) {
        Checks.checkNotNull(city, "city == null");

        List<String> list = getHistory();

        if (list == null || list.isEmpty()) {
            list = new ArrayList<>();
            list.add(city);
        } else {
            // 如果历史有这个城市，把它拎到顶部
            if (list.contains(city)) {
                // Removing the earlier entry first keeps each city in the list once. For example,
                // a list of A, B, C with B added becomes B, A, C.
                list.remove(city);
            }
            list.add(0, city);
            // 最多存9个
            if (list.size() > 9) {
                // Only the first nine entries are kept. For example, ten entries leave indexes 0
                // to 8.
                list = list.subList(0, 9);
            }
        }

        CacheManager.getInstance().put(HISTORY_CITY_KEY, JsonHelper.LOVE.getGson().toJson(list));
    }

    /**
     * The holder class is loaded on the first getInstance call, so the instance is built once
     * without explicit locking.
     */
    private static final class InstanceHolder {
        static final CityHistory INSTANCE = new CityHistory();
    }
}
