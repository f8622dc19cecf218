package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.command.Command;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.internetwork.model.ExternalNetworkDB;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Realm Updater object of {@link ExternalNetworkDB} which edits the data of a {@link RealmResults}
 * object based on filter conditions filtered by {@link ExternalNetworkDBGetter}
 */
public class ExternalNetworkDBSetter {

  /**
   * Setter values live in one map reused for every matched row.
   */
  private final LinkedHashMap<String, Object> data = Maps.newLinkedHashMap();
  /**
   * The list is shared with the getter, so later changes to it still affect this setter.
   */
  private List<Command> commands;

  protected ExternalNetworkDBSetter(List<Command> commands) {
    this.commands = commands;
  }

  /**
   * Creates a new instance of {@link ExternalNetworkDBSetter}
   *
   * @param commands List of Filter or Sort commands to be applied on the
   *                 {@link ExternalNetworkDBSetter}
   * @return {@link ExternalNetworkDBSetter} Object
   */
  protected static ExternalNetworkDBSetter with(List<Command> commands) {
    return new ExternalNetworkDBSetter(commands);
  }

  public ExternalNetworkDBSetter setName(String name) {
    data.put("name", name);
    return this;
  }

  public ExternalNetworkDBSetter setDomain(String domain) {
    data.put("domain", domain);
    return this;
  }

  /**
   * Executes all updates to the matching Local Database rows.
   *
   * @return Observable of the List of ExternalNetworkDB
   */
  public Observable<List<ExternalNetworkDB>> execute() {
    final AsyncSubject<List<ExternalNetworkDB>> asyncSubject = AsyncSubject.create();
    if (Utilities.isUiThread()) {
      Realm realm = null;
      try {
        realm = RealmLogger.getInstance();
        realm.executeTransactionAsync(new Realm.Transaction() {
          @Override
          public void execute(Realm realm) {
            // applyChanges returns unmanaged copies, so the list stays readable after the
            // background Realm closes.
            asyncSubject.onNext(applyChanges(realm));
          }
        }, new Realm.Transaction.OnSuccess() {
          @Override
          public void onSuccess() {
            asyncSubject.onComplete();
          }
        }, new Realm.Transaction.OnError() {
          @Override
          public void onError(Throwable error) {
            asyncSubject.onError(error);
          }
        });
      } catch (Exception e) {
        asyncSubject.onError(e);
      } finally {
        RealmLogger.close(realm);
      }
    } else {
      RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
        @Override
        public void execute(Realm realm) throws Exception {
          asyncSubject.onNext(applyChanges(realm));
          asyncSubject.onComplete();
        }
      });
    }
    return asyncSubject;
  }

  private List<ExternalNetworkDB> applyChanges(Realm realm) {
    RealmQuery<ExternalNetworkDB> realmQuery = realm.where(ExternalNetworkDB.class);
    for (Command command : commands) {
      command.execute(realmQuery);
    }
    List<ExternalNetworkDB> results = Lists.newArrayList();
    for (ExternalNetworkDB result : realmQuery.findAll()) {
      // Each row's _id is written into the shared map, so createOrUpdate updates that row with
      // only the fields that were set.
      data.put("_id", result.get_id());
      // Copies are made inside the transaction, before the Realm that owns the managed objects is
      // closed.
      results.add(realm.copyFromRealm(
          realm.createOrUpdateObjectFromJson(ExternalNetworkDB.class, new JSONObject(data))));
    }
    return results;
  }
}
