/*
 * Fragment base that meets BaseView with no-op progress dialogs, itself as lifecycle owner, and an
 * Uber rebuilt from the arguments on every getUber call.
 */
package com.syvavia.common.view;

import androidx.lifecycle.LifecycleOwner;

import com.syvavia.App.EkoFragment;
import com.syvavia.perform.common.model.Uber;

public abstract class BaseFragment extends EkoFragment implements BaseView {

  @Override
  public Uber getUber() {
    return new Uber(this.getArguments());
  }

  @Override
  public void showProgressDialog() {
  }

  @Override
  public void dismissProgressDialog() {
  }

  @Override
  public LifecycleOwner getLifecycleOwner() {
    return this;
  }
}
