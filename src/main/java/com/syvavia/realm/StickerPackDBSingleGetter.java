/*
 * Runs a shared command list as a single-object lookup: every read replays the commands onto a
 * fresh query and takes findFirst. Which row comes first depends on any SortCommand that first()
 * added. get() returns a detached copy or null, get(Realm) returns a managed object, getAsync
 * returns a Flowable, and delete() removes at most one row. edit() passes the list to
 * StickerPackDBSetter, which updates every match, not just the first.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.command.Command;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.model.StickerPackDB;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

@SuppressWarnings("unchecked")
public class StickerPackDBSingleGetter {

    /**
     * Shared with the getter that created this object, not copied.
     */
    private final List<Command> commands;

    protected StickerPackDBSingleGetter(List<Command> commands) {
        this.commands = commands;
    }

    public StickerPackDBSetter edit() {
        return StickerPackDBSetter.with(commands);
    }

    public RealmQuery<StickerPackDB> applyCommandsToRealmQuery(Realm realm) {
        RealmQuery<StickerPackDB> query = realm.where(StickerPackDB.class);
        for (Command command : commands) {
            command.execute(query);
        }
        return query;
    }

    public Observable<Boolean> delete() {
        final AsyncSubject<Boolean> asyncSubject = AsyncSubject.create();
        if (Utilities.isUiThread()) {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        StickerPackDB row = get(applyCommandsToRealmQuery(realm));
                        // A missing row is not an error: the subject still emits true, so true
                        // does not mean a row was removed.
                        if (row != null) row.deleteFromRealm();
                        asyncSubject.onNext(true);
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        asyncSubject.onComplete();
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable throwable) {
                        asyncSubject.onError(throwable);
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
                    StickerPackDB row = get(applyCommandsToRealmQuery(realm));
                    if (row != null) row.deleteFromRealm();
                    asyncSubject.onNext(true);
                    asyncSubject.onComplete();
                }
            });
        }
        return asyncSubject;
    }

    /**
     * null means either that nothing matched or that an exception occurred.
     */
    public StickerPackDB get() {
        StickerPackDB result = null;
        Realm realm = null;
        try {
            realm = RealmLogger.getInstance();
            result = get(applyCommandsToRealmQuery(realm));
            if (result != null) {
                result = realm.copyFromRealm(result);
            }
        } catch (Exception e) {
            return null;
        } finally {
            RealmLogger.close(realm);
        }
        return result;
    }

    public StickerPackDB get(Realm realm) {
        return get(applyCommandsToRealmQuery(realm));
    }

    private StickerPackDB get(RealmQuery<StickerPackDB> query) {
        return query.findFirst();
    }

    public Flowable<StickerPackDB> getAsync(Realm realm) {
        // Adds RealmUtil's not-null filter on top of whatever the private getAsync emits.
        return this.getAsync(applyCommandsToRealmQuery(realm)).filter(RealmUtil.<StickerPackDB>filterNotNullRealmObject());
    }

    private Flowable<StickerPackDB> getAsync(RealmQuery<StickerPackDB> query) {
        if (Utilities.isUiThread()) {
            // findFirstAsync returns an object that loads later, and RealmUtil's validity filter
            // is applied to each of its emissions.
            return query.findFirstAsync().<StickerPackDB>asFlowable().filter(RealmUtil.<StickerPackDB>filterValidRealmObject());
        } else {
            StickerPackDB object = query.findFirst();
            // Off the UI thread, a missing row completes the Flowable without emitting anything.
            return object != null ? Flowable.just(object) : Flowable.<StickerPackDB>empty();
        }
    }
}
