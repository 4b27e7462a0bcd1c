/*
 * Row model for the sectioned adapter: the header constructor leaves t null, and the item
 * constructor leaves isHeader false and header null.
 */
package com.garnobex.lib.adapter.entity;

/**
 * One row of a sectioned list: either a header carrying {@link #header}, or an item carrying
 * {@link #t}.
 */
public abstract class SectionEntity<T> {

  public boolean isHeader;
  public T t;
  public String header;

  public SectionEntity(boolean isHeader, String header) {
    this.isHeader = isHeader;
    this.header = header;
  }

  public SectionEntity(T t) {
    this.t = t;
  }
}
