/*
 * Applies the same field values to every CommendationTypeDB row that a shared command list
 * matches, and emits detached copies of the updated rows through an AsyncSubject. The command list
 * comes from a getter or single getter. Each matched row's _id is put into the value map, so each
 * create-or-update-from-JSON call targets that row. On the UI thread the work runs in an async
 * transaction, and on other threads in a direct one.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.CommendationTypeDB;
import com.syvavia.command.Command;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public class CommendationTypeDBSetter {

  /**
   * Holds only the fields that were set. Its _id entry is overwritten for each row during
   * applyChanges.
   */
  private final LinkedHashMap<String,Object> data;
  /**
   * This is the getter's list object, not a copy, so the setter sees the conditions the getter had
   * built when edit() was called.
   */
  private List<Command> commands;

  protected CommendationTypeDBSetter(List<Command> commands) {
    this.commands = commands;
    data = Maps.newLinkedHashMap();
  }

  protected static CommendationTypeDBSetter with(List<Command> commands) {
    return new CommendationTypeDBSetter(commands);
  }

  public CommendationTypeDBSetter setName(String name) {
    data.put("name", name);
    return this;
  }

  public CommendationTypeDBSetter setColor(String color) {
    data.put("color", color);
    return this;
  }

  public CommendationTypeDBSetter setImage(String image) {
    data.put("image", image);
    return this;
  }

  public CommendationTypeDBSetter setDeleted(boolean deleted) {
    data.put("deleted", deleted);
    return this;
  }

  /**
   * An empty match emits an empty list. On the UI thread an AsyncSubject gives subscribers the
   * list only after the commit succeeds.
   */
  public Observable<List<CommendationTypeDB>> execute() {
    final AsyncSubject<List<CommendationTypeDB>> asyncSubject = AsyncSubject.create();
    if (Utilities.isUiThread()) {
      Realm realm = null;
      try {
        realm = RealmLogger.getInstance();
        realm.executeTransactionAsync(new Realm.Transaction() {
          @Override
          public void execute(Realm realm) {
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

  /**
   * Runs the commands in their insertion order on a new query, then rewrites each matched row
   * inside the caller's transaction.
   */
  private List<CommendationTypeDB> applyChanges(Realm realm) {
    RealmQuery<CommendationTypeDB> query = realm.where(CommendationTypeDB.class);
    Iterator<Command> it = commands.iterator();
    while (it.hasNext()) {
      Command command = it.next();
      command.execute(query);
    }
    RealmResults<CommendationTypeDB> queryResults = query.findAll();

    List<CommendationTypeDB> realmResults = Lists.newArrayList();
    Iterator<CommendationTypeDB> iterator = queryResults.iterator();
    while (iterator.hasNext()) {
      CommendationTypeDB realmObject = iterator.next();
      // Setting _id keys the update to the current row. For three matched rows with setName("x"),
      // three JSON objects go out that differ only in _id. After the loop, the map keeps the last
      // row's _id.
      data.put("_id",realmObject.get_id());
      // Each row is copied out of Realm because the transaction's Realm closes after execute
      // returns.
      realmResults.add(realm.copyFromRealm(realm.createOrUpdateObjectFromJson(CommendationTypeDB.class, new JSONObject(data))));
    }

    return realmResults;
  }

}
