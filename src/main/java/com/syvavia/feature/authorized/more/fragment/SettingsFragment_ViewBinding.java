/*
 * Connects SettingsFragment to the views in its layout. The constructor finds each required view
 * under source and stores it in the matching fragment field. It also attaches listeners that pass
 * clicks, and the screenshot switch's checked state, to the fragment's handler methods. A missing
 * id or a view of the wrong type makes construction throw, so the layout and the fragment must
 * agree. The binding keeps its own references to every view that has a listener, because unbind
 * needs them to detach those listeners after the fragment's fields are cleared.
 */
package com.syvavia.feature.authorized.more.fragment;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.views.ColoredToolbar;
import com.syvavia.workflow.R;

/**
 * Implements Unbinder so the caller can release every binding and listener with a single unbind
 * call.
 */
public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is non-null from construction until unbind, and unbind uses the
   * null state to detect a repeated call.
   */
  private SettingsFragment target;

  /**
   * Each view that gets a listener is also kept here, separate from the fragment's fields, so
   * unbind can still reach it to remove the listener.
   */
  private View bugScreenShotSwitch;

  private View adminPanelView;

  private View customerSupportView;

  private View desktopLinkView;

  private View faqView;

  private View tutorialView;

  private View bugReportView;

  private View poweredByView;

  private View passwordView;

  private View archivedChatView;

  /**
   * From this field to logoutView, the views are bound for clicks only; the fragment has no field
   * for them, so these fields are the only references this class keeps.
   */
  private View profileView;

  private View softwareUpdateView;

  private View notificationView;

  private View signatureView;

  private View pinLockView;

  private View aboutView;

  private View logoutView;

  /**
   * Every lookup below is required. If an id is absent, ButterKnife throws IllegalStateException,
   * and the quoted description names the field or method involved. Lookups run in a fixed order,
   * so the first failure leaves the earlier fields already set.
   */
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    // The toolbar id comes from the workflow module's R. Every other id comes from
    // com.syvavia.eko.R. Moving a view between layouts means keeping its id in the matching R
    // class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ColoredToolbar.class);
    target.accountIcon = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.setting_account_icon, "field 'accountIcon'", ImageView.class);
    target.accountDivider = Utils.findRequiredView(source, com.syvavia.eko.R.id.settings_account_divider, "field 'accountDivider'");
    target.accountHeaderTextView = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.setting_account_header_text, "field 'accountHeaderTextView'", TextView.class);
    target.systemIcon = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.setting_system_icon, "field 'systemIcon'", ImageView.class);
    target.systemDivider = Utils.findRequiredView(source, com.syvavia.eko.R.id.settings_system_divider, "field 'systemDivider'");
    target.systemHeaderTextView = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.setting_system_header_text, "field 'systemHeaderTextView'", TextView.class);
    target.supportIcon = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.setting_support_icon, "field 'supportIcon'", ImageView.class);
    target.supportDivider = Utils.findRequiredView(source, com.syvavia.eko.R.id.settings_support_divider, "field 'supportDivider'");
    target.supportHeaderTextView = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.setting_support_header_text, "field 'supportHeaderTextView'", TextView.class);
    target.aboutTextView = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.about_textview, "field 'aboutTextView'", TextView.class);
    // The pin lock switch gets no listener here; taps on the pin lock row reach the fragment
    // through pinLockView's click handler further down.
    target.pinlockSwitch = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.pin_lock_switch, "field 'pinlockSwitch'", SwitchCompat.class);
    // One lookup serves both the field and the listener. The description names both, so a missing
    // view reports each binding that depends on it.
    View view = Utils.findRequiredView(source, com.syvavia.eko.R.id.bug_screenshot_switch, "field 'bugScreenShotSwitch' and method 'onBugScreenShotSwitchChange'");
    // castView checks the SwitchCompat type for the field. The listener only needs the
    // CompoundButton supertype, so the same view is cast more loosely below.
    target.bugScreenShotSwitch = Utils.castView(view, com.syvavia.eko.R.id.bug_screenshot_switch, "field 'bugScreenShotSwitch'", SwitchCompat.class);
    bugScreenShotSwitch = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onBugScreenShotSwitchChange(p1);
      }
    });
    // Typed as RelativeLayout, so changing that element's type in the layout makes this lookup
    // throw.
    target.supportContainerView = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.support_container, "field 'supportContainerView'", RelativeLayout.class);
    // Same pattern for each clickable row: store the view on the fragment and in this binding,
    // then attach a debouncing listener.
    view = Utils.findRequiredView(source, com.syvavia.eko.R.id.admin_panel_view, "field 'adminPanelView' and method 'onAdminPanelViewClick'");
    target.adminPanelView = view;
    adminPanelView = view;
    // DebouncingOnClickListener drops further clicks that arrive before it re-enables itself on a
    // posted main-thread message, so a quick double tap runs onAdminPanelViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdminPanelViewClick();
      }
    });
    view = Utils.findRequiredView(source, com.syvavia.eko.R.id.customer_view, "field 'customerSupportView' and method 'onCustomerViewClick'");
    target.customerSupportView = view;
    customerSupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCustomerViewClick();
      }
    });
    view = Utils.findRequiredView(source, com.syvavia.eko.R.id.desktop_view, "field 'desktopLinkView' and method 'onDesktopViewClick'");
    target.desktopLinkView = view;
    desktopLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDesktopViewClick();
      }
    });
    view = Utils.findRequiredView(source, com.syvavia.eko.R.id.faq_view, "field 'faqView' and method 'onFaqViewClick'");
    target.faqView = view;
    faqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaqViewClick();
      }
    });
    view = Utils.findRequiredView(source, com.syvavia.eko.R.id.tutorial_view, "field 'tutorialView' and method 'onTutorialViewClick'");
    target.tutorialView = view;
    tutorialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTutorialViewClick();
      }
    });
    // Bound without any listener; the fragment only receives the view reference.
    target.screenShotView = Utils.findRequiredView(source, com.syvavia.eko.R.id.bug_screenshot_view, "field 'screenShotView'");
    view = Utils.findRequiredView(source, com.syvavia.eko.R.id.bug_report_view, "field 'bugReportView' and method 'onBugReportViewClick'");
    target.bugReportView = view;
    bugReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBugReportViewClick();
      }
    });
    view = Utils.findRequiredView(source, com.syvavia.eko.R.id.powered_by_container, "field 'poweredByView' and method 'onPoweredByClick'");
    target.poweredByView = view;
    poweredByView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPoweredByClick();
      }
    });
    // Plain text bindings with no listeners; type checks still apply, so these ids must stay
    // TextViews.
    target.versionTextView = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.version_textview, "field 'versionTextView'", TextView.class);
    target.regionTextView = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.region_textview, "field 'regionTextView'", TextView.class);
    target.passwordBadge = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.password_badge, "field 'passwordBadge'", ImageView.class);
    view = Utils.findRequiredView(source, com.syvavia.eko.R.id.password_view, "field 'passwordView' and method 'onPasswordViewClick'");
    target.passwordView = view;
    passwordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPasswordViewClick();
      }
    });
    view = Utils.findRequiredView(source, com.syvavia.eko.R.id.archived_chat_view, "field 'archivedChatView' and method 'onArchivedChatClick'");
    target.archivedChatView = view;
    archivedChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onArchivedChatClick();
      }
    });
    // The description lists only the method because the fragment has no field for this row. The
    // binding's own field is what lets unbind remove the listener later.
    view = Utils.findRequiredView(source, com.syvavia.eko.R.id.profile_view, "method 'onProfileViewClick'");
    profileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileViewClick();
      }
    });
    view = Utils.findRequiredView(source, com.syvavia.eko.R.id.software_update_view, "method 'onSoftwareUpdateViewClick'");
    softwareUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSoftwareUpdateViewClick();
      }
    });
    view = Utils.findRequiredView(source, com.syvavia.eko.R.id.notifcation_view, "method 'onNotificationViewClick'");
    notificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotificationViewClick();
      }
    });
    view = Utils.findRequiredView(source, com.syvavia.eko.R.id.signature_view, "method 'onSignatureViewClick'");
    signatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignatureViewClick();
      }
    });
    view = Utils.findRequiredView(source, com.syvavia.eko.R.id.pinlock_view, "method 'onPinLockViewClick'");
    pinLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPinLockViewClick();
      }
    });
    view = Utils.findRequiredView(source, com.syvavia.eko.R.id.about_view, "method 'onAboutViewClick'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAboutViewClick();
      }
    });
    view = Utils.findRequiredView(source, com.syvavia.eko.R.id.logout_view, "method 'onLogoutViewClick'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every fragment field the constructor set, so the fragment no longer holds the views.
    // The seven click-only rows have no fragment field to clear.
    target.toolbar = null;
    target.accountIcon = null;
    target.accountDivider = null;
    target.accountHeaderTextView = null;
    target.systemIcon = null;
    target.systemDivider = null;
    target.systemHeaderTextView = null;
    target.supportIcon = null;
    target.supportDivider = null;
    target.supportHeaderTextView = null;
    target.aboutTextView = null;
    target.pinlockSwitch = null;
    target.bugScreenShotSwitch = null;
    target.supportContainerView = null;
    target.adminPanelView = null;
    target.customerSupportView = null;
    target.desktopLinkView = null;
    target.faqView = null;
    target.tutorialView = null;
    target.screenShotView = null;
    target.bugReportView = null;
    target.poweredByView = null;
    target.versionTextView = null;
    target.regionTextView = null;
    target.passwordBadge = null;
    target.passwordView = null;
    target.archivedChatView = null;

    ((CompoundButton) bugScreenShotSwitch).setOnCheckedChangeListener(null);
    bugScreenShotSwitch = null;
    adminPanelView.setOnClickListener(null);
    adminPanelView = null;
    customerSupportView.setOnClickListener(null);
    customerSupportView = null;
    desktopLinkView.setOnClickListener(null);
    desktopLinkView = null;
    faqView.setOnClickListener(null);
    faqView = null;
    tutorialView.setOnClickListener(null);
    tutorialView = null;
    bugReportView.setOnClickListener(null);
    bugReportView = null;
    poweredByView.setOnClickListener(null);
    poweredByView = null;
    passwordView.setOnClickListener(null);
    passwordView = null;
    archivedChatView.setOnClickListener(null);
    archivedChatView = null;
    profileView.setOnClickListener(null);
    profileView = null;
    softwareUpdateView.setOnClickListener(null);
    softwareUpdateView = null;
    notificationView.setOnClickListener(null);
    notificationView = null;
    signatureView.setOnClickListener(null);
    signatureView = null;
    pinLockView.setOnClickListener(null);
    pinLockView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    // Adding a new bound view means adding a field, a lookup in the constructor, and a matching
    // pair of lines here; otherwise its listener stays attached after unbind.
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
