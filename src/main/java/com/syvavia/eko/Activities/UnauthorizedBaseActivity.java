package com.syvavia.eko.Activities;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.viewbinding.ViewBinding;

import butterknife.ButterKnife;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * Base of every screen, signed in or not: sets the content view from the subclass's view binding,
 * or else from its layout resource, and binds its Butter Knife views. A screen that gives neither
 * sets its own content (or none).
 */
public abstract class UnauthorizedBaseActivity<Binding extends ViewBinding> extends RxAppCompatActivity {

  protected Binding binding;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = getViewBinding();
    if (binding != null) {
      setContentView(binding.getRoot());
    } else if (getActivityLayoutRes() != 0) {
      setContentView(getActivityLayoutRes());
    }
    if (isLayoutProvided()) {
      ButterKnife.bind(this);
    }
  }

  /** The screen's view binding, inflated anew; null when the screen has none. */
  protected Binding getViewBinding() {
    return null;
  }

  /** The screen's layout; 0 when the screen has none. */
  @LayoutRes
  protected int getActivityLayoutRes() {
    return 0;
  }

  /** Whether onCreate set the content view from the binding or the layout resource. */
  protected boolean isLayoutProvided() {
    return binding != null || getActivityLayoutRes() != 0;
  }
}
