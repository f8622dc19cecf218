/*
 * Builds the settings screen: it binds views, tints section icons, dividers, headers and switches
 * with theme and action colors, and opens activities or web pages when rows are tapped. Row
 * visibility and switch state come from shared preference singletons, which are re-read in onStart
 * and onResume so changes made in child screens show on return. Two reactive streams feed the
 * screen: an account stream that decides whether the admin panel row is shown, and an
 * active-region query that fills the server label. Both are bound to the fragment lifecycle. Pin
 * lock setup uses a request-code round trip, and logout waits for a confirmation dialog.
 */
package com.syvavia.feature.authorized.more.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.graphics.ColorUtils;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.syvavia.App.EkoFragmentV2;
import com.syvavia.Models.AccountDB;
import com.syvavia.Settings.ChangePasswordActivity;
import com.syvavia.api.EkoClientProperties;
import com.syvavia.api.Regions;
import com.syvavia.colorizer.ColorType;
import com.syvavia.colorizer.Colorizer;
import com.syvavia.common.CommonLogger;
import com.syvavia.common.rx.EmptyConsumer;
import com.syvavia.common.rx.NoAction;
import com.syvavia.common.rx.PermissionObserver;
import com.syvavia.common.util.Intents;
import com.syvavia.core.domain.auth.AuthGlobalConfig;
import com.syvavia.core.model.auth.AuthRegion;
import com.syvavia.data.account.datastore.local.AccountLocalDataStoreImpl;
import com.syvavia.data.account.datastore.remote.AccountRemoteDataStoreImpl;
import com.syvavia.data.account.repository.AccountRepositoryImpl;
import com.syvavia.data.preferences.EkoSharedPreferences;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.domain.account.AccountCopyUC;
import com.syvavia.eko.Fragments.ConfirmDialogFragment;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.Booleans;
import com.syvavia.eko.Utils.ColorFilters;
import com.syvavia.eko.Utils.NetUtil;
import com.syvavia.eko.intent.OpenArchiveChatIntent;
import com.syvavia.eko.intent.OpenPinLockIntent;
import com.syvavia.eko.intent.PinLockSettingIntent;
import com.syvavia.eko.views.ColoredToolbar;
import com.syvavia.feature.authorized.adminpanel.AdminPanelIntent;
import com.syvavia.login.TutorialActivity;
import com.syvavia.pdf.signature.SignatureActivity;
import com.syvavia.presentation.bugreport.BugReportActivity;
import com.syvavia.presentation.notificationsettings.NotificationActivity;
import com.syvavia.realm.AccountDBGetter;
import com.syvavia.rx.ErrorConsumer;
import com.syvavia.rxlifecycle.extension.java.CompletableExtension;
import com.syvavia.rxlifecycle.extension.java.FlowableExtension;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;
import com.syvavia.signin.UpdateIdpPasswordIntent;
import com.syvavia.signin.landing.AuthConfiguration;
import com.syvavia.userprofile.ProfileSettingsActivity;
import com.syvavia.util.Colors;
import com.syvavia.util.Urls;
import com.syvavia.util.realm.Accounts;
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer;
import com.tbruyelle.rxpermissions.RxPermissions;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SettingsFragment extends EkoFragmentV2 {

  @BindView(com.syvavia.workflow.R.id.toolbar) ColoredToolbar toolbar;
  @BindView(R.id.about_textview) TextView aboutTextView;
  @BindView(R.id.region_textview) TextView regionTextView;
  @BindView(R.id.version_textview) TextView versionTextView;
  @BindView(R.id.admin_panel_view) View adminPanelView;
  @BindView(R.id.settings_system_divider) View systemDivider;
  @BindView(R.id.settings_support_divider) View supportDivider;
  @BindView(R.id.password_view) View passwordView;
  @BindView(R.id.password_badge) ImageView passwordBadge;
  @BindView(R.id.archived_chat_view) View archivedChatView;
  @BindView(R.id.setting_system_icon) ImageView systemIcon;
  @BindView(R.id.setting_account_icon) ImageView accountIcon;
  @BindView(R.id.setting_support_icon) ImageView supportIcon;
  @BindView(R.id.tutorial_view) View tutorialView;
  @BindView(R.id.customer_view) View customerSupportView;
  @BindView(R.id.faq_view) View faqView;
  @BindView(R.id.desktop_view) View desktopLinkView;
  @BindView(R.id.powered_by_container) View poweredByView;
  @BindView(R.id.settings_account_divider) View accountDivider;
  @BindView(R.id.bug_screenshot_view) View screenShotView;
  @BindView(R.id.bug_report_view) View bugReportView;
  @BindView(R.id.bug_screenshot_switch) SwitchCompat bugScreenShotSwitch;
  @BindView(R.id.setting_system_header_text) TextView systemHeaderTextView;
  @BindView(R.id.setting_account_header_text) TextView accountHeaderTextView;
  @BindView(R.id.setting_support_header_text) TextView supportHeaderTextView;
  @BindView(R.id.support_container) RelativeLayout supportContainerView;
  @BindView(R.id.pin_lock_switch) SwitchCompat pinlockSwitch;
  
  /**
   * Supplies the logout and active-region use cases; it is filled through injectDependencies by
   * the settings component.
   */
  @Inject public SettingsDomain domain;
  @Inject AuthGlobalConfig configUseCase;

  /**
   * Mirrors whether a pin lock key is stored. onResume refreshes it, and onPinLockViewClick reads
   * it to choose between opening the lock screen and starting setup.
   */
  boolean pinLockEnabled = false;
  private ProgressDialog progressDialog;

  int primaryColor;
  /**
   * Links the pin setup launch in onPinLockViewClick to its result in onActivityResult.
   */
  private final int REQUEST_PIN_SETTING = 1;
  
  @Override protected int getFragmentLayoutRes() {
    return R.layout.fragment_settings;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    toolbar.setVisibility(View.GONE);

    primaryColor = getResources().getColor(R.color.theme_color);

    colorizeViews();
    aboutTextView.setText(getString(R.string.settings_about, getString(com.syvavia.R.string.app_name)));
    // The version label is a formatted string resource filled with a fixed build string, not a
    // value read from package info.
    versionTextView.setText(String.format(getString(R.string.profile_version_s), "15.2.1 - 1648095763 (6880eae791)"));

    archivedChatView.setVisibility((View.VISIBLE));

    // AccountConsumer handles each account emission to toggle the admin panel row, and
    // ErrorConsumer handles failures; the stream stops when the fragment lifecycle ends.
    accountSubscription()
        .compose(FlowableExtension.untilLifecycleEnd(this))
        .subscribe(new AccountConsumer(), new ErrorConsumer());
  }

  /**
   * Builds the settings component from the application, client properties and the shared HTTP
   * client, then injects domain and configUseCase into this fragment.
   */
  @Override public void injectDependencies() {
      DaggerSettingsComponent.factory()
              .create(requireActivity().getApplication(), new EkoClientProperties(), NetUtil.getOkHttpClient())
              .inject(this);
  }

  @Override public void onStart() {
    super.onStart();
    // Runs on every start, so values changed in other screens, such as password expiry or the
    // screenshot flag, show when the user returns.
    validateCustomView();
  }

  private void colorizeViews() {
    // Alpha 77 of 255 makes the switch tracks about 30% opaque versions of the action color; for
    // example, an opaque 0xFF2196F3 becomes 0x4D2196F3.
    int blueReceivedBackground = ColorUtils.setAlphaComponent(Colors.INSTANCE.action(), 77);
    // Views are grouped by kind so that each Colorizer call tints one kind: backgrounds for
    // dividers, text color for headers, and a color filter for icons.
    View[] dividerViews = {accountDivider, systemDivider, supportDivider};
    ImageView[] imageViews = {accountIcon, systemIcon, supportIcon};
    TextView[] textViews = {accountHeaderTextView, systemHeaderTextView, supportHeaderTextView};

    Colorizer.apply(ColorType.THEME_COLOR).toBackground().on(dividerViews);
    Colorizer.apply(ColorType.THEME_COLOR).toTextColor().on(textViews);
    Colorizer.apply(ColorType.THEME_COLOR).toColorFilter().on(imageViews);

    // Thumbs take the solid action color, while tracks take the translucent tint with SRC_ATOP,
    // which recolors only the drawable's opaque pixels and keeps its shape.
    pinlockSwitch.getThumbDrawable().setColorFilter(ColorFilters.ActionColor());
    pinlockSwitch.getTrackDrawable().setColorFilter(new PorterDuffColorFilter(blueReceivedBackground, PorterDuff.Mode.SRC_ATOP));

    bugScreenShotSwitch.getThumbDrawable().setColorFilter(ColorFilters.ActionColor());
    bugScreenShotSwitch.getTrackDrawable().setColorFilter(new PorterDuffColorFilter(blueReceivedBackground, PorterDuff.Mode.SRC_ATOP));
  }

  private void validateCustomView() {
    boolean isPasswordExpired = EkoSharedPreferencesSingleWrapper.INSTANCE.getPasswordExpiration();

    // The badge shows only when the stored password expiration flag is true.
    passwordBadge.setVisibility(isPasswordExpired ? View.VISIBLE : View.GONE);

    customerSupportView.setVisibility(View.VISIBLE);
    desktopLinkView.setVisibility(View.GONE);
    faqView.setVisibility(View.VISIBLE);
    poweredByView.setVisibility(View.VISIBLE);

    tutorialView.setVisibility(View.VISIBLE);
    // The password row is shown only when preferences allow password updates, so its click handler
    // is reachable only in that case.
    passwordView.setVisibility(EkoSharedPreferencesSingleWrapper.INSTANCE.isPasswordUpdatedAllowed() ?
        View.VISIBLE : View.GONE);

    screenShotView.setVisibility(View.GONE);
    bugReportView.setVisibility(View.GONE);
    // setChecked fires onBugScreenShotSwitchChange when the value actually changes, so a stored
    // true turns the switch on and starts the storage permission request.
    bugScreenShotSwitch.setChecked(EkoSharedPreferencesSingleWrapper.INSTANCE.getIsBugScreenshotEnable());

    supportContainerView.setVisibility(View.VISIBLE);
  }

  @OnClick(R.id.about_textview) public void onAboutViewClick() /* Stub */ {
  }

  private void logout() {
      // The Completable result is ignored on success, and errors go to ErrorConsumer; this is
      // called only from the logout confirmation callback.
      domain.getAccountLogout()
              .execute(new CommonLogger(), false)
              .compose(CompletableExtension.untilLifecycleEnd(this))
              .subscribe(new NoAction(), new ErrorConsumer());
  }

  @Override public void onResume() {
    super.onResume();

      // Pin lock counts as enabled only for a non-empty key; TextUtils.isEmpty treats null as
      // empty, so a missing key also means disabled.
      pinLockEnabled = !TextUtils.isEmpty(EkoSharedPreferencesSingleWrapper.INSTANCE.pinLockKey());
      pinlockSwitch.setChecked(pinLockEnabled);

      // Queries the active region, passing Regions.def(); LastSignedRegionConsumer then shows or
      // hides the server label.
      domain.getActiveRegion()
              .execute(Regions.INSTANCE.def())
              .compose(SingleExtension.untilLifecycleEnd(this))
              .subscribe(new LastSignedRegionConsumer(), new ErrorConsumer());

  }

  @OnClick(R.id.profile_view) public void onProfileViewClick() {
    startActivity(new Intent(getContext(), ProfileSettingsActivity.class));
  }

  @OnClick(R.id.password_view) public void onPasswordViewClick() {
    // Reads the auth global config once, and firstOrError fails if the stream completes empty. On
    // the main thread it then picks the password screen: with IdP SSO enabled, a web page at the
    // update-password URI from the bundled auth_config resource; otherwise, the local
    // change-password activity. subscribeOn(io) keeps the config read off the UI thread.
    configUseCase.execute()
          .firstOrError()
          .map(com.syvavia.core.model.auth.AuthGlobalConfig::requireIdpSSOEnabled)
          .observeOn(AndroidSchedulers.mainThread())
          .doOnSuccess(
            idpSSOEnabled -> {
              if (idpSSOEnabled) {
                  AuthConfiguration authConfiguration = AuthConfiguration.Companion.from(getContext(), R.raw.auth_config);
                  startActivity(new UpdateIdpPasswordIntent(getContext()).withEkoHeaders().withUrl(authConfiguration.getUpdatePasswordUri().toString()));
              } else {
                  startActivity(new Intent(getContext(), ChangePasswordActivity.class));
              }
            })
        .subscribeOn(Schedulers.io())
        .compose(SingleExtension.untilLifecycleEnd(this))
        .subscribe(new EmptyConsumer(), new BaseErrorConsumer());
  }

  @OnClick(R.id.admin_panel_view) public void onAdminPanelViewClick() {
    startActivity(new AdminPanelIntent(getContext()).withUrl(Urls.INSTANCE.adminPanelSettings()));
  }

  @OnClick(R.id.desktop_view) public void onDesktopViewClick() {
    // This row is hidden by validateCustomView, so the handler runs only if that visibility
    // changes.
    Intents.INSTANCE.openWebUri(requireActivity(), Uri.parse("https://www.app-site.example/get/"));
  }

  @OnClick(R.id.software_update_view) public void onSoftwareUpdateViewClick() /* Stub */ {

  }

  @OnClick(R.id.notification_view) public void onNotificationViewClick() {
    startActivity(new Intent(getContext(), NotificationActivity.class));
  }

  @OnClick(R.id.signature_view) public void onSignatureViewClick() {
    startActivity(new Intent(getContext(), SignatureActivity.class));
  }

  @OnClick(R.id.pin_lock_view) public void onPinLockViewClick() {
    // When a key exists, the lock screen opens directly. Otherwise the setup screen starts with
    // type 0, and its result returns under REQUEST_PIN_SETTING.
    if(pinLockEnabled) {
      startActivity(new OpenPinLockIntent(getContext()));
    } else {
      startActivityForResult(new PinLockSettingIntent(getContext()).putExtra("type", 0), REQUEST_PIN_SETTING);
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Any non-OK result, including cancel, is ignored. After a successful setup, the lock screen
    // opens with its dialog shown, and onResume later refreshes the switch.
    if (resultCode != Activity.RESULT_OK) return;
    if (requestCode == REQUEST_PIN_SETTING)
      startActivity(new OpenPinLockIntent(getContext()).setShowDialog(true));
  }

  @OnClick(R.id.faq_view) public void onFaqViewClick() {
    // The FAQ and support addresses are strings stored in shared preferences and parsed as they
    // are.
    Intents.INSTANCE.openWebUri(requireActivity(), Uri.parse(EkoSharedPreferencesSingleWrapper.INSTANCE.faq()));
  }

  @OnClick(R.id.customer_view) public void onCustomerViewClick() {
    Intents.INSTANCE.openWebUri(requireActivity(), Uri.parse(EkoSharedPreferencesSingleWrapper.INSTANCE.supportCentre()));
  }

  @OnClick(R.id.tutorial_view) public void onTutorialViewClick() {
    startActivity(new Intent(getContext(), TutorialActivity.class));
  }

  @OnClick(R.id.powered_by_container) protected void onPoweredByClick() /* Stub */{}

  @OnCheckedChanged(R.id.bug_screenshot_switch)
  public void onBugScreenShotSwitchChange(boolean checked) {
    // Turning the switch on stores true only after READ_EXTERNAL_STORAGE is granted. On denial,
    // PermissionObserver reacts first, then the switch is unchecked, which re-enters this method
    // with false and stores false. Turning the switch off stores false at once with no permission
    // check.
    if (checked) {
      RxPermissions.getInstance(getContext())
          .request(Manifest.permission.READ_EXTERNAL_STORAGE)
          .subscribe(new PermissionObserver(getContext(), getView()) {
            @Override public void onGrant() {
              EkoSharedPreferences.INSTANCE.getIsBugScreenshotEnable().set(true);
            }

            @Override public void onDeny() {
              super.onDeny();
              bugScreenShotSwitch.setChecked(false);
            }
          });
    } else {
      EkoSharedPreferences.INSTANCE.getIsBugScreenshotEnable().set(false);
    }
  }

  @OnClick(R.id.bug_report_view) public void onBugReportViewClick() {
    startActivity(new Intent(getContext(), BugReportActivity.class));
  }

  @OnClick(R.id.logout_view) public void onLogoutViewClick() {
    ConfirmDialogFragment.newInstance(new ConfirmDialogFragment.ConfirmDialogCallback() {
      @Override public void run() {
        // doConfirm, read inside the callback, tells whether the user confirmed; logout runs only
        // in that case.
        if (doConfirm) logout();
      }
    }, getString(R.string.general_logout_dialog_title), getString(R.string.general_logout))
        .show(getActivity().getSupportFragmentManager(), "com.syvavia.eko.ConfirmDialog");
  }

  @OnClick(R.id.archived_chat_view) protected void onArchivedChatClick() {
    startActivity(new OpenArchiveChatIntent(getActivity()));
  }

  public void showProgressDialog() {
    // Creates the dialog lazily on the first call with a title, message and cancelable flag. Later
    // calls re-show it only if it is hidden, and a call while it is showing does nothing.
    if (progressDialog != null && !progressDialog.isShowing()) {
      progressDialog.show();
    } else if (progressDialog == null) {
      progressDialog = new ProgressDialog(getActivity());
      progressDialog.setTitle(getString(R.string.general_please_wait));
      progressDialog.setMessage(getString(R.string.general_processing));
      progressDialog.setCancelable(true);
      progressDialog.show();
    }
  }

  public void dismissProgressDialog() {
    // Does nothing when no dialog exists yet or the dialog is already hidden.
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
  }

  private class LastSignedRegionConsumer implements Consumer<AuthRegion> {
      @Override
      public void accept(AuthRegion lastSignedRegion) {
              // An empty region name hides the label, but its text is still set, so an empty name
              // gives the format string with a blank server.
              regionTextView.setVisibility(lastSignedRegion.requireName().isEmpty() ? View.GONE : View.VISIBLE);
              regionTextView.setText(String.format(getString(R.string.logged_in_to_server), lastSignedRegion.requireName()));
      }
  }

  private class AccountConsumer implements Consumer<AccountDB> {
    @Override public void accept(AccountDB account) {
      // The admin panel row is shown when either the account may manage the network or admin panel
      // access is allowed; each new account emission re-evaluates both checks.
      boolean networkVisibility = Accounts.INSTANCE.isManagingNetworkAllowed(account);
      boolean adminPanelVisibility = Accounts.INSTANCE.isAccessAdminPanelAllowed();
      adminPanelView.setVisibility(Booleans.INSTANCE.toVisibility(networkVisibility || adminPanelVisibility));
    }
  }

  private Flowable<AccountDB> accountSubscription() {
    // Creates the use case over a repository of local and remote account stores on each call and
    // runs it with the query AccountDBGetter.with().first(). The returned Flowable is already
    // bound to this fragment's lifecycle.
    return new AccountCopyUC(
        new AccountRepositoryImpl(
            new AccountLocalDataStoreImpl(),
            new AccountRemoteDataStoreImpl()
        )
    )
        .execute(AccountDBGetter.with().first())
        .compose(FlowableExtension.untilLifecycleEnd(this));
  }
}
