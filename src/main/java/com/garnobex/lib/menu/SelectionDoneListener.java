/*
 * Callback through which a menu page reports a finished choice as a pair of positions.
 */
package com.garnobex.lib.menu;

import android.support.v4.util.Pair;

public interface SelectionDoneListener {
  /**
   * 选项完成
   */
  void onSelectionDone(Pair<Integer, Integer> positions);
}
