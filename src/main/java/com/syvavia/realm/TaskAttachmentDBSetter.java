/*
 * Applies one set of field values to every TaskAttachmentDB row matched by a command list received
 * from a getter, inside one Realm transaction. The setters only fill an ordered map; execute picks
 * a background Realm transaction on the UI thread or RealmUtil's transaction otherwise, and both
 * call applyChanges, which replays the commands, rewrites each match from JSON and returns
 * detached copies through an AsyncSubject.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.command.Command;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.task.model.v2.TaskAttachmentDB;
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

public class TaskAttachmentDBSetter {

  private final LinkedHashMap<String, Object> data = Maps.newLinkedHashMap();
  /**
   * Shared with the getter that created this setter, not copied.
   */
  private List<Command> commands;

  protected TaskAttachmentDBSetter(List<Command> commands) {
    this.commands = commands;

  }

  protected static TaskAttachmentDBSetter with(List<Command> commands) {
    return new TaskAttachmentDBSetter(commands);
  }

  public TaskAttachmentDBSetter setType(String type) {
    data.put("type", type);
    return this;
  }

  public TaskAttachmentDBSetter setAssignerId(String assignerId) {
    data.put("assignerId", assignerId);
    return this;
  }

  public TaskAttachmentDBSetter setData(String data) {
    this.data.put("data", data);
    return this;
  }

  public Observable<List<TaskAttachmentDB>> execute() {
    final AsyncSubject<List<TaskAttachmentDB>> asyncSubject = AsyncSubject.create();
    // On the UI thread the AsyncSubject holds the list from onNext until onComplete after the
    // commit; on failure only the error reaches subscribers.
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
            RealmLogger.close(realm);        }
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

  private List<TaskAttachmentDB> applyChanges(Realm realm) {
    final RealmQuery<TaskAttachmentDB> realmQueries = realm.where(TaskAttachmentDB.class);
    for (Command command : commands) {
      command.execute(realmQueries);
    }
    List<TaskAttachmentDB> copies = Lists.newArrayList();
    RealmResults<TaskAttachmentDB> all = realmQueries.findAll();
    for (TaskAttachmentDB object : all) {
      // The map is reused across rows and _id is overwritten for each, so with setType("pdf") and
      // rows a and b the JSON is {"type":"pdf","_id":"a"} and then {"type":"pdf","_id":"b"};
      // fields never set stay out of the JSON.
      data.put("_id", object.get_id());

      copies.add(realm.copyFromRealm(realm.createOrUpdateObjectFromJson(TaskAttachmentDB.class, new JSONObject(data))));
    }
    return copies;
  }

}
