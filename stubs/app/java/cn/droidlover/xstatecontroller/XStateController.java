// Stand-in for the XStateController library (not served): shows one of content, loading, empty or error; the XML children are the content.
package cn.droidlover.xstatecontroller;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class XStateController extends FrameLayout {

  private static final int STATE_CONTENT = 0;
  private static final int STATE_LOADING = 1;
  private static final int STATE_EMPTY = 2;
  private static final int STATE_ERROR = 3;

  private final Map<View, Integer> hiddenContent = new HashMap<>();
  private View loadingView;
  private View emptyView;
  private View errorView;
  private int state = STATE_LOADING;

  public XStateController(Context context) {
    this(context, null);
  }

  public XStateController(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public XStateController(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    loadingView = new ProgressBar(context);
    addView(loadingView, new LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    emptyView = messageView(context, "暂无数据");
    addView(emptyView, new LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    errorView = messageView(context, "加载失败，点击重试");
    errorView.setClickable(true);
    addView(errorView, new LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    showState(STATE_LOADING);
  }

  private static TextView messageView(Context context, String text) {
    TextView view = new TextView(context);
    view.setText(text);
    view.setGravity(Gravity.CENTER);
    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    view.setTextColor(0xFF999999);
    return view;
  }

  /** Content views added while another state shows stay hidden until showContent. */
  @Override public void addView(View child, int index, ViewGroup.LayoutParams params) {
    super.addView(child, index, params);
    if (state != STATE_CONTENT && isContent(child)) {
      hiddenContent.put(child, child.getVisibility());
      child.setVisibility(GONE);
    }
  }

  private boolean isContent(View child) {
    return child != loadingView && child != emptyView && child != errorView;
  }

  public void showContent() {
    showState(STATE_CONTENT);
  }

  public void showLoading() {
    showState(STATE_LOADING);
  }

  public void showEmpty() {
    showState(STATE_EMPTY);
  }

  public void showError() {
    showState(STATE_ERROR);
  }

  public View getErrorView() {
    return errorView;
  }

  private void showState(int newState) {
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (!isContent(child)) {
        continue;
      }
      if (newState == STATE_CONTENT) {
        Integer visibility = hiddenContent.remove(child);
        if (visibility != null) {
          child.setVisibility(visibility);
        }
      } else if (!hiddenContent.containsKey(child)) {
        hiddenContent.put(child, child.getVisibility());
        child.setVisibility(GONE);
      }
    }
    if (newState == STATE_CONTENT) {
      hiddenContent.clear();
    }
    loadingView.setVisibility(newState == STATE_LOADING ? VISIBLE : GONE);
    emptyView.setVisibility(newState == STATE_EMPTY ? VISIBLE : GONE);
    errorView.setVisibility(newState == STATE_ERROR ? VISIBLE : GONE);
    state = newState;
  }
}
