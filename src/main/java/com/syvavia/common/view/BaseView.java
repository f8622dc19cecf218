/*
 * Contract for views that expose an Uber and show or dismiss progress dialogs.
 */
package com.syvavia.common.view;

import com.syvavia.perform.common.model.Uber;

public interface BaseView {

  Uber getUber();

  void showProgressDialog();

  void dismissProgressDialog();

}
