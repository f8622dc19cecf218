package com.syvavia.eko.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager for zoomable pages: a touch that a zoomed page leaves the pager in a state it cannot
 * handle (IllegalArgumentException from a pointer index) is dropped instead of crashing. The
 * gesture detectors added with addSwipeListener see every touch first.
 */
public class HackyViewPager extends ViewPager {

  private final List<GestureDetector> swipeListeners = new ArrayList<>();

  public HackyViewPager(Context context) {
    super(context);
  }

  public HackyViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void addSwipeListener(GestureDetector detector) {
    swipeListeners.add(detector);
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    for (GestureDetector detector : swipeListeners) {
      detector.onTouchEvent(ev);
    }
    return super.dispatchTouchEvent(ev);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    try {
      return super.onInterceptTouchEvent(ev);
    } catch (IllegalArgumentException e) {
      return false;
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    try {
      return super.onTouchEvent(ev);
    } catch (IllegalArgumentException e) {
      return false;
    }
  }
}
