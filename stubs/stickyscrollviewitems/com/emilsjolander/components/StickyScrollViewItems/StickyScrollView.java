/*
 * Stand-in for StickyScrollViewItems' StickyScrollView (com.emilsjolander.components), which no
 * registry here serves. Its callers (eko/Utils/EkoScrollView) use it as a ScrollView: its
 * constructors only; children are not pinned while scrolling.
 */
package com.emilsjolander.components.StickyScrollViewItems;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class StickyScrollView extends ScrollView {

  public StickyScrollView(Context context) {
    super(context);
  }

  public StickyScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public StickyScrollView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}
