/*
 * Shows a list of form templates to pick from, and opens a form-creation screen for the template
 * the user taps. When that screen returns RESULT_OK, this screen also returns RESULT_OK and
 * closes. On create, templates come from FormManager and are saved through FormTemplateV2. If that
 * chain fails, the stored list from FormTemplateV2.getAll is used instead, and the result fills
 * the RecyclerView on the main thread. A separate account stream shows or hides the header row for
 * adding a new template, depending on what that account allows.
 */
package com.syvavia.form.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvavia.Models.AccountDB;
import com.syvavia.Models.FormTemplateDBv2;
import com.syvavia.Models.FormTemplateV2;
import com.syvavia.colorizer.ColorType;
import com.syvavia.colorizer.Colorizer;
import com.syvavia.data.account.datastore.local.AccountLocalDataStoreImpl;
import com.syvavia.data.account.datastore.remote.AccountRemoteDataStoreImpl;
import com.syvavia.data.account.repository.AccountRepositoryImpl;
import com.syvavia.domain.account.AccountCopyUC;
import com.syvavia.eko.Activities.BaseActivityV2;
import com.syvavia.eko.Utils.Booleans;
import com.syvavia.eko.Utils.ColorFilters;
import com.syvavia.eko.databinding.ActivitySelectFormBinding;
import com.syvavia.eko.intent.OpenFormCreateIntent;
import com.syvavia.eko.intent.OpenSelectFormIntent;
import com.syvavia.eko.views.ColoredToolbar;
import com.syvavia.feature.authorized.adminpanel.AdminPanelIntent;
import com.syvavia.form.adapter.FormTemplateAdapter;
import com.syvavia.form.manager.FormManager;
import com.syvavia.realm.AccountDBGetter;
import com.syvavia.rx.ErrorConsumer;
import com.syvavia.rxlifecycle.extension.java.FlowableExtension;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;
import com.syvavia.util.Urls;
import com.syvavia.util.realm.Accounts;
import com.syvavia.voip.internal.log.BaseSingleObserver;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

public class SelectFormTemplateActivity extends BaseActivityV2<ActivitySelectFormBinding> {

  /**
   * These fields are set and later nulled directly by SelectFormTemplateActivity_ViewBinding, so
   * they must not be private.
   */
  @BindView(com.syvavia.workflow.R.id.toolbar) ColoredToolbar toolbar;
  @BindView(com.syvavia.voip.R.id.recycler_view) RecyclerView recyclerView;
  @BindView(com.syvavia.eko.R.id.header_container) View headerContainer;
  @BindView(com.syvavia.eko.R.id.adding_template_layout) View addingTemplateView;
  @BindView(com.syvavia.eko.R.id.textView7) TextView addingTemplateTextView;
  @BindView(com.ekocustom.ascender.R.id.imageView13) ImageView addingTemplateImageView;

  /**
   * Null until the first setList call creates it; every later call reuses it.
   */
  private FormTemplateAdapter formItemAdapter;

  @Override
  protected int getActivityLayoutRes() {
    return com.syvavia.eko.R.layout.activity_select_form;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // prepareView and colorize read the bound view fields, so those fields must already be set
    // when these lines run.
    prepareView();
    colorize();
    // Errors on the account stream go to ErrorConsumer, and the subscription ends with the
    // activity lifecycle.
    accountSubscription().subscribe(new AccountConsumer(), new ErrorConsumer());
  }

  @Override
  protected ActivitySelectFormBinding getViewBinding() {
    return ActivitySelectFormBinding.inflate(getLayoutInflater());
  }

  /**
   * The toolbar becomes the action bar, and its home arrow is handled in onOptionsItemSelected.
   * The progress dialog opens on subscribe and closes on success or error. If the fallback read
   * also fails, doOnError still closes the dialog and BaseSingleObserver gets the error. observeOn
   * comes before doOnSuccess so that setList touches views only on the main thread.
   */
  private void prepareView() {
    toolbar.setNavigationIcon(com.syvavia.eko.R.drawable.ic_arrow_back_white_24dp);
    toolbar.setTitle(getString(com.syvavia.eko.R.string.forms_select_form));
    setSupportActionBar(toolbar);

    // Load remote templates and cache them; fall back to the cached ones on failure
    FormManager.loadFormTemplateList()
        .flatMap(FormTemplateV2::saveFormTemplateV2Async)
        .onErrorResumeNext(formTemplatesSubscription())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(d -> showProgressDialog())
        .doOnSuccess(list -> { setList(list); dismissProgressDialog(); })
        .doOnError(e -> dismissProgressDialog())
        .compose(SingleExtension.untilLifecycleEnd(this))
        .subscribe(new BaseSingleObserver());
  }

  /**
   * Runs once for each account emitted. The header is visible only when Accounts reports that the
   * account may create form templates.
   */
  private class AccountConsumer implements Consumer<AccountDB> {
    @Override
    public void accept(AccountDB accountDB) {
      headerContainer.setVisibility(Booleans.INSTANCE.toVisibility(Accounts.INSTANCE.isCreateFormTemplateAllowed(accountDB)));
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // requestCode is not checked, so any OK result passes RESULT_OK back to the caller and closes
    // this screen.
    if (resultCode == RESULT_OK) {
      setResult(RESULT_OK);
      finish();
    }
  }

  /**
   * The first call builds the adapter, click handler and layout manager. Later calls only swap the
   * data and redraw all rows.
   */
  private void setList(final List<FormTemplateDBv2> formList) {
    if (formItemAdapter == null) {
      formItemAdapter = new FormTemplateAdapter(
          getBaseContext(),
          formList,
          v -> {
            // The tapped row's layout position is used as the index into formList. For example,
            // tapping the third row gives 2 and opens formList.get(2).
            int itemPosition = recyclerView.getChildLayoutPosition(v);

            // The group and thread ids are copied from this screen's launch intent. The request
            // code 0 brings the result back to onActivityResult.
            startActivityForResult(
                new OpenFormCreateIntent(getBaseContext())
                    .setFormTemplateId(formList.get(itemPosition).getId())
                    .setGroupId(OpenSelectFormIntent.getGroupId(getIntent()))
                    .setThreadId(OpenSelectFormIntent.getThreadId(getIntent())), 0);
          });

      LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext());
      recyclerView.setLayoutManager(layoutManager);
      recyclerView.setAdapter(formItemAdapter);
    }
    formItemAdapter.setData(formList);
    formItemAdapter.notifyDataSetChanged();
  }

  /**
   * Tints the add-template icon, its label and its row background with the action colour.
   */
  private void colorize() {
    Colorizer
        .apply(ColorType.ACTION_COLOR)
        .toColorFilter()
        .on(addingTemplateImageView);
    Colorizer
        .apply(ColorType.ACTION_COLOR)
        .toTextColor()
        .on(addingTemplateTextView);
    addingTemplateView.getBackground().setColorFilter(ColorFilters.ActionColor());
  }

  /**
   * Builds the account copy use case over local and remote data stores and runs it for the first
   * account from AccountDBGetter. The stream stops when the lifecycle ends.
   */
  private Flowable<AccountDB> accountSubscription() {
    return new AccountCopyUC(new AccountRepositoryImpl(new AccountLocalDataStoreImpl(), new AccountRemoteDataStoreImpl()))
        .execute(AccountDBGetter.with().first())
        .compose(FlowableExtension.untilLifecycleEnd(this));
  }

  /**
   * The fallback source used when the load-and-save chain in prepareView fails.
   */
  private Single<List<FormTemplateDBv2>> formTemplatesSubscription() {
    return FormTemplateV2.getAll();
  }

  @OnClick(com.syvavia.eko.R.id.adding_template_layout)
  public void didClickAddTemplate() {
    // Uses plain startActivity, so the admin panel's result never reaches onActivityResult.
    startActivity(
        new AdminPanelIntent(this)
            .withUrl(Urls.INSTANCE.createFormTemplate()));
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar's up arrow behaves like the back button.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }
}
