/*
 * Writes field values to every TagTypeDB row matched by the command list that a getter passed in.
 * The setters fill an ordered map, and execute() runs one transaction. In that transaction, each
 * matching row's _id is put into the map, and the map becomes JSON for
 * createOrUpdateObjectFromJson. Detached copies of the written rows reach subscribers through an
 * AsyncSubject.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.TagTypeDB;
import com.syvavia.command.Command;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public class TagTypeDBSetter {

  /**
   * Only fields whose setter was called appear here, so the JSON for each row carries just those
   * fields and its _id.
   */
  private final LinkedHashMap<String, Object> data = Maps.newLinkedHashMap();
  /**
   * This is the same list object the getter built, not a copy.
   */
  private List<Command> commands;

  protected TagTypeDBSetter(List<Command> commands) {
    this.commands = commands;
  }

  /**
   * The constructor is protected, so setters are obtained through the getters' edit() methods.
   */
  protected static TagTypeDBSetter with(List<Command> commands) {
    return new TagTypeDBSetter(commands);
  }

  public TagTypeDBSetter setName(String name) {
    data.put("name", name);
    return this;
  }

  public TagTypeDBSetter setNid(String nid) {
    data.put("nid", nid);
    return this;
  }

  public TagTypeDBSetter setIsFilterable(boolean isFilterable) {
    data.put("isFilterable", isFilterable);
    return this;
  }

  /**
   * Uses the same threading as the getters' delete(). The subject emits the list of updated copies
   * only when the transaction completes.
   */
  public Observable<List<TagTypeDB>> execute() {
    final AsyncSubject<List<TagTypeDB>> asyncSubject = AsyncSubject.create();
    if(Utilities.isUiThread()) {
      Realm realm = null;
      try{
        realm = RealmLogger.getInstance();
        realm.executeTransactionAsync(new Realm.Transaction() {
          @Override
          public void execute(Realm realm) {
            asyncSubject.onNext(applyChanges(realm));
          }
        }, new Realm.Transaction.OnSuccess() {
          @Override public void onSuccess() {
            asyncSubject.onComplete();
          }
        }, new Realm.Transaction.OnError() {
          @Override public void onError(Throwable error) {
            asyncSubject.onError(error);
          }
        });
      } catch (Exception e){ asyncSubject.onError(e);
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
   * The query is unsorted. No matching row gives an empty list.
   */
  private List<TagTypeDB> applyChanges(Realm realm) {
    RealmQuery<TagTypeDB> query = realm.where(TagTypeDB.class);
    for (Command command : commands) {
      command.execute(query);
    }
    List<TagTypeDB> list = Lists.newArrayList();
    for (TagTypeDB queryResult :  query.findAll()) {
      // The map is reused for every row, and each pass replaces _id with the current row's value.
      data.put("_id", queryResult.get_id());
      list.add(realm.copyFromRealm(
          realm.createOrUpdateObjectFromJson(TagTypeDB.class, new JSONObject(data))));
    }
    return list;
  }
}
