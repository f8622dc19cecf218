/*
 * Draws one circle per adapter page, centred along the strip, and fills the one at the index it
 * keeps as the current page. setViewPager registers the strip with the pager and reads its
 * starting page; onPageSelected then updates that index and redraws.
 */
package com.syvavia.eko.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A strip of dots, one for each page of a ViewPager, the current page's dot filled. It listens to
 * the pager itself and hands the pager's page changes on to its own listener.
 */
public class DotProgressStrip extends View implements ViewPager.OnPageChangeListener {

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private ViewPager pager;
  private ViewPager.OnPageChangeListener listener;
  private int current;

  public DotProgressStrip(Context context) {
    super(context);
  }

  public DotProgressStrip(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public DotProgressStrip(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setViewPager(ViewPager pager) {
    // Detaching from the previous pager stops its page changes from still moving this strip's dot.
    if (this.pager != null) {
      this.pager.removeOnPageChangeListener(this);
    }
    this.pager = pager;
    // pager must be non-null here.
    pager.addOnPageChangeListener(this);
    current = pager.getCurrentItem();
    invalidate();
  }

  public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
    this.listener = listener;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    if (listener != null) {
      listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }
  }

  @Override
  public void onPageSelected(int position) {
    current = position;
    invalidate();
    if (listener != null) {
      listener.onPageSelected(position);
    }
  }

  @Override
  public void onPageScrollStateChanged(int state) {
    if (listener != null) {
      listener.onPageScrollStateChanged(state);
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Asks for a height of 24dp, which resolveSize keeps unless the parent's spec caps or fixes
    // it; the width takes what the parent offers.
    int height = Math.round(24 * getResources().getDisplayMetrics().density);
    setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
        resolveSize(height, heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // No pager, no adapter or an empty adapter draws nothing.
    int count = pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    if (count == 0) {
      return;
    }
    // The radius is a sixth of the height, so each dot is a third of the strip tall. For example,
    // with height 72, width 300 and 3 pages: radius 12, gap 48, start (300 - 96) / 2 = 102, giving
    // centres at 102, 150 and 198.
    float radius = getHeight() / 6f;
    float gap = radius * 4;
    float start = (getWidth() - gap * (count - 1)) / 2f;
    for (int i = 0; i < count; i++) {
      // The current dot is opaque white; the others are white at alpha 110 of 255.
      paint.setColor(i == current ? Color.WHITE : Color.argb(110, 255, 255, 255));
      canvas.drawCircle(start + gap * i, getHeight() / 2f, radius, paint);
    }
  }
}
