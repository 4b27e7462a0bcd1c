/*
 * Base for ListView-style adapters over a private copy of the data. getView inflates a row only
 * when no recycled view is given and stores the subclass's holder in the view's tag. Later passes
 * reuse that holder before calling bindViewHolder.
 */
package com.garnobex.lib.alpha.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T, H> extends BaseAdapter {

  private final LayoutInflater inflater;
  private final List<T> data;

  public BaseListAdapter(Context context, List<T> data) {
    inflater = LayoutInflater.from(context);
    // Because of the copy, later changes to the caller's list never show in the list.
    this.data = data == null ? new ArrayList<T>() : new ArrayList<>(data);
  }

  protected abstract H createViewHolder(View convertView);

  protected abstract void bindViewHolder(H holder, T entity, int position);

  @LayoutRes protected abstract int getLayoutId();

  @Override public int getCount() {
    return data.size();
  }

  @Override public T getItem(int position) {
    return data.get(position);
  }

  @Override public long getItemId(int position) {
    // Ids are positions, so they don't follow an entry when the data changes.
    return position;
  }

  @SuppressWarnings("unchecked")
  @Override public View getView(int position, View convertView, ViewGroup parent) {
    H holder;
    if (convertView == null) {
      convertView = inflater.inflate(getLayoutId(), parent, false);
      holder = createViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      // A recycled view was inflated in the branch above, so its tag holds the holder made for it.
      holder = (H) convertView.getTag();
    }
    bindViewHolder(holder, getItem(position), position);
    return convertView;
  }
}
