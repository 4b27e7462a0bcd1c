/*
 * Base for the drop-down's content pages. It keeps its registered selection listeners, and a
 * subclass calls dispatchSelectionDone to tell each of them, in the order they were added, that a
 * choice is finished.
 */
package com.garnobex.lib.menu;

import android.os.Bundle;
import android.support.v4.util.Pair;

import com.garnobex.lib.alpha.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class MenuFragment extends BaseFragment {
  private List<SelectionDoneListener> listeners = new ArrayList<>();

  @Override public void initData(Bundle savedInstanceState) {

  }

  @Override public int getLayoutId() {
    return 0;
  }

  @Override public Object getPresenter() {
    return null;
  }

  public void addListener(SelectionDoneListener listener) {
    listeners.add(listener);
  }

  protected void dispatchSelectionDone(Pair<Integer, Integer> positions) {
    for (SelectionDoneListener listener: listeners) {
      listener.onSelectionDone(positions);
    }
  }
}
