// Stand-in for the XRecyclerView library (not served): a RecyclerView with header views, a row divider and a refresh/load-more listener.
package cn.droidlover.xrecyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class XRecyclerView extends RecyclerView {

  public interface OnRefreshAndLoadMoreListener {
    void onRefresh();

    void onLoadMore(int page);
  }

  private final List<View> headerViews = new ArrayList<>();
  private HeaderAdapter headerAdapter;
  private OnRefreshAndLoadMoreListener onRefreshAndLoadMoreListener;

  public XRecyclerView(Context context) {
    super(context);
  }

  public XRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /** Without header views the adapter is set as it is; with them it is wrapped. */
  @SuppressWarnings("rawtypes")
  @Override public void setAdapter(Adapter adapter) {
    headerAdapter = headerViews.isEmpty() || adapter == null ? null : new HeaderAdapter(adapter);
    super.setAdapter(headerAdapter != null ? headerAdapter : adapter);
  }

  public void addHeaderView(View view) {
    headerViews.add(view);
    if (headerAdapter != null) {
      headerAdapter.notifyItemInserted(headerViews.size() - 1);
    } else if (getAdapter() != null) {
      setAdapter(getAdapter());
    }
  }

  public XRecyclerView horizontalDivider(@ColorRes int colorRes, @DimenRes int dimenRes) {
    int color = ContextCompat.getColor(getContext(), colorRes);
    int height = Math.max(1, getResources().getDimensionPixelSize(dimenRes));
    addItemDecoration(new DividerDecoration(color, height));
    return this;
  }

  public void setOnRefreshAndLoadMoreListener(OnRefreshAndLoadMoreListener listener) {
    // The listener is only stored: nothing in this stub calls onRefresh or onLoadMore, whereas the
    // library's XRecyclerView calls onLoadMore when the list is scrolled to its end.
    this.onRefreshAndLoadMoreListener = listener;
  }

  /** Draws a line of the given colour and height under every row but the last. */
  private static final class DividerDecoration extends ItemDecoration {
    private final Paint paint = new Paint();
    private final int height;

    DividerDecoration(int color, int height) {
      paint.setColor(color);
      paint.setStyle(Paint.Style.FILL);
      this.height = height;
    }

    @Override public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
        @NonNull RecyclerView parent, @NonNull State state) {
      int position = parent.getChildAdapterPosition(view);
      boolean last = position == NO_POSITION || position >= state.getItemCount() - 1;
      outRect.set(0, 0, 0, last ? 0 : height);
    }

    @Override public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent,
        @NonNull State state) {
      int left = parent.getPaddingLeft();
      int right = parent.getWidth() - parent.getPaddingRight();
      for (int i = 0; i < parent.getChildCount(); i++) {
        View child = parent.getChildAt(i);
        int position = parent.getChildAdapterPosition(child);
        if (position == NO_POSITION || position >= state.getItemCount() - 1) {
          continue;
        }
        LayoutParams params = (LayoutParams) child.getLayoutParams();
        int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
        canvas.drawRect(left, top, right, top + height, paint);
      }
    }
  }

  private static final class HeaderViewHolder extends ViewHolder {
    HeaderViewHolder(View itemView) {
      super(itemView);
    }
  }

  /** Header rows first, then the inner adapter's rows, whose changes are passed on shifted. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private final class HeaderAdapter extends Adapter<ViewHolder> {
    private static final int HEADER_TYPE_BASE = Integer.MIN_VALUE;

    private final Adapter inner;
    private final AdapterDataObserver innerObserver = new AdapterDataObserver() {
      @Override public void onChanged() {
        notifyDataSetChanged();
      }

      @Override public void onItemRangeChanged(int positionStart, int itemCount) {
        notifyItemRangeChanged(positionStart + headerViews.size(), itemCount);
      }

      @Override public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        notifyItemRangeChanged(positionStart + headerViews.size(), itemCount, payload);
      }

      @Override public void onItemRangeInserted(int positionStart, int itemCount) {
        notifyItemRangeInserted(positionStart + headerViews.size(), itemCount);
      }

      @Override public void onItemRangeRemoved(int positionStart, int itemCount) {
        notifyItemRangeRemoved(positionStart + headerViews.size(), itemCount);
      }

      @Override public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        for (int i = 0; i < itemCount; i++) {
          notifyItemMoved(fromPosition + headerViews.size() + i, toPosition + headerViews.size() + i);
        }
      }
    };

    HeaderAdapter(Adapter inner) {
      this.inner = inner;
      setHasStableIds(inner.hasStableIds());
    }

    private boolean isHeader(int position) {
      return position < headerViews.size();
    }

    @Override public int getItemCount() {
      return headerViews.size() + inner.getItemCount();
    }

    @Override public int getItemViewType(int position) {
      return isHeader(position) ? HEADER_TYPE_BASE + position
          : inner.getItemViewType(position - headerViews.size());
    }

    @Override public long getItemId(int position) {
      return isHeader(position) ? Long.MIN_VALUE + position
          : inner.getItemId(position - headerViews.size());
    }

    @NonNull @Override public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      int index = viewType - HEADER_TYPE_BASE;
      if (index >= 0 && index < headerViews.size()) {
        View header = headerViews.get(index);
        if (header.getParent() instanceof ViewGroup) {
          ((ViewGroup) header.getParent()).removeView(header);
        }
        if (header.getLayoutParams() == null) {
          header.setLayoutParams(new LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return new HeaderViewHolder(header);
      }
      return inner.onCreateViewHolder(parent, viewType);
    }

    @Override public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
      if (!isHeader(position)) {
        inner.onBindViewHolder(holder, position - headerViews.size());
      }
    }

    @Override public void onBindViewHolder(@NonNull ViewHolder holder, int position,
        @NonNull List<Object> payloads) {
      if (!isHeader(position)) {
        inner.onBindViewHolder(holder, position - headerViews.size(), payloads);
      }
    }

    @Override public void onViewRecycled(@NonNull ViewHolder holder) {
      if (!(holder instanceof HeaderViewHolder)) {
        inner.onViewRecycled(holder);
      }
    }

    @Override public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
      if (!(holder instanceof HeaderViewHolder)) {
        inner.onViewAttachedToWindow(holder);
      }
    }

    @Override public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
      if (!(holder instanceof HeaderViewHolder)) {
        inner.onViewDetachedFromWindow(holder);
      }
    }

    @Override public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
      inner.registerAdapterDataObserver(innerObserver);
      inner.onAttachedToRecyclerView(recyclerView);
    }

    @Override public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
      inner.unregisterAdapterDataObserver(innerObserver);
      inner.onDetachedFromRecyclerView(recyclerView);
    }
  }
}
