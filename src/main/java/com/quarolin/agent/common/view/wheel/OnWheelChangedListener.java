/*
 * setCurrentItem fires this with the old and new row indices, and only when they differ.
 */
package com.quarolin.agent.common.view.wheel;

/** Hears the current row of a WheelView change. */
public interface OnWheelChangedListener {
  void onChanged(WheelView wheel, int oldValue, int newValue);
}
