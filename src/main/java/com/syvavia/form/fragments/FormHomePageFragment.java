/*
 * Lists the user's forms under a filter picked from a spinner and routes taps to other screens.
 * Each filter change resets the adapter, scrolls to the top and replaces the single live Realm
 * subscription. That subscription's results are copied out of Realm and pushed to FormItemAdapter,
 * and an empty-state layout shows when nothing matches. The fragment is also the adapter's
 * delegate: a tap opens a form or a draft, and a long press offers resubmit and mute, where mute
 * passes a non-cancelable confirm dialog before FormManager.muteForm runs. The floating button and
 * the options menu open the form-creation, search and muted-form screens.
 */
package com.syvavia.form.fragments;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.FormV2;
import com.syvavia.colorizer.ColorType;
import com.syvavia.colorizer.Colorizer;
import com.syvavia.common.dialog.AlertListDialog;
import com.syvavia.common.dialog.ConfirmDialogFragment;
import com.syvavia.common.rx.EmptyConsumer;
import com.syvavia.common.view.BaseFragment;
import com.syvavia.eko.R;
import com.syvavia.eko.intent.OpenFormCreateIntent;
import com.syvavia.eko.intent.OpenFormInformationIntent;
import com.syvavia.eko.intent.OpenFormMuteIntent;
import com.syvavia.eko.intent.OpenFormSearchIntent;
import com.syvavia.eko.intent.OpenSelectFormIntent;
import com.syvavia.form.adapter.FormItemAdapter;
import com.syvavia.form.manager.FormManager;
import com.syvavia.form.model.FormFilterType;
import com.syvavia.form.model.FormStatusType;
import com.syvavia.home.EmptyStageInterface;
import com.syvavia.network.s.RxSocketConnectionState;
import com.syvavia.rx.BaseObserver;
import com.syvavia.rxlifecycle.extension.java.FlowableExtension;
import com.syvavia.rxlifecycle.extension.java.ObservableExtension;
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class FormHomePageFragment extends BaseFragment
    implements EmptyStageInterface, FormItemAdapter.FormListDelegate {

  FormItemAdapter formItemAdapter;
  ArrayAdapter<FormFilterType> spinnerArrayAdapter;

  @BindView(R.id.empty_stage_layout)
  LinearLayout emptyStageLayout;

  @BindView(com.ekocustom.ascender.R.id.empty_stage_icon)
  ImageView emptyStageIcon;

  @BindView(com.ekocustom.ascender.R.id.empty_stage_msg)
  TextView emptyStageMessage;

  @BindView(R.id.button_create_form)
  FloatingActionButton createFormButton;

  @BindView(R.id.spinner)
  Spinner spinner;

  @BindView(com.syvavia.voip.R.id.recycler_view)
  RecyclerView recyclerView;
  /**
   * Keys of the long-press dialog items; they must differ so that onNext can tell which action was
   * chosen.
   */
  final int RESUBMIT_KEY = 1;
  final int MUTE_KEY = 2;
  /**
   * The adapter reads this through getFormFilterType. It starts as ALL to match the first
   * subscription made in onViewCreated.
   */
  FormFilterType formFilterType = FormFilterType.ALL;
  /**
   * Holds the current filter subscription so it is disposed when the filter changes.
   */
  CompositeDisposable compositeSubscription = new CompositeDisposable();

  public static FormHomePageFragment newInstance() {

    Bundle args = new Bundle();

    FormHomePageFragment fragment = new FormHomePageFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getFragmentLayoutRes() {
    return R.layout.fragment_form_homepage;
  }

  @Override
  protected boolean hasOptionMenu() {
    return true;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    RxSocketConnectionState.INSTANCE.observe(getViewLifecycleOwner(), connectionStateController);

    spinnerArrayAdapter =
        new ArrayAdapter<>(getContext(), R.layout.spinner_item, FormFilterType.getFilterStatus());
    spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item_dropdown);
    spinner.setAdapter(spinnerArrayAdapter);

    spinner.setOnItemSelectedListener(
        new AdapterView.OnItemSelectedListener() {

          @Override
          public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The order is: record the filter so the adapter's getFormFilterType sees it, signal
            // the adapter, jump to the top, then replace the subscription with one for the new
            // type.
            formFilterType = spinnerArrayAdapter.getItem(position);
            // formItemAdapter is assigned further down in this method; the listener can use it
            // because spinner selection is reported after layout, once onViewCreated has returned.
            formItemAdapter.setFilterChange();
            recyclerView.scrollToPosition(0);
            subscribeFormFromFilterType(RealmLogger.getInstance(), formFilterType);
          }

          @Override
          public void onNothingSelected(AdapterView<?> parent) {}
        });

    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    // Created with no list; rows arrive from the subscription started below.
    formItemAdapter = new FormItemAdapter(getActivity(), null, this, RealmLogger.getInstance());
    recyclerView.setAdapter(formItemAdapter);
    // The spinner starts at position 0. If that initial position is reported as a selection,
    // clear() in subscribeFormFromFilterType drops this subscription and the selected filter's
    // subscription replaces it, so only one stays active.
    subscribeFormFromFilterType(RealmLogger.getInstance(), FormFilterType.ALL);

    Colorizer.apply(ColorType.THEME_COLOR).toImageTintList().on(createFormButton);
    createFormButton.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            OpenSelectFormIntent intent = new OpenSelectFormIntent(getActivity());
            startActivityForResult(intent, 0);
          }
        });
  }

  public void subscribeFormFromFilterType(Realm realm, FormFilterType type) {
    // clear() disposes the previous filter's stream without disposing the container, so add()
    // still works and only the newest filter updates the list.
    compositeSubscription.clear();
    compositeSubscription.add(FormV2.getFormWithFilterSortByLastActivity(realm, type)
        .map(realm::copyFromRealm)
        .onErrorResumeNext(FormV2.getFormWithFilterSortByLastActivity(realm, type))
        .observeOn(AndroidSchedulers.mainThread())
        .compose(FlowableExtension.untilLifecycleEnd(this, getClass().getSimpleName()))
        .subscribe(
            formDBS -> {
              formItemAdapter.setItemList(formDBS);
              checkEmptyView(formDBS.isEmpty());
            },
            throwable -> Timber.e("Fail to load forms with exception: " + throwable)));
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  private void checkEmptyView(boolean isEmpty) {
    // The icon and message are set together with VISIBLE, and the next line then sets the real
    // visibility. With a non-empty list the layout ends up INVISIBLE, so it keeps its space but is
    // not drawn.
    setEmptyStageLayout(R.drawable.ic_form, R.string.empty_stage_forms_sent, View.VISIBLE);
    setEmptyStageVisibility(isEmpty ? View.VISIBLE : View.INVISIBLE);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.menu_form, menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem menuItem) {
    int id = menuItem.getItemId();
    // Returns true for the two handled items and leaves anything else to the superclass.
    if (R.id.action_view_muted_form == id) {
      startActivity(new OpenFormMuteIntent(getContext()));
      return true;
    } else if (R.id.action_search_form == id) {
      startActivity(new OpenFormSearchIntent(getContext()));
      return true;
    }
    return super.onOptionsItemSelected(menuItem);
  }

  @Override
  public void setEmptyStageLayout(int emptyIconImage, int emptyText, int visibility) {
    emptyStageIcon.setImageResource(emptyIconImage);
    emptyStageMessage.setText(emptyText);
    setEmptyStageVisibility(visibility);
  }

  @Override
  public void setEmptyStageVisibility(int visibility) {
    emptyStageLayout.setVisibility(visibility);
  }

  @Override
  public void didClickItemList(String formId) {
    startActivity(new OpenFormInformationIntent(getContext()).setFormId(formId));
  }

  @Override
  public void didClickDraftItem(String formId) {
    startActivity(new OpenFormCreateIntent(getContext()).setFormId(formId).setDraft(true));
  }

  @Override
  public void didLongClickItemList(
      final String formId, final String formTemplateId, boolean canSubmitform) {

    List<AlertListDialog.ItemListData> itemLists = new ArrayList<>();

    // Resubmit is offered only when the adapter reports that the form can be submitted. Mute is
    // always offered, so the dialog has one or two items.
    if (canSubmitform) {
      itemLists.add(AlertListDialog.createItem(RESUBMIT_KEY, getString(R.string.forms_resubmit)));
    }
    itemLists.add(AlertListDialog.createItem(MUTE_KEY, getString(R.string.forms_mute_mute_button)));

    AlertListDialog.builder()
        .addItem(itemLists)
        .build()
        .show(getFragmentManager())
        .result()
        .compose(ObservableExtension.untilLifecycleEnd(this))
        .subscribe(
            new BaseObserver<AlertListDialog.ItemListData>() {
              @Override
              public void onNext(AlertListDialog.ItemListData o) {
                int id = o.getKey();
                if (id == RESUBMIT_KEY) {
                  OpenFormCreateIntent intent =
                      new OpenFormCreateIntent(getContext())
                          .setFormId(formId)
                          .setFormTemplateId(formTemplateId);
                  FormHomePageFragment.this.startActivity(intent);
                } else if (id == MUTE_KEY) {
                  showConfirmDialogMuteForm(formId);
                }
              }
            });
  }

  @Override
  public FormStatusType getFormStatusType() {
    return FormStatusType.UNKNOWN;
  }

  @Override
  public FormFilterType getFormFilterType() {
    return formFilterType;
  }

  @Override
  public boolean isEnableEnterAnimation() {
    return true;
  }

  public void showConfirmDialogMuteForm(final String formId) {

    ConfirmDialogFragment confirmDialogFragment =
        ConfirmDialogFragment.builder()
            .setText(getString(R.string.forms_mute_confirm_message))
            .setCancelText(getString(R.string.action_cancel))
            .setConfirmText(getString(R.string.forms_mute_mute_button))
            .build();

    // With cancelable off, back presses and taps outside the dialog do not dismiss it.
    confirmDialogFragment.setCancelable(false);

    // confirm() is an RxJava 1 stream and is converted here to a version 2 Flowable. Each
    // confirmation is mapped to the FormManager.muteForm call for this form; the result is
    // ignored, and errors go to BaseErrorConsumer.
    RxJavaInterop.toV2Flowable(confirmDialogFragment.show(getFragmentManager()).confirm())
        .flatMapSingle(
            new io.reactivex.functions.Function<Object, SingleSource<?>>() {

              @Override
              public SingleSource<?> apply(Object o) {
                return FormManager.muteForm(formId);
              }
            })
        .compose(FlowableExtension.untilLifecycleEnd(FormHomePageFragment.this))
        .subscribe(new EmptyConsumer(), new BaseErrorConsumer());
  }

  @Override
  public void onReconnected() {
    super.onReconnected();
    // The adapter is null until onViewCreated assigns it, so a reconnect before then is ignored.
    if (formItemAdapter != null) {
      formItemAdapter.setFilterChange();
    }
  }

  @Override
  public String getFormType() {
    return "inbox";
  }
}
