/*
 * Holds typed references to the views of the password-change layout, whose root is a ScrollView.
 * inflate loads the layout and hands the root to bind. bind finds each id in a fixed order and
 * constructs the object only when every view exists. The first missing id is reported in a
 * NullPointerException. The three password inputs and the save button use custom view classes, so
 * the layout must declare those exact classes for the implicit casts in bind to succeed.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.PrimaryTintedButton;
import com.syvavia.eko.views.TintedEditText;
import com.syvavia.eko.views.TintedProgressBar;

public final class FragmentPwdBinding implements ViewBinding {
  /**
   * Private and typed as ScrollView to match the cast in bind; getRoot is its only accessor.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TintedEditText confirmPass;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView error;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TintedEditText newPass;

  @NonNull
  public final TextView newText;

  @NonNull
  public final TintedEditText oldPass;

  @NonNull
  public final TextView oldText;

  @NonNull
  public final TintedProgressBar progressBar;

  @NonNull
  public final PrimaryTintedButton saveButton;

  @NonNull
  public final TextView showAll;

  /**
   * Called only from bind, with arguments in field order; each is stored as given.
   */
  private FragmentPwdBinding(@NonNull ScrollView rootView, @NonNull Button cancelButton,
      @NonNull TintedEditText confirmPass, @NonNull TextView confirmText, @NonNull TextView error,
      @NonNull LinearLayout linearLayout, @NonNull TintedEditText newPass,
      @NonNull TextView newText, @NonNull TintedEditText oldPass, @NonNull TextView oldText,
      @NonNull TintedProgressBar progressBar, @NonNull PrimaryTintedButton saveButton,
      @NonNull TextView showAll) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmPass = confirmPass;
    this.confirmText = confirmText;
    this.error = error;
    this.linearLayout = linearLayout;
    this.newPass = newPass;
    this.newText = newText;
    this.oldPass = oldPass;
    this.oldText = oldText;
    this.progressBar = progressBar;
    this.saveButton = saveButton;
    this.showAll = showAll;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only so the inflater can build the root's layout params; attaching is done
   * separately, and attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPwdBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Checks stop at the first miss. If oldPass and showAll were both absent, the exception names
    // only oldPass, which is checked first.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmPass;
      TintedEditText confirmPass = rootView.findViewById(id);
      if (confirmPass == null) {
        break missingId;
      }

      id = R.id.confirmText;
      TextView confirmText = rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.newPass;
      TintedEditText newPass = rootView.findViewById(id);
      if (newPass == null) {
        break missingId;
      }

      id = R.id.newText;
      TextView newText = rootView.findViewById(id);
      if (newText == null) {
        break missingId;
      }

      id = R.id.oldPass;
      TintedEditText oldPass = rootView.findViewById(id);
      if (oldPass == null) {
        break missingId;
      }

      id = R.id.oldText;
      TextView oldText = rootView.findViewById(id);
      if (oldText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      TintedProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.saveButton;
      PrimaryTintedButton saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.showAll;
      TextView showAll = rootView.findViewById(id);
      if (showAll == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ScrollView, even after every lookup
      // succeeded.
      return new FragmentPwdBinding((ScrollView) rootView, cancelButton, confirmPass, confirmText,
          error, linearLayout, newPass, newText, oldPass, oldText, progressBar, saveButton,
          showAll);
    }
    // id still holds the first missing id here; getResourceName gives its package-qualified name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
