/*
 * Adds a header view type to the list adapter. Entries flagged isHeader get their own layout and
 * are bound through convertHeader, while item entries and the footer fall through to the base
 * class, which keeps the click handling and load-more trigger for them.
 */
package com.garnobex.lib.adapter;

import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garnobex.lib.adapter.entity.SectionEntity;

import java.util.List;

/**
 * Sectioned list: items whose {@code isHeader} is set use the header layout and
 * {@link #convertHeader}, the others the item layout and {@link #convert}.
 */
public abstract class BaseSectionQuickAdapter<T extends SectionEntity<?>, VH extends BaseViewHolder>
    extends BaseQuickAdapter<T, VH> {

  /**
   * Distinct from the base types 0 and 1, so header holders are never reused for item or footer
   * rows.
   */
  private static final int TYPE_HEADER = 2;

  @LayoutRes private final int headerLayout;

  public BaseSectionQuickAdapter(@LayoutRes int itemLayout, @LayoutRes int headerLayout, List<T> data) {
    super(itemLayout);
    this.headerLayout = headerLayout;
    if (data != null) {
      dataList.addAll(data);
    }
  }

  protected abstract void convertHeader(VH holder, T item);

  @Override public int getItemViewType(int position) {
    // The size check keeps the footer position from being looked up in the data list.
    if (position < getDataSize() && getItem(position).isHeader) {
      return TYPE_HEADER;
    }
    return super.getItemViewType(position);
  }

  @SuppressWarnings("unchecked")
  @Override public VH onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == TYPE_HEADER) {
      // Header holders get no click listener; only the base item path sets one.
      return (VH) new BaseViewHolder(
          LayoutInflater.from(parent.getContext()).inflate(headerLayout, parent, false));
    }
    return super.onCreateViewHolder(parent, viewType);
  }

  @Override public void onBindViewHolder(VH holder, int position) {
    if (getItemViewType(position) == TYPE_HEADER) {
      convertHeader(holder, getItem(position));
    } else {
      super.onBindViewHolder(holder, position);
    }
  }
}
