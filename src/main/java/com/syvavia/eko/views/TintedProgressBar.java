/*
 * Each constructor runs init after the superclass has applied its attributes, so the theme tint
 * replaces any tint set in XML.
 */
package com.syvavia.eko.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.syvavia.util.Colors;

/**
 * ProgressBar drawn in the app theme colour.
 */
public class TintedProgressBar extends ProgressBar {

  public TintedProgressBar(Context context) {
    super(context);
    init();
  }

  public TintedProgressBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public TintedProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    // One tint list serves both the indeterminate and the determinate drawable, so the bar keeps
    // its colour in either mode; the colour is read once.
    ColorStateList tint = ColorStateList.valueOf(Colors.INSTANCE.theme());
    setIndeterminateTintList(tint);
    setProgressTintList(tint);
  }
}
