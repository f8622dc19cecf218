/*
 * Works on the first TagTypeDB row that a command list matches. The list comes from
 * TagTypeDBGetter. Every method replays the commands on a fresh query and calls findFirst. Reads
 * give a detached copy, a live managed object or a Flowable. delete() removes at most one row and
 * reports through an AsyncSubject.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.TagTypeDB;
import com.syvavia.command.Command;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

public class TagTypeDBSingleGetter {

  /**
   * This list is shared with the getter that created this object.
   */
  private final List<Command> commands;

  protected TagTypeDBSingleGetter(List<Command> commands) {
    this.commands = commands;
  }

  /**
   * The setter runs findAll on these commands, so it updates every matching row, not only the
   * first.
   */
  public TagTypeDBSetter edit() {
    return TagTypeDBSetter.with(commands);
  }

  public RealmQuery<TagTypeDB> applyCommandsToRealmQuery(Realm realm) {
    RealmQuery<TagTypeDB> query = realm.where(TagTypeDB.class);
    for (Command command : commands) {
      command.execute(query);
    }
    return query;
  }

  /**
   * Emits true even when nothing matched, because a null row is skipped without an error.
   */
  public Observable<Boolean> delete() {
    final AsyncSubject<Boolean> asyncSubject = AsyncSubject.create();
    if(Utilities.isUiThread()) {
      Realm realm = null;
      try{
        realm = RealmLogger.getInstance();
        realm.executeTransactionAsync(new Realm.Transaction() {
          @Override
          public void execute(Realm realm) {
            TagTypeDB row = get(applyCommandsToRealmQuery(realm));
            if (row != null) row.deleteFromRealm();
            asyncSubject.onNext(true);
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
      } catch (Exception e) {
        asyncSubject.onError(e);
      } finally {
        RealmLogger.close(realm);
      }
    } else {
      RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
        @Override
        public void execute(Realm realm) throws Exception {
          TagTypeDB row = get(applyCommandsToRealmQuery(realm));
          if (row != null) row.deleteFromRealm();
          asyncSubject.onNext(true);
          asyncSubject.onComplete();
        }
      });
    }
    return asyncSubject;
  }

  /**
   * Returns a detached copy, or null when nothing matches or any exception occurs.
   */
  public TagTypeDB get() {
    TagTypeDB tagTypeDB = null;
    Realm realm = null;
    try{
      realm = RealmLogger.getInstance();
      tagTypeDB = get(applyCommandsToRealmQuery(realm));
      if(tagTypeDB != null) { tagTypeDB = realm.copyFromRealm(tagTypeDB); }
    } catch (Exception ex){
      tagTypeDB = null;
    } finally {
      RealmLogger.close(realm);
    }
    return tagTypeDB;
  }

  /**
   * Returns a managed object, or null, tied to the caller's Realm.
   */
  public TagTypeDB get(Realm realm) {
    return get(applyCommandsToRealmQuery(realm));
  }

  private TagTypeDB get(RealmQuery<TagTypeDB> realmQuery) {
    return realmQuery.findFirst();
  }

  /**
   * The null filter means nothing is emitted when no row matches.
   */
  public Flowable<TagTypeDB> getAsync(Realm realm) {
    return getAsync(applyCommandsToRealmQuery(realm)).filter(RealmUtil.<TagTypeDB>filterNotNullRealmObject());
  }

  private Flowable<TagTypeDB> getAsync(RealmQuery<TagTypeDB> realmQuery) {
    if(Utilities.isUiThread()){
      // The async result emits each time the object changes. filterValidRealmObject screens each
      // emission before it is passed on.
      return realmQuery.findFirstAsync().<TagTypeDB>asFlowable().filter(RealmUtil.<TagTypeDB>filterValidRealmObject());
    } else{
      // Gives a single synchronous snapshot with no updates. No match gives an empty Flowable.
      TagTypeDB object = realmQuery.findFirst();
      return object != null ? Flowable.just(object) : Flowable.<TagTypeDB>empty();
    }
  }
}
