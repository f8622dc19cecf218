/*
 * ButterKnife binding for ConfirmPasswordActivity. The constructor looks up each required view by
 * id, casts it into the activity's fields, and attaches debouncing click listeners that call
 * onShowPasswordClick, onClickConfirm and onClickForgot. The clicked views are kept so that unbind
 * can detach their listeners, null every bound field and then let the base binding clean up.
 */
package com.syvavia.crypto.pinlock.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.common.view.TintedButtonWithProgress;
import com.syvavia.eko.Activities.BaseActivity_ViewBinding;
import com.syvavia.eko.R;

public class ConfirmPasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ConfirmPasswordActivity target;

  private View showPasswordClickView;

  private View confirmClickView;

  private View forgotPasswordClickView;

  public ConfirmPasswordActivity_ViewBinding(ConfirmPasswordActivity target) {
    // Without an explicit root, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmPasswordActivity_ViewBinding(final ConfirmPasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // If the id is missing or the view has the wrong type, the lookup fails with the quoted field
    // name in its message.
    target.usernameEditText = Utils.findRequiredViewAsType(source, R.id.confirm_username_edittext, "field 'usernameEditText'", EditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.confirm_password_edittext, "field 'passwordEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirm_show_password_imageview, "field 'showPasswordImageView' and method 'onShowPasswordClick'");
    target.showPasswordImageView = Utils.castView(view, R.id.confirm_show_password_imageview, "field 'showPasswordImageView'", ImageView.class);
    showPasswordClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession after the first, so
    // a double tap gives one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowPasswordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_button, "field 'confirmButton' and method 'onClickConfirm'");
    target.confirmButton = Utils.castView(view, R.id.confirm_button, "field 'confirmButton'", TintedButtonWithProgress.class);
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_forgot_password_textview, "field 'forgotPasswordTextView' and method 'onClickForgot'");
    target.forgotPasswordTextView = Utils.castView(view, R.id.confirm_forgot_password_textview, "field 'forgotPasswordTextView'", TextView.class);
    forgotPasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickForgot();
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmPasswordActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usernameEditText = null;
    target.passwordEditText = null;
    target.showPasswordImageView = null;
    target.confirmButton = null;
    target.forgotPasswordTextView = null;

    // The listeners are removed so the views no longer hold the activity through the anonymous
    // listener classes.
    showPasswordClickView.setOnClickListener(null);
    showPasswordClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
    forgotPasswordClickView.setOnClickListener(null);
    forgotPasswordClickView = null;

    super.unbind();
  }
}
