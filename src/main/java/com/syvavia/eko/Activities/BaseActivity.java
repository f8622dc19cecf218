package com.syvavia.eko.Activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import butterknife.BindView;

import com.syvavia.Models.PasswordPolicyModel;
import com.syvavia.Settings.ChangePasswordActivity;
import com.syvavia.common.dialog.ConfirmDialogFragment;
import com.syvavia.common.view.BaseView;
import com.syvavia.config.EkoConfig;
import com.syvavia.crypto.PinLock;
import com.syvavia.data.preferences.EkoSharedPreferences;
import com.syvavia.network.connection.ConnectionStateOwner;
import com.syvavia.network.s.RxSocketConnectionState;
import com.syvavia.network.s.RxSocketDataObserver;
import com.syvavia.network.s.RxSocketFirstMessageProcessedLiveData;
import com.syvavia.perform.common.model.Uber;
import com.syvavia.rx.BaseObserver;
import com.syvavia.rxlifecycle.extension.java.ObservableExtension;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

/**
 * Base Activity providing consistent
 * behavior for subclass Activities.
 *
 * - Dependencies are injected in onCreate()
 */

public abstract class BaseActivity<Binding extends ViewBinding> extends UnauthorizedBaseActivity<Binding>
    implements BaseView,
        ConnectionStateOwner,
        RxSocketDataObserver,
        ActivityColorizer {

  @BindView(com.syvavia.workflow.R.id.toolbar)
  Toolbar toolbar;

  private ProgressDialog progressDialog;
  private final EkoConfig config = new EkoConfig();
  protected ConnectionStateController connectionStateController;
  protected SocketDataReceivedController socketDataReceivedController;
  /** True between onStop and the next onStart: callbacks that land then show no dialog. */
  protected boolean stopped;


  /**
   * Subclasses get the toolbar set up, the status bar colored and dependencies injected before any
   * of their own onCreate code runs after super.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView();
    setStatusBarColor();
    injectDependencies();
    // The controllers are built after injection so subclass callbacks can rely on injected fields;
    // the state observer is tied to this activity's lifecycle.
    connectionStateController = new ConnectionStateController(this);
    socketDataReceivedController = new SocketDataReceivedController(this);
    RxSocketConnectionState.INSTANCE.observe(this, connectionStateController);
  }

  protected void injectDependencies() {

  }

  public boolean isStopped() {
    return stopped;
  }

  protected EkoConfig getConfig() {
    return this.config;
  }

  private void setStatusBarColor() {
    View decorView = getWindow().getDecorView();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      getWindow().setStatusBarColor(ContextCompat.getColor(this, com.syvavia.eko.R.color.white));
      decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
  }

  @Override protected void onStart() {
    super.onStart();
    stopped = false;
    // Subscribed on every start; untilLifecycleEnd below ends the chain with the lifecycle, so
    // repeated starts do not stack dialogs.
    subscribePasswordPolicy();
  }

  @Override protected void onStop() {
    super.onStop();
    stopped = true;
  }

  /**
   * Does nothing unless a layout is provided; the toolbar is only wired when the bound view
   * exists.
   */
  private void setContentView() {
    if (!isLayoutProvided()) {
      return;
    }
    if (toolbar != null) {
      setSupportActionBar(toolbar);
      ActionBar actionBar = getSupportActionBar();
      if (actionBar != null) {
        setupSupportActionBar(actionBar);
      }
    }
  }

  protected void setupSupportActionBar(ActionBar actionBar) {

  }

  /**
   * The toolbar's home button acts like back; other items go to the superclass.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (android.R.id.home == item.getItemId()) {
      onBackPressed();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  /**
   * Shows the password policy warning once per stored model that asks for it. Continue opens
   * ChangePasswordActivity.
   */
  @SuppressWarnings("unchecked") public void subscribePasswordPolicy() {
    // The RxJava 1 preference chain is bridged to RxJava 2 for the lifecycle and the observer.
    RxJavaInterop.toV2Observable(EkoSharedPreferences.INSTANCE.getPasswordPolicyModel()
        .asObservable()
        .distinctUntilChanged()
        .filter(new Func1<PasswordPolicyModel, Boolean>() {
          @Override public Boolean call(PasswordPolicyModel p) {
            return p.isShowDialog();
          }
        })
        .flatMap(new Func1<PasswordPolicyModel, Observable<Boolean>>() {
          @Override
          public Observable<Boolean> call(PasswordPolicyModel passwordPolicyModel) {
            // The flag is cleared and written back before the dialog is shown, so the warning is
            // not shown again even if the user picks Later or the activity dies.
            passwordPolicyModel.setShowDialog(false);
            EkoSharedPreferences.INSTANCE.getPasswordPolicyModel()
                .set(passwordPolicyModel);
            return ConfirmDialogFragment.builder()
                .setTitle(getText(com.syvavia.eko.R.string.general_warning))
                .setText(passwordPolicyModel.getDefaultMessage())
                .setConfirmText(getText(com.syvavia.eko.R.string.general_continue))
                .setCancelText(getText(com.syvavia.eko.R.string.general_later))
                .build()
                .show(getSupportFragmentManager())
                .confirm();
          }
        }))
        .compose(ObservableExtension.<Boolean>untilLifecycleEnd(this))
        .subscribe(new BaseObserver<Boolean>() {
          @Override public void onNext(Boolean next) {
            startActivity(new Intent(BaseActivity.this, ChangePasswordActivity.class));
          }
        });
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Every result is passed to PinLock so it can react to its own request codes.
    PinLock.recheckWithRequestCode(this, requestCode);
  }

  /**
   * A new Uber is built from the current intent on each call.
   */
  @Override public Uber getUber() {
    return new Uber(getIntent());
  }

  /**
   * The dialog is shared and only shown if not already visible; the cancelable flag is reapplied
   * on each call.
   */
  @Override public void showProgressDialog() {
    ProgressDialog dialog = getProgressDialog(true);
    if (!progressDialog.isShowing()) {
      dialog.show();
    }
  }

  @Override public void dismissProgressDialog() {
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
  }

  public void showNoncancelableProgressDialog() {
    ProgressDialog dialog = getProgressDialog(false);
    if (!progressDialog.isShowing()) {
      dialog.show();
    }
  }

  /**
   * Creates the single shared dialog lazily; title and message are set only once, cancelability
   * every time.
   */
  private ProgressDialog getProgressDialog(Boolean isCancelable) {
    if (progressDialog == null) {
      progressDialog = new ProgressDialog(this);
      progressDialog.setTitle(getString(com.syvavia.eko.R.string.general_please_wait));
      progressDialog.setMessage(getString(com.syvavia.eko.R.string.general_processing));
    }
    progressDialog.setCancelable(isCancelable);

    return progressDialog;
  }

  @Override
  public void onSocketEntryDataProcessed(JSONObject jsonObject) {
    // Once the first socket message is handled, this activity stops listening for it.
    RxSocketFirstMessageProcessedLiveData.INSTANCE.removeObserver(socketDataReceivedController);
  }

  @Override
  public void onDisconnected() {
  }

  @Override
  public void onFirstConnection() {
  }

  @Override
  public void onReconnected() {
  }

  @Override
  public void colorizeIcons() {
  }

  /**
   * The activity itself is the lifecycle owner for socket and connection observers.
   */
  @Override
  public LifecycleOwner getLifecycleOwner() {
    return this;
  }
}
