/*
 * Suggestion list whose height is capped at 181 dp. In full-screen mode it instead measures with
 * the height its parent offers.
 */
package com.syvavia.thread_.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.syvavia.eko.Utils.Utilities;

public class MentionSuggestionRecyclerView extends RecyclerView {

  boolean fullScreen = false;

  public MentionSuggestionRecyclerView(Context context) {
    super(context);
  }

  public MentionSuggestionRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MentionSuggestionRecyclerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void onMeasure(int widthSpec, int heightSpec) {
    // AT_MOST lets the list be shorter than 181 dp when its rows need less, but never taller. The
    // dp value is converted to pixels for the current screen density.
    int newSpec = fullScreen ? heightSpec : MeasureSpec.makeMeasureSpec(
        Utilities.dp(181, getContext()), MeasureSpec.AT_MOST);
    super.onMeasure(widthSpec, newSpec);
  }

  public void setFullScreen(boolean fullScreen) {
    this.fullScreen = fullScreen;
    // The new height rule takes effect only at the next measure, so a layout pass is requested.
    requestLayout();
  }
}
