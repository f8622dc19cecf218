/*
 * Gesture listener whose onFling checks distance, direction and speed before it calls the
 * swipeRight hook.
 */
package com.syvavia.common;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Turns a mostly horizontal fling to the right into swipeRight(); subclasses override it.
 */
public class OnSwipeListener extends GestureDetector.SimpleOnGestureListener {
  private static final int MIN_DISTANCE = 100;
  private static final int MIN_VELOCITY = 100;

  @Override
  public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    if (e1 == null || e2 == null) {
      // A missing start or end event cannot be measured, so the fling is not consumed.
      return false;
    }
    float dx = e2.getX() - e1.getX();
    float dy = e2.getY() - e1.getY();
    // The fling must move more than 100 px to the right, travel further horizontally than
    // vertically, and exceed 100 px/s horizontally; for example, dx 150, dy 40 and velocityX 300
    // trigger it, while any dx of -150 never does.
    if (dx > MIN_DISTANCE && Math.abs(dx) > Math.abs(dy) && Math.abs(velocityX) > MIN_VELOCITY) {
      swipeRight();
      return true;
    }
    return false;
  }

  public void swipeRight() {
  }
}
