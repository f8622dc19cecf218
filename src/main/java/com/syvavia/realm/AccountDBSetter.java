/*
 * Applies an update to every AccountDB row matched by a command list taken from a getter, and
 * returns detached copies of the written rows through a one-shot Observable. For each match,
 * applyChanges writes the map, with that row's uid, as a JSON create-or-update. The write runs in
 * a transaction, asynchronously on the UI thread and synchronously elsewhere.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.AccountDB;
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

public class AccountDBSetter {
    /**
     * These values are written to each matched row; the uid entry is overwritten per row so each
     * write targets that row.
     */
    private final LinkedHashMap<String, Object> data = Maps.newLinkedHashMap();
    /**
     * This is the same list object the getter built, so commands added to that getter afterwards
     * also apply here.
     */
    private List<Command> commands;

    protected AccountDBSetter(List<Command> commands) {
        this.commands = commands;
    }

    protected static AccountDBSetter with(List<Command> commands) {
        return new AccountDBSetter(commands);
    }

    public Observable<List<AccountDB>> execute() {
        AsyncSubject<List<AccountDB>> asyncSubject = AsyncSubject.create();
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
            } catch (Exception ex) {
                asyncSubject.onError(ex);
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

    private List<AccountDB> applyChanges(Realm realm) {
        RealmQuery<AccountDB> _query = realm.where(AccountDB.class);
        for (Command _command : commands) {
            _command.execute(_query);
        }
        List<AccountDB> share = Lists.newArrayList();
        // findAll ignores the getter's sort map. For example, rows with uid a and b give two
        // writes, keyed a then b, and a list of two copies; no match gives an empty list.
        for (AccountDB _object : _query.findAll()) {
            data.put("uid", _object.getUid());
            share.add(realm.copyFromRealm(realm.createOrUpdateObjectFromJson(AccountDB.class, new JSONObject(data))));
        }
        return share;
    }
}
