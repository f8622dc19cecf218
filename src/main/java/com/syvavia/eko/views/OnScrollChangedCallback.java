package com.syvavia.eko.views;

/**
 * Told how far a scrollable view's content has scrolled, in pixels from its top.
 */
public interface OnScrollChangedCallback {

  void onScroll(int scrollY);
}
