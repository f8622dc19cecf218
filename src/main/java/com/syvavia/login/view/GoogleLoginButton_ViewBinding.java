/*
 * ButterKnife binding that fills GoogleLoginButton's two package-visible view fields by id and
 * clears them again on unbind.
 */
package com.syvavia.login.view;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.eko.R;
import com.google.android.gms.common.SignInButton;

public class GoogleLoginButton_ViewBinding implements Unbinder {
  private GoogleLoginButton target;

  public GoogleLoginButton_ViewBinding(GoogleLoginButton target) {
    // Uses the target view itself as the root searched for both ids.
    this(target, target);
  }

  public GoogleLoginButton_ViewBinding(GoogleLoginButton target, View source) {
    this.target = target;

    target.signInButton = Utils.findRequiredViewAsType(source, R.id.google_sign_in_button, "field 'signInButton'", SignInButton.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.google_sign_in_progress_bar, "field 'progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    GoogleLoginButton target = this.target;
    // A second unbind throws, since the first already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signInButton = null;
    target.progress = null;
  }
}
