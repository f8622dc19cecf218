/*
 * Binds the change-password layout, giving typed access to its text inputs, their TextInputLayout
 * views, labels, a checkbox and an included toolbar. inflate builds the tree, and bind looks up
 * each of twelve ids in field order. bind stops at the first null and throws with that id's
 * resource name. The toolbar is wrapped in ToolbarBlackTextDelayedBinding, so callers reach its
 * children through that nested object.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changePasswordDescription;

  /**
   * Each password appears as a TextInputEditText field and a separate TextInputLayout field. bind
   * looks each one up by its own id, so both must exist in the layout.
   */
  @NonNull
  public final TextInputEditText confirmPasswordResult;

  @NonNull
  public final TextInputLayout confirmPasswordView;

  @NonNull
  public final TextInputEditText currentPasswordResult;

  @NonNull
  public final TextInputLayout currentPasswordView;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final TextInputEditText newPasswordResult;

  @NonNull
  public final TextInputLayout newPasswordView;

  @NonNull
  public final TextView passwordRuleDetail;

  /**
   * Typed as TextView, so the element under save_password must be a TextView or a subclass.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView savePassword;

  @NonNull
  public final CheckBox showPassword;

  @NonNull
  public final ToolbarBlackTextDelayedBinding toolbar;

  /**
   * Reached only from bind, with all twelve views already checked to be non-null.
   */
  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changePasswordDescription,
      @NonNull TextInputEditText confirmPasswordResult,
      @NonNull TextInputLayout confirmPasswordView,
      @NonNull TextInputEditText currentPasswordResult,
      @NonNull TextInputLayout currentPasswordView, @NonNull TextView forgotPassword,
      @NonNull TextInputEditText newPasswordResult, @NonNull TextInputLayout newPasswordView,
      @NonNull TextView passwordRuleDetail, @NonNull TextView savePassword,
      @NonNull CheckBox showPassword, @NonNull ToolbarBlackTextDelayedBinding toolbar) {
    this.rootView = rootView;
    this.changePasswordDescription = changePasswordDescription;
    this.confirmPasswordResult = confirmPasswordResult;
    this.confirmPasswordView = confirmPasswordView;
    this.currentPasswordResult = currentPasswordResult;
    this.currentPasswordView = currentPasswordView;
    this.forgotPassword = forgotPassword;
    this.newPasswordResult = newPasswordResult;
    this.newPasswordView = newPasswordView;
    this.passwordRuleDetail = passwordRuleDetail;
    this.savePassword = savePassword;
    this.showPassword = showPassword;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false. When attaching is requested, it happens through
    // parent.addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing view is reported by the first failing id in this order. For example, with both
    // new_password_result and save_password absent, only new_password_result is named.
    missingId: {
      id = R.id.change_password_description;
      TextView changePasswordDescription = rootView.findViewById(id);
      if (changePasswordDescription == null) {
        break missingId;
      }

      id = R.id.confirm_password_result;
      TextInputEditText confirmPasswordResult = rootView.findViewById(id);
      if (confirmPasswordResult == null) {
        break missingId;
      }

      id = R.id.confirm_password_view;
      TextInputLayout confirmPasswordView = rootView.findViewById(id);
      if (confirmPasswordView == null) {
        break missingId;
      }

      id = R.id.current_password_result;
      TextInputEditText currentPasswordResult = rootView.findViewById(id);
      if (currentPasswordResult == null) {
        break missingId;
      }

      id = R.id.current_password_view;
      TextInputLayout currentPasswordView = rootView.findViewById(id);
      if (currentPasswordView == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      TextView forgotPassword = rootView.findViewById(id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.new_password_result;
      TextInputEditText newPasswordResult = rootView.findViewById(id);
      if (newPasswordResult == null) {
        break missingId;
      }

      id = R.id.new_password_view;
      TextInputLayout newPasswordView = rootView.findViewById(id);
      if (newPasswordView == null) {
        break missingId;
      }

      id = R.id.password_rule_detail;
      TextView passwordRuleDetail = rootView.findViewById(id);
      if (passwordRuleDetail == null) {
        break missingId;
      }

      id = R.id.save_password;
      TextView savePassword = rootView.findViewById(id);
      if (savePassword == null) {
        break missingId;
      }

      id = R.id.show_password;
      CheckBox showPassword = rootView.findViewById(id);
      if (showPassword == null) {
        break missingId;
      }

      // The toolbar id comes from another package's R class. The view found under it is passed
      // whole to the nested binding.
      id = com.syvavia.workflow.R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding checks the toolbar's own children, and any exception it throws
      // propagates without going through the missing-id path.
      ToolbarBlackTextDelayedBinding binding_toolbar = ToolbarBlackTextDelayedBinding.bind(toolbar);

      // The layout root must be a LinearLayout for this cast to succeed.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, changePasswordDescription,
          confirmPasswordResult, confirmPasswordView, currentPasswordResult, currentPasswordView,
          forgotPassword, newPasswordResult, newPasswordView, passwordRuleDetail, savePassword,
          showPassword, binding_toolbar);
    }
    // Reached only after a break, with id left at the failed lookup. The name has
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
