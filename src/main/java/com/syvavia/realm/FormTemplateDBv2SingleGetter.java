/*
 * Reads, edits or deletes at most one FormTemplateDBv2 row: the first one matched by a list of
 * query commands. Every path starts from applyCommandsToRealmQuery, which applies the commands in
 * list order to a fresh query on whichever Realm is in use, and findFirst then picks the row.
 * get() opens and closes its own Realm and returns a detached copy, while get(Realm) and
 * getAsync(Realm) return managed objects tied to the caller's Realm. edit() hands the same command
 * list to a setter, which updates every match rather than only the first.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.FormTemplateDBv2;
import com.syvavia.command.Command;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

public class FormTemplateDBv2SingleGetter {
    
    private final List<Command> commands;
    
    protected FormTemplateDBv2SingleGetter(List<Command> commands) {
        this.commands = commands;
    }

    public FormTemplateDBv2Setter edit() {
        return FormTemplateDBv2Setter.with(commands);

    }
    
    public RealmQuery<FormTemplateDBv2> applyCommandsToRealmQuery(Realm realm) {
        RealmQuery<FormTemplateDBv2> realmQuery = realm.where(FormTemplateDBv2.class);
        for (Command command : commands) {
            command.execute(realmQuery);
        }
        return realmQuery;
    }
    
    /**
     * Emits true whether or not a row matched, so the value only signals that the write ran. Only
     * the first match is removed, even when the commands match several rows.
     */
    public Observable<Boolean> delete() {
        final AsyncSubject<Boolean> asyncSubject = AsyncSubject.create();
        if(Utilities.isUiThread()) {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm bgRealm) {
                        FormTemplateDBv2 match = get(applyCommandsToRealmQuery(bgRealm));
                        if (match != null) {
                            match.deleteFromRealm();
                        }
                        asyncSubject.onNext(true);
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
                public void execute(Realm bgRealm) throws Exception {
                    FormTemplateDBv2 match = get(applyCommandsToRealmQuery(bgRealm));
                    if (match != null) {
                        match.deleteFromRealm();
                    }
                    asyncSubject.onNext(true);
                    asyncSubject.onComplete();
                }
            });
        }
        return asyncSubject;
    }
    
    /**
     * Returns null both when nothing matches and when opening or querying the Realm throws; the
     * finally block still closes the Realm on the catch path.
     */
    public FormTemplateDBv2 get() {
        Realm realm = null;
        FormTemplateDBv2 value = null;
        try {
            realm = RealmLogger.getInstance();
            FormTemplateDBv2 resultObject = get(applyCommandsToRealmQuery(realm));
            if(resultObject != null) {
                value = realm.copyFromRealm(resultObject);
            }
        } catch (Exception e) {
            return null;
        } finally {
            RealmLogger.close(realm);
        }
        return value;
    }
    
    /**
     * The result stays managed by the caller's Realm and is usable only while that Realm is open
     * and on its own thread.
     */
    public FormTemplateDBv2 get(Realm realm) {
        return get(applyCommandsToRealmQuery(realm));
    }
    
    private FormTemplateDBv2 get(RealmQuery<FormTemplateDBv2> realmQuery) {
        return realmQuery.findFirst();
    }
    
    public Flowable<FormTemplateDBv2> getAsync(Realm realm) {
        return getAsync(applyCommandsToRealmQuery(realm))
                .filter(RealmUtil.<FormTemplateDBv2>filterNotNullRealmObject());
    }
    
    private Flowable<FormTemplateDBv2> getAsync(RealmQuery<FormTemplateDBv2> realmQuery) {
        if(Utilities.isUiThread()) {
            return realmQuery.findFirstAsync().<FormTemplateDBv2>asFlowable()
                    .filter(RealmUtil.<FormTemplateDBv2>filterValidRealmObject());
        } else {
            FormTemplateDBv2 result = realmQuery.findFirst();
            // Flowable.just rejects null, so a missing row becomes an empty stream; off the UI
            // thread this gives at most one emission, found synchronously.
            return result == null ? Flowable.<FormTemplateDBv2>empty() : Flowable.just(result);
        }
    }
    
}
