/*
 * Keeps recent search terms as a single JSON array of strings stored in CacheManager under
 * HISTORY_KEY, through one shared instance. Reads parse that JSON, and each save rewrites the
 * whole list newest first, without duplicates and capped at MAX_HISTORY_SIZE entries.
 */
package com.garnobex.union.features.search;

import android.text.TextUtils;

import com.garnobex.lib.alpha.cache.CacheManager;
import com.garnobex.lib.alpha.util.JsonHelper;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchHistory {
  public static final String HISTORY_KEY = "KEY_HISTORY_LABEL";
  public static final int MAX_HISTORY_SIZE = 10;

  private SearchHistory() {
  }

  /**
   * Created once, on the first getInstance call, by class initialization.
   */
  private static final class SingletonHolder {
    static final SearchHistory INSTANCE = new SearchHistory();
  }

  public static SearchHistory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public List<String> getHistorySearches() {
    String searches = CacheManager.getInstance().get(HISTORY_KEY);
    timber.log.Timber.d("getHistorySearches searches " + searches);
    List<String> historyArray;
    try {
      historyArray = JsonHelper.LOVE.getGson().fromJson(searches, new TypeToken<List<String>>() {
      }.getType());
      // Gson yields null for null input, so a missing entry becomes an empty list, as does any
      // parse failure; that empty list cannot be modified, and saveHistory only edits a non-empty
      // result.
      if (searches == null) historyArray = Collections.emptyList();
    } catch (Exception e) {
      e.printStackTrace();
      historyArray = Collections.emptyList();
    }
    return historyArray;
  }

  public void saveHistory(String search) {
    if (TextUtils.isEmpty(search)) return;

    List<String> historyArray;
    List<String> localArray = getHistorySearches();
    if (localArray != null && !localArray.isEmpty()) {
      // A repeated term moves to the front: saving a into [b,a,c] gives [a,b,c].
      if (localArray.contains(search)) localArray.remove(search);
      localArray.add(0, search);
      // With 11 entries after insertion, only the newest 10 are written and the oldest drops.
      if (localArray.size() > MAX_HISTORY_SIZE) {
        historyArray = localArray.subList(0, MAX_HISTORY_SIZE);
      } else {
        historyArray = localArray;
      }
    } else {
      historyArray = new ArrayList<>();
      historyArray.add(search);
    }

    CacheManager.getInstance().put(HISTORY_KEY, JsonHelper.LOVE.getGson().toJson(historyArray));
  }

  public void clearHistory() {
    CacheManager.getInstance().remove(HISTORY_KEY);
  }
}
