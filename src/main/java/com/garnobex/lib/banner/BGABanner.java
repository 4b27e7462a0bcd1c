/*
 * Lays a full-size ViewPager and a bottom bar of dots inside a RelativeLayout, and setData
 * rebuilds both from the model list. The pager adapter hands out the ImageViews kept in views, so
 * index i in models, views and the dots is the same page. Auto play is one self-reposting Runnable
 * guarded by playing. Stopping clears the flag and the pending post, while touches and detaching
 * only drop and repost the post and leave the flag set.
 */
package com.garnobex.lib.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through one ImageView per model, with a dot per page. The Adapter
 * fills each page; the Delegate hears taps. Auto play turns the page every few seconds and pauses
 * while a finger is down.
 */
public class BGABanner extends RelativeLayout {

  public interface Adapter {
    void fillBannerItem(BGABanner banner, View itemView, Object model, int position);
  }

  public interface Delegate {
    void onBannerItemClick(BGABanner banner, View itemView, Object model, int position);
  }

  /**
   * Delay in ms between page turns, and also after a touch ends or the view is reattached.
   */
  private static final long AUTO_PLAY_INTERVAL = 3000L;

  private final ViewPager pager;
  private final LinearLayout dotContainer;

  private final List<Object> models = new ArrayList<>();
  private final List<ImageView> views = new ArrayList<>();

  private Adapter adapter;
  private Delegate delegate;
  private boolean autoPlayAble = true;
  private boolean playing;

  private final Runnable autoPlayTask = new Runnable() {
    @Override
    public void run() {
      // Ends the chain if play was stopped after this post was queued, or if the pages dropped
      // below two.
      if (!playing || views.size() < 2) {
        return;
      }
      // Example with 3 pages: from index 2, (2 + 1) % 3 gives 0, so the pager jumps back to the
      // first page.
      int next = (pager.getCurrentItem() + 1) % views.size();
      // Forward turns slide; the wrap back to the first page jumps.
      pager.setCurrentItem(next, next != 0);
      postDelayed(this, AUTO_PLAY_INTERVAL);
    }
  };

  public BGABanner(Context context) {
    this(context, null);
  }

  public BGABanner(Context context, AttributeSet attrs) {
    super(context, attrs);

    pager = new ViewPager(context);
    // The generated id lets the pager save and restore its state, since views without an id are
    // skipped.
    pager.setId(View.generateViewId());
    addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

    LinearLayout bottomBar = new LinearLayout(context);
    bottomBar.setOrientation(LinearLayout.HORIZONTAL);
    bottomBar.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
    bottomBar.setPadding(dp(10), dp(6), dp(10), dp(6));
    LayoutParams barParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    barParams.addRule(ALIGN_PARENT_BOTTOM);
    addView(bottomBar, barParams);

    dotContainer = new LinearLayout(context);
    dotContainer.setOrientation(LinearLayout.HORIZONTAL);
    bottomBar.addView(dotContainer, new LinearLayout.LayoutParams(
        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

    // Keeps the highlighted dot in step with the page, whether a swipe or auto play turned it.
    pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        updateIndicator(position);
      }
    });
  }

  public List<?> getModels() {
    return models;
  }

  public void setAdapter(Adapter adapter) {
    this.adapter = adapter;
  }

  public void setDelegate(Delegate delegate) {
    this.delegate = delegate;
  }

  public void setAutoPlayAble(boolean autoPlayAble) {
    this.autoPlayAble = autoPlayAble;
    if (!autoPlayAble) {
      stopAutoPlay();
    }
  }

  /**
   * Replaces the pages: one ImageView per model, filled by the Adapter. Callers give no tips.
   */
  public void setData(List<?> newModels, List<String> newTips) {
    // Play stops first, so no queued turn runs against the old pages while they are replaced.
    stopAutoPlay();
    models.clear();
    if (newModels != null) {
      models.addAll(newModels);
    }

    views.clear();
    for (int i = 0; i < models.size(); i++) {
      views.add(createItemView(i));
    }
    // A new adapter instance makes the pager drop its old pages and start over at the first one.
    pager.setAdapter(new BannerPagerAdapter());

    dotContainer.removeAllViews();
    // One page or none gets no dots at all.
    if (views.size() > 1) {
      for (int i = 0; i < views.size(); i++) {
        View dot = new View(getContext());
        LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(dp(6), dp(6));
        dotParams.leftMargin = dp(3);
        dotParams.rightMargin = dp(3);
        dotContainer.addView(dot, dotParams);
      }
    }
    // Matches the pager, which starts at page 0 under a fresh adapter. With no dots this paints
    // nothing.
    updateIndicator(0);
    startAutoPlay();
  }

  public void startAutoPlay() {
    // Clears any queued post first, so at most one turn is pending even when this is called
    // repeatedly.
    stopAutoPlay();
    if (autoPlayAble && views.size() > 1) {
      playing = true;
      postDelayed(autoPlayTask, AUTO_PLAY_INTERVAL);
    }
  }

  public void stopAutoPlay() {
    playing = false;
    removeCallbacks(autoPlayTask);
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        // A finger down drops the queued turn but leaves playing set, so the release can resume
        // play.
        if (playing) {
          removeCallbacks(autoPlayTask);
        }
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        if (playing) {
          // Reposts a full interval after release, so the page never turns right after the user
          // lets go.
          removeCallbacks(autoPlayTask);
          postDelayed(autoPlayTask, AUTO_PLAY_INTERVAL);
        }
        break;
      default:
        break;
    }
    return super.dispatchTouchEvent(event);
  }

  @Override
  protected void onDetachedFromWindow() {
    // Drops the post while off screen. playing stays set, so onAttachedToWindow can restart the
    // post.
    removeCallbacks(autoPlayTask);
    super.onDetachedFromWindow();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (playing) {
      removeCallbacks(autoPlayTask);
      postDelayed(autoPlayTask, AUTO_PLAY_INTERVAL);
    }
  }

  private ImageView createItemView(final int position) {
    final ImageView itemView = new ImageView(getContext());
    itemView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    itemView.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        if (delegate != null) {
          // position is fixed when the view is made and indexes models at click time.
          delegate.onBannerItemClick(BGABanner.this, itemView, models.get(position), position);
        }
      }
    });
    return itemView;
  }

  private void updateIndicator(int position) {
    for (int i = 0; i < dotContainer.getChildCount(); i++) {
      GradientDrawable dot = new GradientDrawable();
      dot.setShape(GradientDrawable.OVAL);
      dot.setColor(i == position ? Color.WHITE : 0x80FFFFFF);
      dotContainer.getChildAt(i).setBackground(dot);
    }
  }

  private int dp(float value) {
    return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
        getResources().getDisplayMetrics()));
  }

  private class BannerPagerAdapter extends PagerAdapter {

    @Override
    public int getCount() {
      return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
      // instantiateItem returns the page view itself, so the key is compared by identity.
      return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      // Views are reused from views rather than created here, so the Adapter refills a page each
      // time the pager instantiates it again.
      ImageView itemView = views.get(position);
      container.addView(itemView);
      if (adapter != null) {
        adapter.fillBannerItem(BGABanner.this, itemView, models.get(position), position);
      }
      return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      // Only detaches the view. It stays in views for the next instantiateItem.
      container.removeView((View) object);
    }
  }
}
