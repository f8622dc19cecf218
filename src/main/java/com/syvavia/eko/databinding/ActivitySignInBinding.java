/*
 * Gives typed access to every view of the activity_sign_in layout under a RelativeLayout root: the
 * username and password fields, the domain and region spinners, several login buttons, text links,
 * layout containers and a nested divider binding. inflate builds the view tree, and bind finds
 * each view by id, checks it, and passes them all to the private constructor in declaration order.
 * Ids are split between com.syvavia.eko.R and com.ekocustom.ascender.R, so this class works only
 * against a resource set that defines both. The caller owns the returned binding and reads the
 * public final fields, which never change after construction.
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

public final class ActivitySignInBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it as a RelativeLayout, the type the
   * layout's root must have.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final GoogleLoginButton googleButton;

  @NonNull
  public final TintedButtonWithProgress loginButton;

  @NonNull
  public final TextView loginCreateNewWorkpaceTextview;

  /**
   * A binding for the included divider section rather than a View; its own views are reached
   * through it.
   */
  @NonNull
  public final DividerLoginBinding loginDivider;

  @NonNull
  public final RelativeLayout loginDomainBox;

  @NonNull
  public final RelativeLayout loginDomainLayout;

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

  @NonNull
  public final EditText loginPasswordEdittext;

  @NonNull
  public final RelativeLayout loginPasswordLayout;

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
   * Private, so bind is the only way an instance is created, and every argument has already been
   * checked for null there. The parameter order must match the argument order in bind's return
   * statement, because many parameters share a type and a swap would still compile.
   */
  private ActivitySignInBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull GoogleLoginButton googleButton,
      @NonNull TintedButtonWithProgress loginButton,
      @NonNull TextView loginCreateNewWorkpaceTextview, @NonNull DividerLoginBinding loginDivider,
      @NonNull RelativeLayout loginDomainBox, @NonNull RelativeLayout loginDomainLayout,
      @NonNull AppCompatSpinner loginDomainSpinner, @NonNull TextView loginHelpCenterTextview,
      @NonNull TextView loginJoinWorkspaceTextview,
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching: the root gets no LayoutParams from a container, and the
    // caller adds it wherever needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that the returned View is the layout root to
    // bind. A true attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Views are checked in field-declaration order, and only the first absent one is reported. For
    // example, if google_button and true_button were both missing, the message would name
    // google_button, and fixing it would then expose true_button on the next run.
    missingId: {
      id = R.id.bottom_container;
      // findViewById is generic, so the type comes from this assignment; a view with the right id
      // but the wrong class throws a ClassCastException here, not the missing-view error.
      LinearLayout bottomContainer = rootView.findViewById(R.id.bottom_container);
      if (bottomContainer == null) {
        break missingId;
      }

      // Most ids here come from the com.ekocustom.ascender R class and the rest from
      // com.syvavia.eko.R; each lookup must keep the same R class as its id assignment, or the
      // error message names the wrong resource.
      id = com.ekocustom.ascender.R.id.google_button;
      GoogleLoginButton googleButton = rootView.findViewById(com.ekocustom.ascender.R.id.google_button);
      if (googleButton == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.login_button;
      TintedButtonWithProgress loginButton = rootView.findViewById(com.ekocustom.ascender.R.id.login_button);
      if (loginButton == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.login_create_new_workpace_textview;
      TextView loginCreateNewWorkpaceTextview = rootView.findViewById(com.ekocustom.ascender.R.id.login_create_new_workpace_textview);
      if (loginCreateNewWorkpaceTextview == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.login_divider;
      View loginDivider = rootView.findViewById(com.ekocustom.ascender.R.id.login_divider);
      if (loginDivider == null) {
        break missingId;
      }
      // The divider's own bind can throw its own missing-view exception, which then names an id
      // inside the divider layout rather than login_divider.
      DividerLoginBinding binding_loginDivider = DividerLoginBinding.bind(loginDivider);

      id = com.ekocustom.ascender.R.id.login_domain_box;
      RelativeLayout loginDomainBox = rootView.findViewById(com.ekocustom.ascender.R.id.login_domain_box);
      if (loginDomainBox == null) {
        break missingId;
      }

      // This id and a few others (login_loading_progress, powered_by_eko_container) come from
      // com.syvavia.eko.R, unlike their neighbours.
      id = R.id.login_domain_layout;
      RelativeLayout loginDomainLayout = rootView.findViewById(R.id.login_domain_layout);
      if (loginDomainLayout == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.login_domain_spinner;
      // Both spinners are AppCompatSpinner, so the views in the layout must be that class or a
      // subclass of it for the assignment to succeed.
      AppCompatSpinner loginDomainSpinner = rootView.findViewById(com.ekocustom.ascender.R.id.login_domain_spinner);
      if (loginDomainSpinner == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.login_help_center_textview;
      TextView loginHelpCenterTextview = rootView.findViewById(com.ekocustom.ascender.R.id.login_help_center_textview);
      if (loginHelpCenterTextview == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.login_join_workspace_textview;
      TextView loginJoinWorkspaceTextview = rootView.findViewById(com.ekocustom.ascender.R.id.login_join_workspace_textview);
      if (loginJoinWorkspaceTextview == null) {
        break missingId;
      }

      id = R.id.login_loading_progress;
      TintedProgressBar loginLoadingProgress = rootView.findViewById(R.id.login_loading_progress);
      if (loginLoadingProgress == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.login_logo_imageview;
      ImageView loginLogoImageview = rootView.findViewById(com.ekocustom.ascender.R.id.login_logo_imageview);
      if (loginLogoImageview == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.login_password_edittext;
      EditText loginPasswordEdittext = rootView.findViewById(com.ekocustom.ascender.R.id.login_password_edittext);
      if (loginPasswordEdittext == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.login_password_layout;
      RelativeLayout loginPasswordLayout = rootView.findViewById(com.ekocustom.ascender.R.id.login_password_layout);
      if (loginPasswordLayout == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.login_region_box;
      RelativeLayout loginRegionBox = rootView.findViewById(com.ekocustom.ascender.R.id.login_region_box);
      if (loginRegionBox == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.login_region_spinner;
      AppCompatSpinner loginRegionSpinner = rootView.findViewById(com.ekocustom.ascender.R.id.login_region_spinner);
      if (loginRegionSpinner == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.login_register_layout;
      LinearLayout loginRegisterLayout = rootView.findViewById(com.ekocustom.ascender.R.id.login_register_layout);
      if (loginRegisterLayout == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.login_reset_password_textview;
      TextView loginResetPasswordTextview = rootView.findViewById(com.ekocustom.ascender.R.id.login_reset_password_textview);
      if (loginResetPasswordTextview == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.login_show_password_imageview;
      ImageView loginShowPasswordImageview = rootView.findViewById(com.ekocustom.ascender.R.id.login_show_password_imageview);
      if (loginShowPasswordImageview == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.login_username_edittext;
      EditText loginUsernameEdittext = rootView.findViewById(com.ekocustom.ascender.R.id.login_username_edittext);
      if (loginUsernameEdittext == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.okta_button;
      OktaLoginButton oktaButton = rootView.findViewById(com.ekocustom.ascender.R.id.okta_button);
      if (oktaButton == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.one_login_button;
      OneLoginButton oneLoginButton = rootView.findViewById(com.ekocustom.ascender.R.id.one_login_button);
      if (oneLoginButton == null) {
        break missingId;
      }

      id = R.id.powered_by_eko_container;
      LinearLayout poweredByEkoContainer = rootView.findViewById(R.id.powered_by_eko_container);
      if (poweredByEkoContainer == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.sign_up_textview;
      TextView signUpTextview = rootView.findViewById(com.ekocustom.ascender.R.id.sign_up_textview);
      if (signUpTextview == null) {
        break missingId;
      }

      // This is the last check; reaching the return below means all the views exist with the
      // expected types.
      id = com.ekocustom.ascender.R.id.true_button;
      TrueLoginButton trueButton = rootView.findViewById(com.ekocustom.ascender.R.id.true_button);
      if (trueButton == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only now, after all lookups; a root of another type
      // passes every id check and then fails here.
      return new ActivitySignInBinding((RelativeLayout) rootView, bottomContainer, googleButton,
          loginButton, loginCreateNewWorkpaceTextview, binding_loginDivider, loginDomainBox,
          loginDomainLayout, loginDomainSpinner, loginHelpCenterTextview, loginJoinWorkspaceTextview,
          loginLoadingProgress, loginLogoImageview, loginPasswordEdittext, loginPasswordLayout,
          loginRegionBox, loginRegionSpinner, loginRegisterLayout, loginResetPasswordTextview,
          loginShowPasswordImageview, loginUsernameEdittext, oktaButton, oneLoginButton,
          poweredByEkoContainer, signUpTextview, trueButton);
    }
    // Turns the int id left by the break into a readable package:type/entry name, e.g. one ending
    // in id/login_region_spinner, so the message does not show a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
