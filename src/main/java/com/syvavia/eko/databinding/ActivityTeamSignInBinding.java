/*
 * Gives typed access to the team sign-in layout, a RelativeLayout root holding username and
 * password fields, domain and region spinners, a login button with progress, several login buttons
 * of distinct custom types, a divider include and assorted text views. The inflate overloads build
 * the tree from R.layout.activity_team_sign_in and pass it to bind. bind resolves twenty-six child
 * ids in field order and returns the binding only if every one is present. Ids come from two R
 * classes, yet all must be found under the same root. Callers read the public final fields;
 * nothing here sets text, listeners or visibility.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.syvavia.common.view.TintedButtonWithProgress;
import com.syvavia.eko.R;
import com.syvavia.eko.views.TintedProgressBar;
import com.syvavia.login.view.GoogleLoginButton;
import com.syvavia.login.view.OktaLoginButton;
import com.syvavia.login.view.OneLoginButton;
import com.syvavia.login.view.TrueLoginButton;

@SuppressWarnings("ALL")
public final class ActivityTeamSignInBinding implements ViewBinding {

  /**
   * Root of the inflated layout, returned by getRoot; bind casts the passed view to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  /**
   * googleButton, oktaButton, oneLoginButton and trueButton each use a separate custom class;
   * findViewById's generic result is cast on assignment, so a layout view of another class under
   * one of these ids throws ClassCastException during bind.
   */
  @NonNull
  public final GoogleLoginButton googleButton;

  /**
   * Login button with its own progress indicator, separate from loginLoadingProgress; each is
   * looked up under its own id.
   */
  @NonNull
  public final TintedButtonWithProgress loginButton;

  @NonNull
  public final TextView loginCreateNewWorkpaceTextview;

  @NonNull
  public final TextView loginCustomDomainTextview;

  /**
   * Binding for the included divider layout, not a view; it is created through
   * DividerLoginBinding.bind from the found view.
   */
  @NonNull
  public final DividerLoginBinding loginDivider;

  @NonNull
  public final RelativeLayout loginDomainBox;

  @NonNull
  public final RelativeLayout loginDomainLayout;

  /**
   * The domain and region spinners are exposed as AppCompatSpinner; nothing here sets adapters or
   * selection.
   */
  @NonNull
  public final AppCompatSpinner loginDomainSpinner;

  @NonNull
  public final TextView loginHelpCenterTextview;

  @NonNull
  public final TextView loginJoinWorkspaceTextview;

  @NonNull
  public final TintedProgressBar loginLoadingProgress;

  @NonNull
  public final ImageView loginLogoImageview;

  /**
   * loginPasswordEdittext and loginUsernameEdittext are plain EditText references; this class
   * never reads or writes their contents.
   */
  @NonNull
  public final EditText loginPasswordEdittext;

  @NonNull
  public final RelativeLayout loginPasswordLayout;

  /**
   * loginRegionBox and loginDomainBox are RelativeLayout containers distinct from
   * loginDomainLayout and loginPasswordLayout; each has its own id, and all four must be present.
   */
  @NonNull
  public final RelativeLayout loginRegionBox;

  @NonNull
  public final AppCompatSpinner loginRegionSpinner;

  @NonNull
  public final LinearLayout loginRegisterLayout;

  @NonNull
  public final TextView loginResetPasswordTextview;

  @NonNull
  public final ImageView loginShowPasswordImageview;

  @NonNull
  public final EditText loginUsernameEdittext;

  @NonNull
  public final OktaLoginButton oktaButton;

  @NonNull
  public final OneLoginButton oneLoginButton;

  @NonNull
  public final LinearLayout poweredByEkoContainer;

  @NonNull
  public final TextView signUpTextview;

  @NonNull
  public final TrueLoginButton trueButton;

  /**
   * Arguments follow field order exactly; many share types such as TextView and RelativeLayout, so
   * a swapped pair would still compile, and bind's call must keep this order.
   */
  private ActivityTeamSignInBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull GoogleLoginButton googleButton,
      @NonNull TintedButtonWithProgress loginButton,
      @NonNull TextView loginCreateNewWorkpaceTextview, @NonNull TextView loginCustomDomainTextview,
      @NonNull DividerLoginBinding loginDivider, @NonNull RelativeLayout loginDomainBox,
      @NonNull RelativeLayout loginDomainLayout, @NonNull AppCompatSpinner loginDomainSpinner,
      @NonNull TextView loginHelpCenterTextview, @NonNull TextView loginJoinWorkspaceTextview,
      @NonNull TintedProgressBar loginLoadingProgress, @NonNull ImageView loginLogoImageview,
      @NonNull EditText loginPasswordEdittext, @NonNull RelativeLayout loginPasswordLayout,
      @NonNull RelativeLayout loginRegionBox, @NonNull AppCompatSpinner loginRegionSpinner,
      @NonNull LinearLayout loginRegisterLayout, @NonNull TextView loginResetPasswordTextview,
      @NonNull ImageView loginShowPasswordImageview, @NonNull EditText loginUsernameEdittext,
      @NonNull OktaLoginButton oktaButton, @NonNull OneLoginButton oneLoginButton,
      @NonNull LinearLayout poweredByEkoContainer, @NonNull TextView signUpTextview,
      @NonNull TrueLoginButton trueButton) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.googleButton = googleButton;
    this.loginButton = loginButton;
    this.loginCreateNewWorkpaceTextview = loginCreateNewWorkpaceTextview;
    this.loginCustomDomainTextview = loginCustomDomainTextview;
    this.loginDivider = loginDivider;
    this.loginDomainBox = loginDomainBox;
    this.loginDomainLayout = loginDomainLayout;
    this.loginDomainSpinner = loginDomainSpinner;
    this.loginHelpCenterTextview = loginHelpCenterTextview;
    this.loginJoinWorkspaceTextview = loginJoinWorkspaceTextview;
    this.loginLoadingProgress = loginLoadingProgress;
    this.loginLogoImageview = loginLogoImageview;
    this.loginPasswordEdittext = loginPasswordEdittext;
    this.loginPasswordLayout = loginPasswordLayout;
    this.loginRegionBox = loginRegionBox;
    this.loginRegionSpinner = loginRegionSpinner;
    this.loginRegisterLayout = loginRegisterLayout;
    this.loginResetPasswordTextview = loginResetPasswordTextview;
    this.loginShowPasswordImageview = loginShowPasswordImageview;
    this.loginUsernameEdittext = loginUsernameEdittext;
    this.oktaButton = oktaButton;
    this.oneLoginButton = oneLoginButton;
    this.poweredByEkoContainer = poweredByEkoContainer;
    this.signUpTextview = signUpTextview;
    this.trueButton = trueButton;
  }

  /**
   * Returns the same RelativeLayout that bind received, narrowing the View return type of the
   * ViewBinding interface.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form inflates without a parent, so the root gets no parent-derived layout
   * params and stays detached.
   */
  @NonNull
  public static ActivityTeamSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot stays false; attaching happens
    // in addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_team_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamSignInBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the exception names the first missing one.
    int id;
    // Each of the twenty-six lookups breaks to the throw as soon as its view is missing, so later
    // ids are not checked and the message names only the first gap; with login_divider absent, for
    // instance, the divider binding is never built and id holds the login_divider id.
    missingId: {
      id = R.id.bottom_container;
      LinearLayout bottomContainer = rootView.findViewById(id);
      if (bottomContainer == null) {
        break missingId;
      }

      // This id and most that follow resolve through a second R class; only five of the
      // twenty-six, such as bottom_container and login_custom_domain_textview, come from this
      // module's R.
      id = com.ekocustom.ascender.R.id.google_button;
      GoogleLoginButton googleButton = rootView.findViewById(id);
      if (googleButton == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.login_button;
      TintedButtonWithProgress loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.login_create_new_workpace_textview;
      TextView loginCreateNewWorkpaceTextview = rootView.findViewById(id);
      if (loginCreateNewWorkpaceTextview == null) {
        break missingId;
      }

      id = R.id.login_custom_domain_textview;
      TextView loginCustomDomainTextview = rootView.findViewById(id);
      if (loginCustomDomainTextview == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.login_divider;
      View loginDivider = rootView.findViewById(id);
      if (loginDivider == null) {
        break missingId;
      }
      // The divider binding is built as soon as its view is found, before the later lookups, so it
      // is discarded if a later id is missing.
      DividerLoginBinding binding_loginDivider = DividerLoginBinding.bind(loginDivider);

      id = com.ekocustom.ascender.R.id.login_domain_box;
      RelativeLayout loginDomainBox = rootView.findViewById(id);
      if (loginDomainBox == null) {
        break missingId;
      }

      id = R.id.login_domain_layout;
      RelativeLayout loginDomainLayout = rootView.findViewById(id);
      if (loginDomainLayout == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.login_domain_spinner;
      AppCompatSpinner loginDomainSpinner = rootView.findViewById(id);
      if (loginDomainSpinner == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.login_help_center_textview;
      TextView loginHelpCenterTextview = rootView.findViewById(id);
      if (loginHelpCenterTextview == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.login_join_workspace_textview;
      TextView loginJoinWorkspaceTextview = rootView.findViewById(id);
      if (loginJoinWorkspaceTextview == null) {
        break missingId;
      }

      id = R.id.login_loading_progress;
      // The progress bar is a custom tinted subclass; like every field here, bind stores it
      // without changing its visibility.
      TintedProgressBar loginLoadingProgress = rootView.findViewById(id);
      if (loginLoadingProgress == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.login_logo_imageview;
      ImageView loginLogoImageview = rootView.findViewById(id);
      if (loginLogoImageview == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.login_password_edittext;
      EditText loginPasswordEdittext = rootView.findViewById(id);
      if (loginPasswordEdittext == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.login_password_layout;
      RelativeLayout loginPasswordLayout = rootView.findViewById(id);
      if (loginPasswordLayout == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.login_region_box;
      RelativeLayout loginRegionBox = rootView.findViewById(id);
      if (loginRegionBox == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.login_region_spinner;
      AppCompatSpinner loginRegionSpinner = rootView.findViewById(id);
      if (loginRegionSpinner == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.login_register_layout;
      LinearLayout loginRegisterLayout = rootView.findViewById(id);
      if (loginRegisterLayout == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.login_reset_password_textview;
      TextView loginResetPasswordTextview = rootView.findViewById(id);
      if (loginResetPasswordTextview == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.login_show_password_imageview;
      ImageView loginShowPasswordImageview = rootView.findViewById(id);
      if (loginShowPasswordImageview == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.login_username_edittext;
      EditText loginUsernameEdittext = rootView.findViewById(id);
      if (loginUsernameEdittext == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.okta_button;
      OktaLoginButton oktaButton = rootView.findViewById(id);
      if (oktaButton == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.one_login_button;
      OneLoginButton oneLoginButton = rootView.findViewById(id);
      if (oneLoginButton == null) {
        break missingId;
      }

      id = R.id.powered_by_eko_container;
      LinearLayout poweredByEkoContainer = rootView.findViewById(id);
      if (poweredByEkoContainer == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.sign_up_textview;
      TextView signUpTextview = rootView.findViewById(id);
      if (signUpTextview == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.true_button;
      TrueLoginButton trueButton = rootView.findViewById(id);
      if (trueButton == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityTeamSignInBinding((RelativeLayout) rootView, bottomContainer, googleButton,
          loginButton, loginCreateNewWorkpaceTextview, loginCustomDomainTextview,
          binding_loginDivider, loginDomainBox, loginDomainLayout, loginDomainSpinner,
          loginHelpCenterTextview, loginJoinWorkspaceTextview, loginLoadingProgress,
          loginLogoImageview, loginPasswordEdittext, loginPasswordLayout, loginRegionBox,
          loginRegionSpinner, loginRegisterLayout, loginResetPasswordTextview,
          loginShowPasswordImageview, loginUsernameEdittext, oktaButton, oneLoginButton,
          poweredByEkoContainer, signUpTextview, trueButton);
    }
    // getResourceName gives the full package:type/entry name of the failing id, which is appended
    // after the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
