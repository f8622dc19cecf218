package com.syvavia.common.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.syvavia.perform.common.model.Uber;

/**
 * The base of the compound views that inflate their own layout into themselves (the card and task
 * screens' bars and sections). As a BaseView it hands on to its screen: the screen's start data
 * and its progress dialog.
 */
public class BaseCustomView extends FrameLayout implements BaseView {

  public BaseCustomView(Context context) {
    super(context);
  }

  public BaseCustomView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BaseCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public Uber getUber() {
    Context screen = screen();
    if (screen instanceof BaseView) {
      return ((BaseView) screen).getUber();
    }
    return screen instanceof Activity ? new Uber(((Activity) screen).getIntent()) : new Uber((Bundle) null);
  }

  @Override
  public void showProgressDialog() {
    Context screen = screen();
    if (screen instanceof BaseView) {
      ((BaseView) screen).showProgressDialog();
    }
  }

  @Override
  public void dismissProgressDialog() {
    Context screen = screen();
    if (screen instanceof BaseView) {
      ((BaseView) screen).dismissProgressDialog();
    }
  }

  /** The activity this view is shown in, through any context wrappers. */
  private Context screen() {
    Context context = getContext();
    while (!(context instanceof Activity) && context instanceof ContextWrapper) {
      context = ((ContextWrapper) context).getBaseContext();
    }
    return context;
  }
}
