/*
 * Binds the Google sign-in button layout, whose FrameLayout root doubles as buttonLogin and holds
 * a Play services SignInButton and a ProgressBar. inflate leads to bind. bind casts the root, then
 * looks up the button and the progress bar in that order. The first missing view ends binding with
 * a NullPointerException naming its ID.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.google.android.gms.common.SignInButton;

/**
 * A view binding class for the layout/button_login_google.xml file.
 */
public final class ButtonLoginGoogleBinding implements ViewBinding {
  /**
   * Same object as buttonLogin, since bind passes the cast root for both.
   */
  private final FrameLayout rootView;

  /**
   * #button_login
   */
  public final FrameLayout buttonLogin;

  /**
   * #google_sign_in_button
   */
  public final SignInButton googleSignInButton;

  /**
   * #google_sign_in_progress_bar
   */
  public final ProgressBar googleSignInProgressBar;

  private ButtonLoginGoogleBinding(FrameLayout rootView, FrameLayout buttonLogin,
      SignInButton googleSignInButton, ProgressBar googleSignInProgressBar) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.googleSignInButton = googleSignInButton;
    this.googleSignInProgressBar = googleSignInProgressBar;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * applies [layoutInflater] with null and do not attach to a parent
   */
  @NonNull
  public static ButtonLoginGoogleBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * applies [layoutInflater] and [parent] to [layout]
   */
  @NonNull
  public static ButtonLoginGoogleBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind casts. With true the
    // parent would come back instead. If attachToParent is true, parent must be non-null for
    // addView.
    View root = layoutInflater.inflate(R.layout.button_login_google, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonLoginGoogleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException ahead of any missing-view error.
      FrameLayout buttonLogin = (FrameLayout) rootView;

      // The view with this ID must be a SignInButton or a subclass for the assignment to hold. If
      // it is absent, id keeps this ID and the progress bar is never searched.
      id = R.id.google_sign_in_button;
      SignInButton googleSignInButton = rootView.findViewById(id);
      if (googleSignInButton == null) {
        break missingId;
      }

      id = R.id.google_sign_in_progress_bar;
      ProgressBar googleSignInProgressBar = rootView.findViewById(id);
      if (googleSignInProgressBar == null) {
        break missingId;
      }

      return new ButtonLoginGoogleBinding((FrameLayout) rootView, buttonLogin, googleSignInButton,
          googleSignInProgressBar);
    }
    // Resolves the stored ID to its resource name, so the message names the missing view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
