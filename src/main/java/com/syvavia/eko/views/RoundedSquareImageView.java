package com.syvavia.eko.views;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * RoundedImageView as tall as it is wide.
 */
public class RoundedSquareImageView extends RoundedImageView {

  public RoundedSquareImageView(Context context) {
    super(context);
  }

  public RoundedSquareImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public RoundedSquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
  }
}
