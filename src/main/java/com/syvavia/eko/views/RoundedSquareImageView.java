/*
 * Squares the image by passing the width spec as the height spec when measuring; square(false)
 * goes back to the parent's own height spec.
 */
package com.syvavia.eko.views;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * RoundedImageView as tall as it is wide, unless square(false) lets it take its own height.
 */
public class RoundedSquareImageView extends RoundedImageView {

  private boolean square = true;

  public RoundedSquareImageView(Context context) {
    super(context);
  }

  public RoundedSquareImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public RoundedSquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void square(boolean enable) {
    square = enable;
    // requestLayout makes the new choice take effect at the next measure pass.
    requestLayout();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // With the width spec reused, the height is measured under the same constraint as the width:
    // for example, EXACTLY 200px gives 200 by 200.
    super.onMeasure(widthMeasureSpec, square ? widthMeasureSpec : heightMeasureSpec);
  }
}
