package com.syvavia.eko.views.tagview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The tag views' name for the workflow part's BoundedLinearLayout (a LinearLayout never measured
 * wider than its max width); adds nothing.
 */
public class BoundedLinearLayout
    extends com.syvavia.workflow.presentation.customview.BoundedLinearLayout {

  public BoundedLinearLayout(Context context) {
    super(context);
  }

  public BoundedLinearLayout(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public BoundedLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
