/*
 * Backs a RecyclerView list with one row per entry of dataList and, once any footer view exists,
 * one extra last row holding a vertical LinearLayout of all footers. Subclasses bind entries in
 * convert. onCreateViewHolder sets item clicks that look up the holder's position when clicked,
 * and onBindViewHolder asks the load-more listener for a page when the last row is bound. The
 * loadingMore and loadMoreEnded flags gate those requests: loadMoreComplete clears the first,
 * loadMoreEnd sets the second, and setData resets both.
 */
package com.garnobex.lib.adapter;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import com.alibaba.android.vlayout.DelegateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter for a vlayout DelegateAdapter (or a plain RecyclerView): one row per item of
 * {@link #dataList}, then one row holding every footer view.
 */
public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder>
    extends DelegateAdapter.Adapter<VH> {

  /**
   * Every position below dataList.size() is an item row; the one position after it is the footer
   * row.
   */
  static final int TYPE_ITEM = 0;
  static final int TYPE_FOOTER = 1;

  @LayoutRes private final int itemLayout;
  /**
   * setData swaps in a new list, so subclasses must read this field each time rather than keep a
   * reference to it.
   */
  protected List<T> dataList = new ArrayList<>();

  /**
   * Created by the first addFooterView and reused for every footer holder; it counts as a row only
   * while it has children.
   */
  private LinearLayout footerLayout;
  private OnItemClickListener onItemClickListener;

  private LoadMoreListener loadMoreListener;
  private RecyclerView recyclerView;
  private boolean loadingMore;
  private boolean loadMoreEnded;

  public BaseQuickAdapter(@LayoutRes int itemLayout) {
    this.itemLayout = itemLayout;
  }

  protected abstract void convert(VH holder, T item, int position);

  @Override public int getItemCount() {
    return dataList.size() + getFooterLayoutCount();
  }

  @Override public int getItemViewType(int position) {
    return position < dataList.size() ? TYPE_ITEM : TYPE_FOOTER;
  }

  @SuppressWarnings("unchecked")
  @Override public VH onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == TYPE_FOOTER) {
      // A view has only one parent, so the shared footer layout is taken out of the row it sat in
      // before it is given to the new holder; attaching a view that still has a parent throws.
      ViewParent oldParent = footerLayout.getParent();
      if (oldParent instanceof ViewGroup) {
        ((ViewGroup) oldParent).removeView(footerLayout);
      }
      return (VH) new BaseViewHolder(footerLayout);
    }
    View itemView = LayoutInflater.from(parent.getContext()).inflate(itemLayout, parent, false);
    VH holder = (VH) new BaseViewHolder(itemView);
    itemView.setOnClickListener(view -> {
      // The position is read at click time, not bind time, so it stays right after inserts and
      // removals. NO_POSITION (-1) fails the >= 0 test and the footer row fails the size test.
      int position = positionOf(holder);
      if (onItemClickListener != null && position >= 0 && position < dataList.size()) {
        onItemClickListener.onItemClick(this, view, position);
      }
    });
    return holder;
  }

  @Override public void onBindViewHolder(VH holder, int position) {
    if (position < dataList.size()) {
      convert(holder, dataList.get(position), position);
    }
    // The last row is the footer when there is one, else the last item: with 20 items and a footer
    // the count is 21, and binding position 20 triggers the request.
    if (position == getItemCount() - 1) {
      requestLoadMore();
    }
  }

  public void setData(List<T> data) {
    // Copies the list so later changes to the caller's list don't reach the adapter, and clears
    // both paging flags so a new first page can page again.
    dataList = data == null ? new ArrayList<>() : new ArrayList<>(data);
    loadingMore = false;
    loadMoreEnded = false;
    notifyDataSetChanged();
  }

  public void addData(List<T> data) {
    int start = dataList.size();
    dataList.addAll(data);
    // Rows are inserted from the old size on, so any footer row moves down: with 10 items, adding
    // 5 inserts positions 10 to 14 and the footer goes from 10 to 15.
    notifyItemRangeInserted(start, data.size());
  }

  public T getItem(int position) {
    return dataList.get(position);
  }

  public int getDataSize() {
    return dataList.size();
  }

  /**
   * Rows below the removed one are rebound too, so listeners that captured a position at bind
   * time see the new one.
   */
  public void remove(int position) {
    dataList.remove(position);
    notifyItemRemoved(position);
    notifyItemRangeChanged(position, dataList.size() - position);
  }

  public void notifyChangedAt(int position) {
    notifyItemChanged(position);
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    onItemClickListener = listener;
  }

  /**
   * Binding the last row asks the listener for the next page, once until loadMoreComplete or
   * loadMoreEnd. setData starts paging over.
   */
  public void setOnLoadMoreListener(LoadMoreListener listener, RecyclerView recyclerView) {
    loadMoreListener = listener;
    this.recyclerView = recyclerView;
  }

  public boolean isLoadingMore() {
    return loadingMore;
  }

  public void loadMoreComplete() {
    loadingMore = false;
  }

  public void loadMoreEnd() {
    loadingMore = false;
    loadMoreEnded = true;
  }

  public int getFooterLayoutCount() {
    return footerLayout == null || footerLayout.getChildCount() == 0 ? 0 : 1;
  }

  public void addFooterView(View footer) {
    if (footerLayout == null) {
      footerLayout = new LinearLayout(footer.getContext());
      footerLayout.setOrientation(LinearLayout.VERTICAL);
      footerLayout.setLayoutParams(new RecyclerView.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
    footerLayout.addView(footer);
    // Only the first footer adds a row. Later ones go into the existing layout, whose row already
    // sits at position dataList.size().
    if (footerLayout.getChildCount() == 1) {
      notifyItemInserted(dataList.size());
    }
  }

  private void requestLoadMore() {
    // An empty list never pages, and a request in flight or an ended list stops repeats while the
    // last row is bound again.
    if (loadMoreListener == null || loadingMore || loadMoreEnded || dataList.isEmpty()) {
      return;
    }
    // The flag is set before posting so a second bind of the last row can't ask twice. Posting
    // runs the listener after the current bind pass, since RecyclerView refuses notify calls such
    // as addData's while it is laying out.
    loadingMore = true;
    recyclerView.post(loadMoreListener::onLoadMore);
  }

  /**
   * The holder's position inside this adapter; inside a DelegateAdapter the adapter position
   * counts the rows of the adapters before this one.
   */
  private int positionOf(VH holder) {
    int position = holder.getAdapterPosition();
    ViewParent parent = holder.itemView.getParent();
    if (position != RecyclerView.NO_POSITION && parent instanceof RecyclerView) {
      RecyclerView.Adapter<?> adapter = ((RecyclerView) parent).getAdapter();
      if (adapter instanceof DelegateAdapter) {
        // Maps the position over all adapters to one inside this adapter: if the adapters before
        // this one hold 3 rows, global position 5 gives 2.
        return ((DelegateAdapter) adapter).findOffsetPosition(position);
      }
    }
    return position;
  }

  public interface OnItemClickListener {
    void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
  }

  public interface LoadMoreListener {
    void onLoadMore();
  }
}
