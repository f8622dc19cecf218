/*
 * Static helpers that read and replace the stored form templates. Lookups go through
 * FormTemplateDBv2Getter, either asynchronously for one id or as a full list on the Realm worker
 * scheduler. Saves parse a JSON array of templates with the shared Gson instance. Inside one
 * transaction they delete every stored template and then insert the parsed ones, so the stored set
 * becomes exactly the given array. The synchronous path also marks the existing templates inactive
 * before its transaction runs.
 */
package com.syvavia.Models;

import com.syvavia.App.RealmLogger;
import com.syvavia.common.json.EkoGsonProvider;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.RealmWorkerScheduler;
import com.syvavia.realm.FormTemplateDBv2Getter;
import com.syvavia.util.realm.EkoRealmTransaction;
import com.google.gson.reflect.TypeToken;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Single;
import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Observable;

public class FormTemplateV2 {

  /** Find FormTemplateDBv2 by ID */
  public static Observable<FormTemplateDBv2> findById(Realm realm, String templateId) {
    return RxJavaInterop.toV1Observable(
        FormTemplateDBv2Getter.with().idEqualTo(templateId).getAsync(realm));
  }

  /**
   * Get all records of FormTemplateDBv2. This method is called on the Realm worker scheduler.
   */
  public static Single<List<FormTemplateDBv2>> getAll() {
    // Anything the getter throws reaches subscribers through onError rather than escaping create;
    // subscribing and disposing both happen on the Realm worker.
    return Single.<List<FormTemplateDBv2>>create(
            emitter -> {
              try {
                emitter.onSuccess(FormTemplateDBv2Getter.with().get());
              } catch (Throwable throwable) {
                emitter.onError(throwable);
              }
            })
        .subscribeOn(RealmWorkerScheduler.INSTANCE.rx2())
        .unsubscribeOn(RealmWorkerScheduler.INSTANCE.rx2());
  }

  /** Save a list of FormTemplate */
  public static void saveFormTemplateV2(final JSONArray result) {
    saveTransaction(result);
  }

  /** Save form template */
  public static void saveFormTemplateV2(final JSONObject result) {
    // A single object is wrapped in a one-element array so it shares the array path; because
    // saveProcess clears the table, only this template stays stored.
    JSONArray array = new JSONArray();
    array.put(result);
    saveTransaction(array);
  }

  /** Save a list of FormTemplate */
  public static Single<List<FormTemplateDBv2>> saveFormTemplateV2Async(final JSONArray result) {
    return saveTransactionAsync(result);
  }

  private static void saveTransaction(final JSONArray result) {
    FormTemplateDBv2Getter.with().edit().setActive(false).execute();
    RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
      @Override
      public void execute(Realm realm) throws Exception {
        saveProcess(realm, result);
      }
    });
  }

  private static Single<List<FormTemplateDBv2>> saveTransactionAsync(final JSONArray result) {
    return Single.fromPublisher(
        subscriber ->
            EkoRealmTransaction.executeAsCompletable(realm -> {
              List<FormTemplateDBv2> realmFormTemplates = saveProcess(realm, result);
              // The saved objects are copied out of Realm so the emitted list stays readable after
              // the transaction's Realm instance is closed.
              subscriber.onNext(realm.copyFromRealm(realmFormTemplates));
            })
            .<List<FormTemplateDBv2>>toFlowable()
            .subscribe(subscriber));
  }

  private static List<FormTemplateDBv2> saveProcess(final Realm realm, final JSONArray result) {
    final RealmList<FormTemplateDBv2> resultList =
        EkoGsonProvider.get()
            .fromJson(result.toString(), new TypeToken<RealmList<FormTemplateDBv2>>() {}.getType());
    // Clearing the table first removes templates that are missing from the new array;
    // copyToRealmOrUpdate then writes each parsed template by its primary key.
    realm.delete(FormTemplateDBv2.class);
    return realm.copyToRealmOrUpdate(resultList);
  }
}
