package com.syvavia.eko.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * The media gallery's grid (WorkspaceMediaGalleryFragment binds it); adds nothing to GridView
 * that its callers use.
 */
public class GridViewWithHeaderAndFooter extends GridView {

  public GridViewWithHeaderAndFooter(Context context) {
    super(context);
  }

  public GridViewWithHeaderAndFooter(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public GridViewWithHeaderAndFooter(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
