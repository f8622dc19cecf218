/*
 * Callbacks through which ConfirmPasswordPresenter drives the password confirmation screen.
 */
package com.syvavia.crypto.pinlock.views;

import com.syvavia.common.view.BaseView;

public interface ConfirmPasswordView extends BaseView {
  void setupViews();

  void openForgotPassword();

  void openCreatePin();

  void onError();
}
