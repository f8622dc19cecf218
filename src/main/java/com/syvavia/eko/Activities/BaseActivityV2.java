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
import com.syvavia.network.s.RxSocketDataObserver;
import com.syvavia.network.s.RxSocketFirstMessageProcessedLiveData;
import com.syvavia.perform.common.model.Uber;
import com.syvavia.rx.ErrorConsumer;
import com.syvavia.rxlifecycle.extension.java.FlowableExtension;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.functions.Consumer;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

/**
 * Same role as BaseActivity but with an RxJava 2 password policy chain and a pin lock hook. Unlike
 * BaseActivity, it does not observe connection state in onCreate.
 */
public abstract class BaseActivityV2<Binding extends ViewBinding> extends UnauthorizedBaseActivityV2<Binding>
    implements BaseView,
        ConnectionStateOwner,
        RxSocketDataObserver {

  @BindView(com.syvavia.workflow.R.id.toolbar)
  Toolbar toolbar;

  private final EkoConfig config = new EkoConfig();
  private ProgressDialog progressDialog;
  protected ConnectionStateController connectionStateController;
  protected SocketDataReceivedController socketDataReceivedController;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView();
    setStatusBarColor();
    injectDependencies();
    // The pin lock setting is stored in the intent so PinLock can read it; subclasses can override
    // pinLockEnabled to opt out.
    getIntent().putExtra(PinLock.TAG, pinLockEnabled());
    connectionStateController = new ConnectionStateController(this);
    socketDataReceivedController = new SocketDataReceivedController(this);
  }

  public boolean pinLockEnabled() {
    return true;
  }

  public void injectDependencies() {
  }

  /**
   * Called on every resume, for dependencies that must be refreshed each time the activity
   * returns.
   */
  public void injectDependenciesOnResume() {

  }

  @Override
  protected void onStart() {
    super.onStart();
    subscribePasswordPolicy();
  }

  @Override
  protected void onResume() {
    super.onResume();
    injectDependenciesOnResume();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A result for request code 13838 is treated as a passed pin lock before PinLock rechecks.
    if (requestCode == 13838) {
      onSuccessfulPinLockProvided();
    }
    PinLock.recheckWithRequestCode(this, requestCode);
  }

  public void onSuccessfulPinLockProvided() {
  }

  protected EkoConfig getConfig() {
    return this.config;
  }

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

  private void setStatusBarColor() {
    View decorView = getWindow().getDecorView();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      getWindow().setStatusBarColor(ContextCompat.getColor(this, com.syvavia.eko.R.color.white));
      decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (android.R.id.home == item.getItemId()) {
      onBackPressed();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  /**
   * The RxJava 1 preference stream is bridged to a Flowable so it can use the RxJava 2 lifecycle
   * and error consumer.
   */
  @SuppressWarnings("unchecked")
  public void subscribePasswordPolicy() {
    RxJavaInterop.toV2Flowable(
        EkoSharedPreferences.INSTANCE.getPasswordPolicyModel()
            .asObservable()
            .distinctUntilChanged()
            .filter(new Func1<PasswordPolicyModel, Boolean>() {
              @Override
              public Boolean call(PasswordPolicyModel p) {
                return p.isShowDialog();
              }
            })
            .flatMap(new Func1<PasswordPolicyModel, Observable<Boolean>>() {
              @Override
              public Observable<Boolean> call(PasswordPolicyModel passwordPolicyModel) {
                // Clearing and saving the flag first keeps the dialog from showing again for the
                // same policy.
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
        .compose(FlowableExtension.untilLifecycleEnd(this))
        .subscribe(new PasswordPolicyConsumer(), new ErrorConsumer());
  }

  protected void setupSupportActionBar(ActionBar actionBar) {

  }


  @Override
  public Uber getUber() {
    return new Uber(getIntent());
  }

  /**
   * Reuses one dialog. The first call creates a cancelable one and shows it. Later calls show it
   * only if hidden.
   */
  @Override
  public void showProgressDialog() {
    if (progressDialog != null && !progressDialog.isShowing()) {
      progressDialog.show();
      return;
    }
    if (progressDialog == null) {
      progressDialog = new ProgressDialog(this);
      progressDialog.setTitle(getString(com.syvavia.eko.R.string.general_please_wait));
      progressDialog.setMessage(getString(com.syvavia.eko.R.string.general_processing));
      progressDialog.setCancelable(true);
      progressDialog.show();
    }
  }

  @Override
  public void dismissProgressDialog() {
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
  }

  @Override
  public void onSocketEntryDataProcessed(JSONObject jsonObject) {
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

  /**
   * The dialog's emitted value is ignored; any emission opens the change password screen.
   */
  private class PasswordPolicyConsumer implements Consumer<Boolean> {
    @Override
    public void accept(Boolean somethingNotImportant) throws Exception {
      startActivity(new Intent(BaseActivityV2.this, ChangePasswordActivity.class));
    }
  }

  @Override
  public LifecycleOwner getLifecycleOwner() {
    return this;
  }
}
