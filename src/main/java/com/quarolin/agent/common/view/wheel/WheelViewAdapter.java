/*
 * Supplies the row count and row text to WheelView; a null text is drawn as empty.
 */
package com.quarolin.agent.common.view.wheel;

/** The rows a WheelView shows. */
public interface WheelViewAdapter {
  int getItemsCount();

  /** The text of row index, 0 to getItemsCount() - 1. */
  CharSequence getItemText(int index);
}
