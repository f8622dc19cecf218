/*
 * Stores and reads contact-section snapshots in the realm given by RealmLogger.getConfig. Writes
 * run as asynchronous transactions, and reads return the snapshots newest first.
 */
package com.syvavia.contacts.model;

import com.syvavia.App.RealmLogger;
import com.syvavia.eko.Utils.RealmUtil;
import com.google.common.base.Optional;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import org.json.JSONObject;

public class ContactIndexLists {
  public static void createOrUpdate(final JSONObject object) {
    // Runs asynchronously, so the snapshot may not be readable yet when this method returns.
    RealmUtil.executeTransactionAsync(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
      @Override
      public void execute(Realm realm) throws Exception {
        ContactIndexListDB indexList = realm.createOrUpdateObjectFromJson(ContactIndexListDB.class, object);
        // Copies the parent's timestamp into each section inside the same transaction, so the
        // sections and the list are written together.
        for (ContactIndexDB index : indexList.getData()) {
          index.setTimestamp(indexList.getTimestamp());
        }
      }
    });
  }

  /**
   * Sorts by timestamp descending, so index 0 is the newest snapshot.
   */
  public static RealmResults<ContactIndexListDB> getAll(Realm realm) {
    return realm.where(ContactIndexListDB.class).sort("timestamp", Sort.DESCENDING).findAll();
  }

  public static Optional<ContactIndexListDB> getLatest(Realm realm) {
    RealmResults<ContactIndexListDB> dbs = getAll(realm);

    // Returns absent when nothing is stored; otherwise the result is a live object tied to the
    // realm passed in.
    return Optional.fromNullable(dbs.isEmpty() ? null : dbs.get(0));
  }
}
