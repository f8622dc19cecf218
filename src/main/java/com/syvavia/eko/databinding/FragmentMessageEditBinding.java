/*
 * Wraps the message edit layout: a ScrollView root with a cancel button, a compose text field and
 * a confirm button. The inflate overloads pass the new view to bind. bind checks the three
 * children in order and returns a holder with all three fields set, or throws naming the first id
 * it could not find.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.PrimaryTintedButton;
import com.syvavia.eko.views.TintedEditText;

public final class FragmentMessageEditBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TintedEditText composeBar;

  @NonNull
  public final PrimaryTintedButton confirmButton;

  /**
   * Reached only from bind, after every view has been checked for null.
   */
  private FragmentMessageEditBinding(@NonNull ScrollView rootView, @NonNull Button cancelButton,
      @NonNull TintedEditText composeBar, @NonNull PrimaryTintedButton confirmButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.composeBar = composeBar;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the ScrollView root; a true attachToParent with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_message_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageEditBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The lookup order cancelButton, composeBar, confirmButton decides which id is reported when
    // more than one view is missing.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = rootView.findViewById(R.id.cancelButton);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.composeBar;
      TintedEditText composeBar = rootView.findViewById(R.id.composeBar);
      if (composeBar == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      PrimaryTintedButton confirmButton = rootView.findViewById(R.id.confirmButton);
      if (confirmButton == null) {
        break missingId;
      }

      // The root passed to bind must be a ScrollView, or this cast throws ClassCastException.
      return new FragmentMessageEditBinding((ScrollView) rootView, cancelButton, composeBar,
          confirmButton);
    }
    // Turns the last assigned id, the one that failed, into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
