/*
 * Binds a layout whose root is a CardView holding one text view, exposed as oneLogin. Both inflate
 * overloads end in bind, which throws naming the ID if that view is absent.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class LayoutOneLoginButtonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView oneLogin;

  private LayoutOneLoginButtonBinding(@NonNull CardView rootView, @NonNull TextView oneLogin) {
    this.rootView = rootView;
    this.oneLogin = oneLogin;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOneLoginButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOneLoginButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off so the inflater returns the CardView itself for bind; it is added to the
    // parent separately when requested.
    View root = inflater.inflate(R.layout.layout_one_login_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOneLoginButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.oneLogin;
      TextView oneLogin = rootView.findViewById(R.id.oneLogin);
      if (oneLogin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a CardView.
      return new LayoutOneLoginButtonBinding((CardView) rootView, oneLogin);
    }
    // Reached only through the break, with id set to the oneLogin ID, whose full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
