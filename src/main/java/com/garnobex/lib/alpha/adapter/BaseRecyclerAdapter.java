/*
 * RecyclerView adapter for one row layout over an owned item list. Subclasses wrap each inflated
 * row in a holder and bind by position, and the list methods change items and send the matching
 * notify call so the view stays in step.
 */
package com.garnobex.lib.alpha.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private final LayoutInflater inflater;
  private final List<T> items = new ArrayList<>();

  public BaseRecyclerAdapter(Context context) {
    inflater = LayoutInflater.from(context);
  }

  @LayoutRes public abstract int getItemLayout();

  public abstract RecyclerView.ViewHolder onCreateViewHolder(View rootView);

  public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

  /**
   * Every row uses the same layout; viewType is not consulted.
   */
  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return onCreateViewHolder(inflater.inflate(getItemLayout(), parent, false));
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    onBindItemViewHolder(holder, position);
  }

  @Override public int getItemCount() {
    return items.size();
  }

  public List<T> getDataSource() {
    // Returns the live list, so changing it directly must be followed by a notify call.
    return items;
  }

  public void setData(List<T> data) {
    // Copying first lets callers pass getDataSource() itself; otherwise clear would empty the list
    // being copied.
    List<T> copy = new ArrayList<>(data);
    items.clear();
    items.addAll(copy);
    notifyDataSetChanged();
  }

  public void clearData() {
    items.clear();
    notifyDataSetChanged();
  }

  public void addElement(T element) {
    items.add(element);
    // The new element sits at index size - 1, the position reported.
    notifyItemInserted(items.size() - 1);
  }

  /**
   * Rows below the removed one are rebound too, so listeners that captured a position at bind
   * time see the new one.
   */
  public void removeElement(int position) {
    items.remove(position);
    notifyItemRemoved(position);
    notifyItemRangeChanged(position, items.size() - position);
  }

  public void updateElement(T element, int position) {
    items.set(position, element);
    notifyItemChanged(position);
  }
}
