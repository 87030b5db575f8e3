/*
 * Immutable pairing of a typed value with its display text; both are fixed in the constructor and
 * may be null.
 */
package com.galneto.powerrouter.tool.installer.client.widget.dropdown.item;

/**
 * The value of a drop-down entry and the text shown for it.
 */
public class DropDownItemValue<T> {
  private final T value;
  private final String text;

  public DropDownItemValue(T value, String text) {
    this.value = value;
    this.text = text;
  }

  public T getValue() {
    return value;
  }

  public String getText() {
    return text;
  }
}
