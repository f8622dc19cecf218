/*
 * Drives a contact picker screen. init asks the network for contact index lists and saves the
 * result, builds the list data from the stored account and the stored index lists and hands it to
 * the view, and watches the stored contacts. Contact changes are throttled and then tell the view
 * to refresh or to show an empty state.
 */
package com.syvavia.chatv2.presenter;

import com.syvavia.App.RealmLogger;
import com.syvavia.Stream.RxEkoStream;
import com.syvavia.Stream.requests.UserRequestAction;
import com.syvavia.chatv2.model.CreateContactListData;
import com.syvavia.chatv2.view.UserPickerView;
import com.syvavia.common.model.ModelFilters;
import com.syvavia.common.presenter.BasePresenter;
import com.syvavia.contacts.model.ContactDB;
import com.syvavia.contacts.model.ContactIndexLists;
import com.syvavia.data.account.datastore.local.AccountLocalDataStoreImpl;
import com.syvavia.data.account.datastore.remote.AccountRemoteDataStoreImpl;
import com.syvavia.data.account.repository.AccountRepositoryImpl;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.domain.account.AccountObjectUC;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.realm.AccountDBGetter;
import com.syvavia.rx.BaseSingleObserver;
import com.syvavia.rxlifecycle.extension.java.FlowableExtension;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;
import com.google.common.base.Objects;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmResults;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import timber.log.Timber;

public class UserPickerPresenter extends BasePresenter<UserPickerView, ActivityEvent> {

  public UserPickerPresenter(UserPickerView view, LifecycleProvider<ActivityEvent> lifecycleProvider) {
    super(view, lifecycleProvider);
  }

  public void init() {
    loadContactIndexes();
    queryContactIndexes();
    subscribeData();
  }

  /**
   * throttleLast keeps only the latest result in each 200 ms window on the main thread, so a burst
   * of writes leads to one check by contactsSizeObserver.
   */
  private void subscribeData() {
    RealmLogger.getInstance()
        .where(ContactDB.class)
        .findAllAsync()
        .asFlowable()
        .filter(RealmUtil.filterValidRealmResults())
        .throttleLast(200, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
        .compose(FlowableExtension.untilLifecycleEnd(getLifecycleProvider()))
        .subscribe(contactsSizeObserver);
  }

  @Deprecated
  public void loadContactIndexes() {
    // Runs on the io scheduler; the reply goes through RX2_RESULT_1_TO_JSONOBJECT and is only
    // saved, since the view is refreshed from the store.
    RxEkoStream.INSTANCE
        .send(UserRequestAction.GET_NETWORK_CONTACT_LIST_INDEXES)
        .map(ModelFilters.RX2_RESULT_1_TO_JSONOBJECT)
        .subscribeOn(Schedulers.io())
        .compose(SingleExtension.untilLifecycleEnd(getLifecycleProvider()))
        .subscribe(new BaseSingleObserver<JSONObject>() {
          @Override
          public void onSuccess(JSONObject value) {
            ContactIndexLists.createOrUpdate(value);
          }
        });
  }

  private void queryContactIndexes() {
    // No subscribeOn, so the account lookup in getAccountCallable runs on the subscribing thread;
    // firstOrError turns the single emission into a Single for the view.
    Flowable.fromCallable(getAccountCallable)
        .map(queryContactIndexList)
        .firstOrError()
        .compose(SingleExtension.untilLifecycleEnd(getLifecycleProvider()))
        .subscribe(data -> getView().setupContactRecyclerView(data));
  }

  /**
   * Attaches the stored index lists as a Flowable, so the receiver sees later updates to them.
   */
  private final Function<CreateContactListData, CreateContactListData> queryContactIndexList =
      contactListData -> {
        contactListData.setIndexes(ContactIndexLists.getAll(RealmLogger.getInstance()).asFlowable());
        return contactListData;
      };

  /**
   * Builds a new account repository on each call and resolves the first stored account through
   * AccountObjectUC.
   */
  private final Callable<CreateContactListData> getAccountCallable = new Callable<CreateContactListData>() {
    @Override
    public CreateContactListData call() throws Exception {
      CreateContactListData data = new CreateContactListData();
      data.setAccountDB(new AccountObjectUC(
          new AccountRepositoryImpl(new AccountLocalDataStoreImpl(), new AccountRemoteDataStoreImpl()))
          .execute(AccountDBGetter.with().first())
      );
      return data;
    }
  };

  private final Consumer<RealmResults<ContactDB>> contactsSizeObserver = new Consumer<RealmResults<ContactDB>>() {
    // The last contact count seen; starts at 0, and the non-empty branch triggers an update only
    // when this count changes.
    private int contactsSize;

    @Override
    public void accept(RealmResults<ContactDB> contacts) {
      int newSize = contacts.size();
      // The two empty branches leave contactsSize unchanged; only the last branch stores the new
      // count.
      if (newSize == 0) {
        getView().onEmptyContacts();
      }
      else if (newSize == 1
          && Objects.equal(EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId(), contacts.get(0).get_id())) {
        getView().onEmptyContacts();
      }
      else if (contactsSize != newSize) {
        Timber.i("%s: onNext: old size %s new size: %s", UserPickerPresenter.class.getSimpleName(),
            contactsSize, newSize);
        contactsSize = newSize;
        getView().updateContactRecyclerView();
      }
    }
  };
}
