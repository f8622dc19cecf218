/*
 * Wraps the confirm-password screen's inflated view tree and gives typed references to its button,
 * two EditTexts, show-password ImageView and forgot-password TextView. Both inflate overloads end
 * in bind, which looks up each child by id in a fixed order. bind either builds the holder or
 * throws on the first id it cannot find. Every field is final and set once by the private
 * constructor, so a holder exists only when all five views were found.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.common.view.TintedButtonWithProgress;
import com.syvavia.eko.R;

public final class ActivityConfirmPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TintedButtonWithProgress confirmButton;

  @NonNull
  public final TextView confirmForgotPasswordTextview;

  @NonNull
  public final EditText confirmPasswordEdittext;

  @NonNull
  public final ImageView confirmShowPasswordImageview;

  @NonNull
  public final EditText confirmUsernameEdittext;

  private ActivityConfirmPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TintedButtonWithProgress confirmButton,
      @NonNull TextView confirmForgotPasswordTextview, @NonNull EditText confirmPasswordEdittext,
      @NonNull ImageView confirmShowPasswordImageview, @NonNull EditText confirmUsernameEdittext) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.confirmForgotPasswordTextview = confirmForgotPasswordTextview;
    this.confirmPasswordEdittext = confirmPasswordEdittext;
    this.confirmShowPasswordImageview = confirmShowPasswordImageview;
    this.confirmUsernameEdittext = confirmUsernameEdittext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the container supplies no layout params and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached here, so parent only supplies layout
    // params. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_confirm_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of the labelled block, skipping the constructor, and id still
    // holds the id that failed. For example, if confirm_button is found but
    // confirm_forgot_password_textview is not, id ends as the text view's id.
    missingId: {
      id = R.id.confirm_button;
      TintedButtonWithProgress confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirm_forgot_password_textview;
      TextView confirmForgotPasswordTextview = rootView.findViewById(id);
      if (confirmForgotPasswordTextview == null) {
        break missingId;
      }

      id = R.id.confirm_password_edittext;
      EditText confirmPasswordEdittext = rootView.findViewById(id);
      if (confirmPasswordEdittext == null) {
        break missingId;
      }

      id = R.id.confirm_show_password_imageview;
      ImageView confirmShowPasswordImageview = rootView.findViewById(id);
      if (confirmShowPasswordImageview == null) {
        break missingId;
      }

      id = R.id.confirm_username_edittext;
      EditText confirmUsernameEdittext = rootView.findViewById(id);
      if (confirmUsernameEdittext == null) {
        break missingId;
      }

      return new ActivityConfirmPasswordBinding((LinearLayout) rootView, confirmButton,
          confirmForgotPasswordTextview, confirmPasswordEdittext, confirmShowPasswordImageview,
          confirmUsernameEdittext);
    }
    // The failing id becomes its full resource name, so the exception names the exact view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
