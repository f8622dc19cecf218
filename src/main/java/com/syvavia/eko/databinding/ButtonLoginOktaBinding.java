/*
 * Binds one login button layout whose root is a CardView, exposing its logo, progress bar and
 * title as typed fields. Either inflate overload builds the view tree and passes it to bind, which
 * checks each child by ID and builds the instance only if all are found. bind also works on a view
 * inflated elsewhere.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ButtonLoginOktaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, because bind casts the root once and passes it for both.
   */
  @NonNull
  public final CardView buttonLogin;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  private ButtonLoginOktaBinding(@NonNull CardView rootView, @NonNull CardView buttonLogin,
      @NonNull ImageView logo, @NonNull ProgressBar progress, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.logo = logo;
    this.progress = progress;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonLoginOktaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonLoginOktaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root gets layout params for that parent
    // without being added to it; the addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.button_login_okta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonLoginOktaBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a CardView fails with
    // ClassCastException ahead of the ID checks.
    CardView buttonLogin = (CardView) rootView;

    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it holding the ID that was not found; when
      // several are absent, only the first in this order is reported.
      id = R.id.logo;
      ImageView logo = rootView.findViewById(R.id.logo);
      if (logo == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.progress;
      ProgressBar progress = rootView.findViewById(com.ekocustom.ascender.R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = com.syvavia.R.id.title;
      TextView title = rootView.findViewById(com.syvavia.R.id.title);
      if (title == null) {
        break missingId;
      }

      return new ButtonLoginOktaBinding((CardView) rootView, buttonLogin, logo, progress, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
