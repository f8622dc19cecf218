package com.syvavia.eko.views;

/**
 * A scrollable view that reports its scroll position to one callback.
 */
public interface ObservableScrollable {

  void setOnScrollChangedCallback(OnScrollChangedCallback callback);
}
