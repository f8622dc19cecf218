/*
 * Lists external users through the machinery of AllContactsFragment. It drops the index list and
 * uses a live Realm query of ExternalUserDB rows as the contact source. Each query result updates
 * the empty-state view and refreshes the adapter. Separately, GetExternalContactsLegacyUC runs on
 * resume, on reconnect and whenever the fragment becomes visible, each run bound to the fragment's
 * lifecycle. injectDependencies must fill the domain field before getRenderer runs, because every
 * renderer receives it.
 */
package com.syvavia.internetwork.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syvavia.api.EkoClientProperties;
import com.syvavia.common.renderer.BaseRenderer;
import com.syvavia.contacts.AllContactsFragment;
import com.syvavia.contacts.adapter.AllContactRendererAdapter;
import com.syvavia.contacts.model.Contact;
import com.syvavia.contacts.model.ContactCollection;
import com.syvavia.contacts.model.ContactIndexListDB;
import com.syvavia.eko.R;
import com.syvavia.external.ExternalInvitationDomain;
import com.syvavia.internetwork.adapter.ExternalContactRenderer;
import com.syvavia.internetwork.domain.GetExternalContactsLegacyUC;
import com.syvavia.internetwork.model.ExternalContactCollection;
import com.syvavia.internetwork.model.ExternalUserDB;
import com.syvavia.realm.ExternalUserDBGetter;
import com.syvavia.rx.BaseCompletableObserver;
import com.syvavia.rxlifecycle.extension.java.CompletableExtension;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.realm.Realm;
import io.realm.RealmResults;

import javax.inject.Inject;

public class ExternalContactsFragment extends AllContactsFragment {

  @Inject
  ExternalInvitationDomain domain;

  @Override
  public void injectDependencies() {
    // Each call builds a whole new component, with new scopes and modules, and then fills the
    // domain field.
    DaggerExternalInvitationFragmentComponent
        .factory()
        .create(requireActivity().getApplication(), new EkoClientProperties())
        .inject(this);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    getEmptyStageMessageTextView().setText(R.string.ui_inter_network_external_contacts_empty_state);
  }

  @Override
  protected RecyclerView initializeRecyclerView(View root) {
    return root.findViewById(R.id.internetwork_contacts_recycler_view);
  }

  @Override
  protected Flowable<RealmResults<ContactIndexListDB>> initializeContactIndexList() {
    // This list has no index. The empty-state view is hidden, and Flowable.empty() completes
    // without emitting any value.
    setEmptyStageVisibility(View.INVISIBLE);
    return Flowable.empty();
  }

  @Override
  protected ContactCollection initializeContactCollection(Realm realm, Flowable<RealmResults<ContactIndexListDB>> index) {

    // The empty-state layout starts as GONE. The doOnNext below sets the visibility once query
    // results arrive.
    setEmptyStageLayout(R.drawable.ic_no_external_user, R.string.ui_inter_network_external_contacts_empty_state, View.GONE);

    // Sorts by contact index and then by contact sorting key. Empty results still reach doOnNext,
    // which is what lets the empty state show.
    final Flowable<RealmResults<ExternalUserDB>> flowable = ExternalUserDBGetter.with()
        .sortByContact_index()
        .sortByContactSortingKey()
        .acceptEmpty()
        .getAsync(realm)
        .doOnNext(contactDBS -> {

          // For example, zero rows make the empty state VISIBLE, while three rows make it GONE.
          setEmptyStageVisibility(contactDBS.isEmpty() ? View.VISIBLE : View.GONE);

          AllContactRendererAdapter adapter = getAdapter();

          // The adapter may not exist yet when the first result arrives. In that case the refresh
          // is skipped for that emission.
          if (adapter != null) {
            adapter.notifyDataSetChanged();
          }
        });

    return new ExternalContactCollection(flowable, this);
  }

  @Override
  protected BaseRenderer<Contact> getRenderer() {
    final ExternalContactRenderer renderer = new ExternalContactRenderer(domain);
    // The presenter handles favorite clicks coming from each row.
    renderer.setFavoriteContactClickListener(getPresenter());
    return renderer;
  }


  @Override
  public void onResume() {
    super.onResume();
    // The tag is the class name plus a suffix for each trigger, so the resume, reconnect and
    // visibility subscriptions are each tracked under their own tag until the lifecycle ends.
    getExternalContactsQuery()
        .compose(CompletableExtension.untilLifecycleEnd(this, getClass().getSimpleName() + "_onResume"))
        .subscribe(new BaseCompletableObserver());
  }

  private Completable getExternalContactsQuery() {
    // Passes the fixed arguments 0 and 100 on every trigger. Each call produces a new Completable.
    return GetExternalContactsLegacyUC.INSTANCE.execute(0, 100);
  }

  @Override
  public void onReconnected() {
    super.onReconnected();
    getExternalContactsQuery()
        .compose(CompletableExtension.untilLifecycleEnd(this, getClass().getSimpleName() + "_onReconnected"))
        .subscribe(new BaseCompletableObserver());
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Only a change to visible starts a query. Becoming hidden starts nothing.
    if (isVisibleToUser) {
      getExternalContactsQuery()
          .compose(CompletableExtension.untilLifecycleEnd(this, getClass().getSimpleName() + "_setUserVisibleHint"))
          .subscribe(new BaseCompletableObserver());
    }
  }

  @Override
  protected int getFragmentLayoutRes() {
    return R.layout.internetwork_fragment_external_contacts;
  }
}
