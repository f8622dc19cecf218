/*
 * Lists the forms the user has muted and lets the user open them, reopen drafts, resubmit sent
 * forms or unmute them. prepareView takes the first list from FormV2.getMuteForm to build the
 * FormItemAdapter. onResume then subscribes to the same stream, and each emitted list goes through
 * refresh, which updates the empty-stage view and the adapter's items. refresh depends on
 * formItemAdapter already having been created by prepareView's subscription. Long-pressing an item
 * opens an AlertListDialog, and the chosen key decides between resubmitting and unmuting.
 */
package com.syvavia.form.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.FormDBv2;
import com.syvavia.Models.FormV2;
import com.syvavia.common.dialog.AlertListDialog;
import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.databinding.ActivityFormMuteBinding;
import com.syvavia.eko.intent.OpenFormCreateIntent;
import com.syvavia.eko.intent.OpenFormInformationIntent;
import com.syvavia.eko.views.ColoredToolbar;
import com.syvavia.form.adapter.FormItemAdapter;
import com.syvavia.form.manager.FormManager;
import com.syvavia.form.model.FormFilterType;
import com.syvavia.form.model.FormStatusType;
import com.syvavia.home.EmptyStageInterface;
import com.syvavia.rx.BaseObserver;
import com.syvavia.rx.BaseSingleObserver;
import com.syvavia.rxlifecycle.extension.java.FlowableExtension;
import com.syvavia.rxlifecycle.extension.java.ObservableExtension;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own adapter delegate, receiving item clicks, draft clicks and long clicks, and as
 * the empty-stage host that refresh drives.
 */
public class FormMuteListActivity extends BaseActivity<ActivityFormMuteBinding>
    implements FormItemAdapter.FormListDelegate, EmptyStageInterface {

  @BindView(com.syvavia.workflow.R.id.toolbar) ColoredToolbar toolbar;
  @BindView(com.syvavia.voip.R.id.recycler_view) RecyclerView recyclerView;
  @BindView(com.syvavia.eko.R.id.empty_stage_layout) LinearLayout emptyStageLayout;
  @BindView(com.ekocustom.ascender.R.id.empty_stage_icon) ImageView emptyStageIcon;
  @BindView(com.ekocustom.ascender.R.id.empty_stage_msg) TextView emptyStageMessage;

  /**
   * Dialog item keys; their distinct values let onNext tell which item was picked.
   */
  final int RESUBMIT_KEY = 1;
  final int MUTE_KEY = 2;

  FormItemAdapter formItemAdapter;
  /**
   * Holds only the live muted-form subscription, so clearing it stops list updates without
   * touching the lifecycle-bound dialog or unmute calls.
   */
  CompositeDisposable compositeSubscription = new CompositeDisposable();

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    prepareView();
  }

  @Override protected ActivityFormMuteBinding getViewBinding() {
    return ActivityFormMuteBinding.inflate(getLayoutInflater());
  }

  private void prepareView() {
    toolbar.setNavigationIcon(com.syvavia.eko.R.drawable.ic_arrow_back_white_24dp);
    toolbar.setTitle(getString(com.syvavia.eko.R.string.forms_mute_title));

    setSupportActionBar(toolbar);

    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(layoutManager);

    // firstOrError turns the stream into a one-shot Single, so the adapter is built once from the
    // first list; later lists reach it only through subscribeForm.
    FormV2.getMuteForm(RealmLogger.getInstance())
        .firstOrError()
        .compose(SingleExtension.untilLifecycleEnd(this))
        .subscribe(formDBs -> {
          formItemAdapter = new FormItemAdapter(this, formDBs, this, RealmLogger.getInstance());
          recyclerView.setAdapter(formItemAdapter);
        });
  }

  public void refresh(List<FormDBv2> formDBs) {
    // Converts emptiness to a View visibility constant: an empty list gives VISIBLE, showing the
    // empty stage, and a list of three forms gives GONE.
    int isEmpty = formDBs.isEmpty() ? View.VISIBLE : View.GONE;
    setEmptyStageLayout(com.syvavia.eko.R.drawable.ic_mute_assign_received,
        com.syvavia.eko.R.string.empty_stage_muted_forms, isEmpty);
    // Assumes formItemAdapter has been set by the Single in prepareView; it is not created here.
    formItemAdapter.setItemList(formDBs);
  }

  private void subscribeForm() {
    // Clearing first means repeated onResume calls replace the subscription instead of stacking a
    // second refresh callback.
    compositeSubscription.clear();

    compositeSubscription.add(FormV2.getMuteForm(RealmLogger.getInstance())
        .compose(FlowableExtension.untilLifecycleEnd(this))
        .subscribe(this::refresh));
  }

  @Override public void onResume() {
    super.onResume();
    // Resubscribes on every resume, so the list is re-read each time the screen returns to the
    // foreground.
    subscribeForm();
  }

  @Override public void didClickItemList(String formId) {
    startActivity(new OpenFormInformationIntent(this).setFormId(formId));
  }

  @Override public void didClickDraftItem(String formId) {
    startActivity(new OpenFormCreateIntent(this).setFormId(formId).setDraft(true));
  }

  /**
   * Builds the long-press menu: Resubmit is offered only for sent forms, while the mute/unmute
   * entry is always present.
   */
  @Override public void didLongClickItemList(final String formId, final String templateId,
      final boolean isSendForm) {
    List<AlertListDialog.ItemListData> items = new ArrayList<>();

    if (isSendForm) {
      items.add(AlertListDialog.createItem(RESUBMIT_KEY, getString(com.syvavia.eko.R.string.forms_resubmit)));
    }

    items.add(AlertListDialog.createItem(MUTE_KEY, getString(com.syvavia.eko.R.string.forms_mute_unmute_button)));

    // Only the dialog's result stream is observed; the subscription ends with this activity's
    // lifecycle.
    AlertListDialog.builder().addItem(items).build().show(getSupportFragmentManager())
        .result()
        .compose(ObservableExtension.untilLifecycleEnd(this))
        .subscribe(new BaseObserver<AlertListDialog.ItemListData>() {
          @Override public void onNext(AlertListDialog.ItemListData itemListData) {
            int resultKey = itemListData.getKey();

            // Resubmit opens the create screen with both the form ID and the template ID, then
            // closes this list.
            if (resultKey == RESUBMIT_KEY) {
              OpenFormCreateIntent intent = new OpenFormCreateIntent(FormMuteListActivity.this)
                  .setFormId(formId)
                  .setFormTemplateId(templateId);
              startActivity(intent);
              finish();
            } else if (resultKey == MUTE_KEY) {
              // The dialog's mute item acts here as an unmute, since every form on this screen is
              // already muted.
              unmuteForm(formId);
            }
          }
        });
  }

  private void unmuteForm(String formId) {
    // No result is handled here; whatever the list shows afterwards comes only from the
    // getMuteForm subscription.
    FormManager.unmuteForm(formId)
        .compose(SingleExtension.untilLifecycleEnd(this))
        .subscribe(new BaseSingleObserver<>());
  }

  @Override public FormFilterType getFormFilterType() {
    return FormFilterType.ALL;
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    compositeSubscription.clear();
  }

  @Override
  public void setEmptyStageLayout(int icon, int message, int isEmpty) {
    emptyStageIcon.setImageResource(icon);
    emptyStageMessage.setText(message);
    emptyStageLayout.setVisibility(isEmpty);
  }

  @Override public void setEmptyStageVisibility(int isEmpty) {
    emptyStageLayout.setVisibility(isEmpty);
  }

  @Override protected int getActivityLayoutRes() {
    return com.syvavia.eko.R.layout.activity_form_mute;
  }

  @Override public FormStatusType getFormStatusType() {
    return null;
  }

  @Override public String getFormType() {
    // Fixed type string reported to callers of getFormType for this muted list.
    return "muted";
  }
}
