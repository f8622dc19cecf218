/*
 * Binds the change-password screen's views into the activity's fields and routes three widget
 * events to its handler methods. The constructor looks up each required view by id, stores it on
 * the target, and attaches listeners to the checkbox and two clickable texts. The listeners are
 * kept in fields here so that unbind can detach them after clearing the target's fields. Unbind
 * may run only once per binding.
 */
package com.syvavia.Settings;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.Activities.BaseActivityV2_ViewBinding;
import com.syvavia.eko.views.ColoredToolbar;
import com.syvavia.workflow.R;

public class ChangePasswordActivity_ViewBinding extends BaseActivityV2_ViewBinding {
  private ChangePasswordActivity target;

  /**
   * Kept only so unbind can remove the listener after the target's field has been nulled.
   */
  private View showPasswordView;

  private View forgotPasswordView;

  private View savePasswordView;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // The decor view is the root of the whole window, so any id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    // The base binding handles the views it owns first; this class then binds only this screen's
    // views.
    super(target, source);

    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ColoredToolbar.class);
    target.changePasswordDescription = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.change_password_description, "field 'changePasswordDescription'", TextView.class);
    target.currentPassword = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.current_password_result, "field 'currentPassword'", EditText.class);
    target.newPassword = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.new_password_result, "field 'newPassword'", EditText.class);
    target.confirmPassword = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.confirm_password_result, "field 'confirmPassword'", EditText.class);
    // One lookup serves both the field and the listener, so the description names both for the
    // error raised when the id is missing.
    view = Utils.findRequiredView(source, com.syvavia.eko.R.id.show_password, "field 'showPassword' and method 'onCheckedChanged'");
    target.showPassword = Utils.castView(view, com.syvavia.eko.R.id.show_password, "field 'showPassword'", CheckBox.class);
    showPasswordView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged();
      }
    });
    view = Utils.findRequiredView(source, com.syvavia.eko.R.id.forgot_password, "field 'forgotPassword' and method 'onClickForgotPassword'");
    target.forgotPassword = Utils.castView(view, com.syvavia.eko.R.id.forgot_password, "field 'forgotPassword'", TextView.class);
    forgotPasswordView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap runs onClickForgotPassword once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickForgotPassword();
      }
    });
    target.passwordRuleDetail = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.password_rule_detail, "field 'passwordRuleDetail'", TextView.class);
    view = Utils.findRequiredView(source, com.syvavia.eko.R.id.save_password, "field 'savePassword' and method 'onClickSavePassword'");
    target.savePassword = Utils.castView(view, com.syvavia.eko.R.id.save_password, "field 'savePassword'", TextView.class);
    savePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSavePassword();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A null target marks the binding as already cleared, so a second unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields means the activity no longer holds the views after unbind.
    target.toolbar = null;
    target.changePasswordDescription = null;
    target.currentPassword = null;
    target.newPassword = null;
    target.confirmPassword = null;
    target.showPassword = null;
    target.forgotPassword = null;
    target.passwordRuleDetail = null;
    target.savePassword = null;

    ((CompoundButton) showPasswordView).setOnCheckedChangeListener(null);
    showPasswordView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
    savePasswordView.setOnClickListener(null);
    savePasswordView = null;

    // The base binding is cleared last, after this class has released its own views.
    super.unbind();
  }
}
