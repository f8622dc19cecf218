/*
 * Squares itself by measuring with the width spec in both directions, ignoring the height spec the
 * parent gives.
 */
package com.syvavia.eko.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView as tall as it is wide.
 */
public class SquareImageView extends AppCompatImageView {

  public SquareImageView(Context context) {
    super(context);
  }

  public SquareImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // For example, EXACTLY 320px wide yields 320 by 320.
    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
  }
}
