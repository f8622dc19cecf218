package com.syvavia.eko.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView never measured taller than a third of the screen, so that a growing content (such as
 * the picked users' tags) scrolls instead of pushing the views below it away.
 */
public class BoundedScrollView extends ScrollView {

  public BoundedScrollView(Context context) {
    super(context);
  }

  public BoundedScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BoundedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int maxHeight = getResources().getDisplayMetrics().heightPixels / 3;
    int height = MeasureSpec.getSize(heightMeasureSpec);
    if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED || height > maxHeight) {
      heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}
