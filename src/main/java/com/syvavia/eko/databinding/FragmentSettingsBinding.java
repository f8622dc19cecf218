/*
 * Binds the settings screen layout, whose RelativeLayout root holds forty required children:
 * RelativeLayouts, TextViews, ImageViews, two TintedSwitchCompat switches, three plain View
 * dividers and a nested toolbar binding. The inflate overloads inflate R.layout.fragment_settings
 * and hand the root to bind. bind looks up each child in a fixed order, stops at the first null
 * and throws with that id's resource name. Only when every lookup succeeds does bind call the
 * private constructor, so any instance has all public fields non-null and keeps no other state.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.common.view.TintedSwitchCompat;
import com.syvavia.eko.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * The root is private because callers reach it only through getRoot; it is the same object bind
   * received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aboutTextview;

  @NonNull
  public final RelativeLayout aboutView;

  /**
   * The account, support and system field groups each have a container, a header layout, header
   * text, an icon and a divider, and bind requires all five per group, fifteen views in total.
   */
  @NonNull
  public final RelativeLayout accountContainer;

  @NonNull
  public final RelativeLayout adminPanelView;

  @NonNull
  public final RelativeLayout archivedChatView;

  @NonNull
  public final RelativeLayout bugReportView;

  /**
   * This field is typed as TintedSwitchCompat from com.syvavia.common.view, so the view under
   * bug_screenshot_switch must be that class or a subclass; the same holds for pinLockSwitch.
   */
  @NonNull
  public final TintedSwitchCompat bugScreenshotSwitch;

  @NonNull
  public final RelativeLayout bugScreenshotView;

  @NonNull
  public final RelativeLayout customerView;

  @NonNull
  public final RelativeLayout desktopView;

  @NonNull
  public final RelativeLayout faqView;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final RelativeLayout logoutView;

  @NonNull
  public final RelativeLayout notifcationView;

  @NonNull
  public final ImageView passwordBadge;

  @NonNull
  public final RelativeLayout passwordView;

  @NonNull
  public final TintedSwitchCompat pinLockSwitch;

  @NonNull
  public final RelativeLayout pinlockView;

  @NonNull
  public final RelativeLayout poweredByContainer;

  @NonNull
  public final RelativeLayout profileView;

  @NonNull
  public final TextView regionTextview;

  @NonNull
  public final RelativeLayout settingAccountHeader;

  @NonNull
  public final TextView settingAccountHeaderText;

  @NonNull
  public final ImageView settingAccountIcon;

  @NonNull
  public final RelativeLayout settingSupportHeader;

  @NonNull
  public final TextView settingSupportHeaderText;

  @NonNull
  public final ImageView settingSupportIcon;

  @NonNull
  public final RelativeLayout settingSystemHeader;

  @NonNull
  public final TextView settingSystemHeaderText;

  @NonNull
  public final ImageView settingSystemIcon;

  /**
   * The three divider fields are typed as plain View, so any widget the layout uses for them
   * passes the lookup, and callers get only View methods unless they cast.
   */
  @NonNull
  public final View settingsAccountDivider;

  @NonNull
  public final View settingsSupportDivider;

  @NonNull
  public final View settingsSystemDivider;

  @NonNull
  public final RelativeLayout signatureView;

  @NonNull
  public final RelativeLayout softwareUpdateView;

  @NonNull
  public final RelativeLayout supportContainer;

  @NonNull
  public final RelativeLayout systemContainer;

  /**
   * This field holds the binding returned by ToolbarBlackTextDelayedBinding.bind for the view
   * under the workflow package's toolbar id, not the view itself.
   */
  @NonNull
  public final ToolbarBlackTextDelayedBinding toolbar;

  @NonNull
  public final RelativeLayout tutorialView;

  @NonNull
  public final TextView versionTextview;

  /**
   * Only bind calls this constructor, and only after every lookup succeeded, which is what keeps
   * all fields non-null. Parameters follow the field order, so a new view must go in the same
   * position in the fields, these parameters, the assignments and the call in bind.
   */
  private FragmentSettingsBinding(@NonNull RelativeLayout rootView, @NonNull TextView aboutTextview,
      @NonNull RelativeLayout aboutView, @NonNull RelativeLayout accountContainer,
      @NonNull RelativeLayout adminPanelView, @NonNull RelativeLayout archivedChatView,
      @NonNull RelativeLayout bugReportView, @NonNull TintedSwitchCompat bugScreenshotSwitch,
      @NonNull RelativeLayout bugScreenshotView, @NonNull RelativeLayout customerView,
      @NonNull RelativeLayout desktopView, @NonNull RelativeLayout faqView,
      @NonNull ImageView imageView14, @NonNull RelativeLayout logoutView,
      @NonNull RelativeLayout notifcationView, @NonNull ImageView passwordBadge,
      @NonNull RelativeLayout passwordView, @NonNull TintedSwitchCompat pinLockSwitch,
      @NonNull RelativeLayout pinlockView, @NonNull RelativeLayout poweredByContainer,
      @NonNull RelativeLayout profileView, @NonNull TextView regionTextview,
      @NonNull RelativeLayout settingAccountHeader, @NonNull TextView settingAccountHeaderText,
      @NonNull ImageView settingAccountIcon, @NonNull RelativeLayout settingSupportHeader,
      @NonNull TextView settingSupportHeaderText, @NonNull ImageView settingSupportIcon,
      @NonNull RelativeLayout settingSystemHeader, @NonNull TextView settingSystemHeaderText,
      @NonNull ImageView settingSystemIcon, @NonNull View settingsAccountDivider,
      @NonNull View settingsSupportDivider, @NonNull View settingsSystemDivider,
      @NonNull RelativeLayout signatureView, @NonNull RelativeLayout softwareUpdateView,
      @NonNull RelativeLayout supportContainer, @NonNull RelativeLayout systemContainer,
      @NonNull ToolbarBlackTextDelayedBinding toolbar, @NonNull RelativeLayout tutorialView,
      @NonNull TextView versionTextview) {
    // All fields are final and set once here, so a binding never points at a different view later.
    this.rootView = rootView;
    this.aboutTextview = aboutTextview;
    this.aboutView = aboutView;
    this.accountContainer = accountContainer;
    this.adminPanelView = adminPanelView;
    this.archivedChatView = archivedChatView;
    this.bugReportView = bugReportView;
    this.bugScreenshotSwitch = bugScreenshotSwitch;
    this.bugScreenshotView = bugScreenshotView;
    this.customerView = customerView;
    this.desktopView = desktopView;
    this.faqView = faqView;
    this.imageView14 = imageView14;
    this.logoutView = logoutView;
    this.notifcationView = notifcationView;
    this.passwordBadge = passwordBadge;
    this.passwordView = passwordView;
    this.pinLockSwitch = pinLockSwitch;
    this.pinlockView = pinlockView;
    this.poweredByContainer = poweredByContainer;
    this.profileView = profileView;
    this.regionTextview = regionTextview;
    this.settingAccountHeader = settingAccountHeader;
    this.settingAccountHeaderText = settingAccountHeaderText;
    this.settingAccountIcon = settingAccountIcon;
    this.settingSupportHeader = settingSupportHeader;
    this.settingSupportHeaderText = settingSupportHeaderText;
    this.settingSupportIcon = settingSupportIcon;
    this.settingSystemHeader = settingSystemHeader;
    this.settingSystemHeaderText = settingSystemHeaderText;
    this.settingSystemIcon = settingSystemIcon;
    this.settingsAccountDivider = settingsAccountDivider;
    this.settingsSupportDivider = settingsSupportDivider;
    this.settingsSystemDivider = settingsSystemDivider;
    this.signatureView = signatureView;
    this.softwareUpdateView = softwareUpdateView;
    this.supportContainer = supportContainer;
    this.systemContainer = systemContainer;
    this.toolbar = toolbar;
    this.tutorialView = tutorialView;
    this.versionTextview = versionTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the view every lookup in bind was run against, so every field holds it or a view
    // found inside it.
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the three-argument form with no parent: the root gets no parent-derived layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params, with attach fixed to false. The
    // addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the field names, so when several views are missing
      // the exception names the alphabetically first. For example, with both faq_view and
      // logout_view absent, the break fires at faq_view and logout_view is never searched.
      id = R.id.about_textview;
      TextView aboutTextview = rootView.findViewById(id);
      if (aboutTextview == null) {
        break missingId;
      }

      id = R.id.about_view;
      RelativeLayout aboutView = rootView.findViewById(id);
      if (aboutView == null) {
        break missingId;
      }

      id = R.id.account_container;
      RelativeLayout accountContainer = rootView.findViewById(id);
      if (accountContainer == null) {
        break missingId;
      }

      id = R.id.admin_panel_view;
      RelativeLayout adminPanelView = rootView.findViewById(id);
      if (adminPanelView == null) {
        break missingId;
      }

      id = R.id.archived_chat_view;
      RelativeLayout archivedChatView = rootView.findViewById(id);
      if (archivedChatView == null) {
        break missingId;
      }

      id = R.id.bug_report_view;
      RelativeLayout bugReportView = rootView.findViewById(id);
      if (bugReportView == null) {
        break missingId;
      }

      id = R.id.bug_screenshot_switch;
      // If a view exists under this id but is not a TintedSwitchCompat, this assignment throws
      // ClassCastException instead of reaching the break. The missing-view message therefore
      // covers absence only, not a wrong type.
      TintedSwitchCompat bugScreenshotSwitch = rootView.findViewById(id);
      if (bugScreenshotSwitch == null) {
        break missingId;
      }

      id = R.id.bug_screenshot_view;
      RelativeLayout bugScreenshotView = rootView.findViewById(id);
      if (bugScreenshotView == null) {
        break missingId;
      }

      id = R.id.customer_view;
      RelativeLayout customerView = rootView.findViewById(id);
      if (customerView == null) {
        break missingId;
      }

      id = R.id.desktop_view;
      RelativeLayout desktopView = rootView.findViewById(id);
      if (desktopView == null) {
        break missingId;
      }

      id = R.id.faq_view;
      RelativeLayout faqView = rootView.findViewById(id);
      if (faqView == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = rootView.findViewById(id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.logout_view;
      RelativeLayout logoutView = rootView.findViewById(id);
      if (logoutView == null) {
        break missingId;
      }

      id = R.id.notifcation_view;
      RelativeLayout notifcationView = rootView.findViewById(id);
      if (notifcationView == null) {
        break missingId;
      }

      id = R.id.password_badge;
      ImageView passwordBadge = rootView.findViewById(id);
      if (passwordBadge == null) {
        break missingId;
      }

      id = R.id.password_view;
      RelativeLayout passwordView = rootView.findViewById(id);
      if (passwordView == null) {
        break missingId;
      }

      id = R.id.pin_lock_switch;
      TintedSwitchCompat pinLockSwitch = rootView.findViewById(id);
      if (pinLockSwitch == null) {
        break missingId;
      }

      id = R.id.pinlock_view;
      RelativeLayout pinlockView = rootView.findViewById(id);
      if (pinlockView == null) {
        break missingId;
      }

      id = R.id.powered_by_container;
      RelativeLayout poweredByContainer = rootView.findViewById(id);
      if (poweredByContainer == null) {
        break missingId;
      }

      id = R.id.profile_view;
      RelativeLayout profileView = rootView.findViewById(id);
      if (profileView == null) {
        break missingId;
      }

      id = R.id.region_textview;
      TextView regionTextview = rootView.findViewById(id);
      if (regionTextview == null) {
        break missingId;
      }

      // Each header group is read as header layout, header text, then icon, account first. The
      // dividers come after all three groups because settings_ sorts after setting_.
      id = R.id.setting_account_header;
      RelativeLayout settingAccountHeader = rootView.findViewById(id);
      if (settingAccountHeader == null) {
        break missingId;
      }

      id = R.id.setting_account_header_text;
      TextView settingAccountHeaderText = rootView.findViewById(id);
      if (settingAccountHeaderText == null) {
        break missingId;
      }

      id = R.id.setting_account_icon;
      ImageView settingAccountIcon = rootView.findViewById(id);
      if (settingAccountIcon == null) {
        break missingId;
      }

      id = R.id.setting_support_header;
      RelativeLayout settingSupportHeader = rootView.findViewById(id);
      if (settingSupportHeader == null) {
        break missingId;
      }

      id = R.id.setting_support_header_text;
      TextView settingSupportHeaderText = rootView.findViewById(id);
      if (settingSupportHeaderText == null) {
        break missingId;
      }

      id = R.id.setting_support_icon;
      ImageView settingSupportIcon = rootView.findViewById(id);
      if (settingSupportIcon == null) {
        break missingId;
      }

      id = R.id.setting_system_header;
      RelativeLayout settingSystemHeader = rootView.findViewById(id);
      if (settingSystemHeader == null) {
        break missingId;
      }

      id = R.id.setting_system_header_text;
      TextView settingSystemHeaderText = rootView.findViewById(id);
      if (settingSystemHeaderText == null) {
        break missingId;
      }

      id = R.id.setting_system_icon;
      ImageView settingSystemIcon = rootView.findViewById(id);
      if (settingSystemIcon == null) {
        break missingId;
      }

      id = R.id.settings_account_divider;
      // This lookup uses plain View, so no cast can fail here; only absence stops binding.
      View settingsAccountDivider = rootView.findViewById(id);
      if (settingsAccountDivider == null) {
        break missingId;
      }

      id = R.id.settings_support_divider;
      View settingsSupportDivider = rootView.findViewById(id);
      if (settingsSupportDivider == null) {
        break missingId;
      }

      id = R.id.settings_system_divider;
      View settingsSystemDivider = rootView.findViewById(id);
      if (settingsSystemDivider == null) {
        break missingId;
      }

      id = R.id.signature_view;
      RelativeLayout signatureView = rootView.findViewById(id);
      if (signatureView == null) {
        break missingId;
      }

      id = R.id.software_update_view;
      RelativeLayout softwareUpdateView = rootView.findViewById(id);
      if (softwareUpdateView == null) {
        break missingId;
      }

      id = R.id.support_container;
      RelativeLayout supportContainer = rootView.findViewById(id);
      if (supportContainer == null) {
        break missingId;
      }

      id = R.id.system_container;
      RelativeLayout systemContainer = rootView.findViewById(id);
      if (systemContainer == null) {
        break missingId;
      }

      // The toolbar id is read from the com.syvavia.workflow R class, unlike the other ids here,
      // which come from this module.
      id = com.syvavia.workflow.R.id.toolbar;
      // The toolbar is found first as a plain View, so a missing toolbar is reported by its id
      // through the shared break path.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it never receives null; its result, not
      // the raw view, goes to the constructor.
      ToolbarBlackTextDelayedBinding binding_toolbar = ToolbarBlackTextDelayedBinding.bind(toolbar);

      // From here the lookups go back to this module's R class.
      id = R.id.tutorial_view;
      RelativeLayout tutorialView = rootView.findViewById(id);
      if (tutorialView == null) {
        break missingId;
      }

      id = R.id.version_textview;
      TextView versionTextview = rootView.findViewById(id);
      if (versionTextview == null) {
        break missingId;
      }

      // The cast runs only after all forty lookups, so a layout whose root is not a RelativeLayout
      // fails with ClassCastException even when every child is present.
      return new FragmentSettingsBinding((RelativeLayout) rootView, aboutTextview, aboutView,
          accountContainer, adminPanelView, archivedChatView, bugReportView, bugScreenshotSwitch,
          bugScreenshotView, customerView, desktopView, faqView, imageView14, logoutView,
          notifcationView, passwordBadge, passwordView, pinLockSwitch, pinlockView,
          poweredByContainer, profileView, regionTextview, settingAccountHeader,
          settingAccountHeaderText, settingAccountIcon, settingSupportHeader,
          settingSupportHeaderText, settingSupportIcon, settingSystemHeader,
          settingSystemHeaderText, settingSystemIcon, settingsAccountDivider,
          settingsSupportDivider, settingsSystemDivider, signatureView, softwareUpdateView,
          supportContainer, systemContainer, binding_toolbar, tutorialView, versionTextview);
    }
    // getResourceName gives the package:type/name form of the id the break left behind. For
    // example, a missing version_textview yields a message ending in id/version_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
