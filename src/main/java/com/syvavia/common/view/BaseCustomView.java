package com.syvavia.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The base of the compound views that inflate their own layout into themselves (the card and task
 * screens' bars and sections).
 */
public class BaseCustomView extends FrameLayout {

  public BaseCustomView(Context context) {
    super(context);
  }

  public BaseCustomView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BaseCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
