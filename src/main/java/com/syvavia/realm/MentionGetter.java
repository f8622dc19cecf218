/*
 * Builds queries over Mention rows filtered by the string fields gid, uid, firstname and lastname,
 * using equality, inequality, in and not-in conditions recorded as command objects, with optional
 * ordering kept in a separate map. Each result method replays the commands onto a new RealmQuery
 * for its Realm; get and getAsync also apply the sort map, count does not. count and the
 * list-returning get swallow any exception, returning 0 and an empty list. first() passes the same
 * command list on to a MentionSingleGetter.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.command.Command;
import com.syvavia.command.EqualToCommand;
import com.syvavia.command.InCommand;
import com.syvavia.command.NotEqualToCommand;
import com.syvavia.command.NotInCommand;
import com.syvavia.command.OrCommand;
import com.syvavia.command.SortCommand;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.executor.StringExecutor;
import com.syvavia.thread_.view.Mention;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.LinkedHashMap;
import java.util.List;

public class MentionGetter {

    /**
     * Replayed in insertion order; or() adds a marker entry, so it must come directly before the
     * condition it should join with OR.
     */
    private final List<Command> commands = Lists.newArrayList();
    /**
     * Sort priority follows the order each field was first added; sortByUid(),
     * sortByGid(DESCENDING), sortByUid(DESCENDING) sorts by uid descending, then gid descending.
     */
    private final LinkedHashMap<String, Sort> sortFields = Maps.newLinkedHashMap();
    /**
     * Set once by acceptEmpty() and never cleared; decides whether the public getAsync passes
     * empty results.
     */
    private boolean acceptEmpty;

    protected MentionGetter() {}

    public static MentionGetter with() {
        return new MentionGetter();
    }

    public MentionGetter acceptEmpty() {
        this.acceptEmpty = true;
        return this;
    }

    /**
     * Marks the behavior of next added condition as OR.
     */
    public MentionGetter or() {
        commands.add(new OrCommand());
        return this;
    }

    /**
    * Allows an MentionSingleGetter instance to take over
    * the command chain of this MentionGetter instance.
    */
    public MentionSingleGetter first() {
        // The single getter shares this command list, with sortFields added to it as a command,
        // so it returns the first row in that order.
        if (!sortFields.isEmpty()) commands.add(new SortCommand(sortFields));
        // A second call with sort fields set appends another SortCommand, and since the list is
        // shared it also runs when this getter builds its own queries.
        return new MentionSingleGetter(commands);
    }

    public MentionGetter gidEqualTo(String gid) {
        // StringExecutor carries the value into the command, which applies it to "gid" when a
        // query is built; the argument is not checked here.
        commands.add(new EqualToCommand("gid", new StringExecutor(gid)));
        return this;
    }

    public MentionGetter gidNotEqualTo(String gid) {
        commands.add(new NotEqualToCommand("gid", new StringExecutor(gid)));
        return this;
    }

    public MentionGetter gidIn(String[] gidArray) {
        commands.add(new InCommand("gid", new StringExecutor(gidArray)));
        return this;
    }

    public MentionGetter gidNotIn(String[] gidArray) {
        commands.add(new NotInCommand("gid", new StringExecutor(gidArray)));
        return this;
    }

    public MentionGetter sortByGid() {
        // After sortByGid(DESCENDING) this switches gid back to ascending without moving it in the
        // sort order.
        this.sortFields.put("gid", Sort.ASCENDING);
        return this;
    }

    public MentionGetter sortByGid(Sort sortType) {
        this.sortFields.put("gid", sortType);
        return this;
    }

    public MentionGetter uidEqualTo(String uid) {
        commands.add(new EqualToCommand("uid", new StringExecutor(uid)));
        return this;
    }

    public MentionGetter uidNotEqualTo(String uid) {
        commands.add(new NotEqualToCommand("uid", new StringExecutor(uid)));
        return this;
    }

    public MentionGetter uidIn(String[] uidArray) {
        commands.add(new InCommand("uid", new StringExecutor(uidArray)));
        return this;
    }

    public MentionGetter uidNotIn(String[] uidArray) {
        commands.add(new NotInCommand("uid", new StringExecutor(uidArray)));
        return this;
    }

    public MentionGetter sortByUid() {
        this.sortFields.put("uid", Sort.ASCENDING);
        return this;
    }

    public MentionGetter sortByUid(Sort sortType) {
        this.sortFields.put("uid", sortType);
        return this;
    }

    public MentionGetter firstnameEqualTo(String firstname) {
        commands.add(new EqualToCommand("firstname", new StringExecutor(firstname)));
        return this;
    }

    public MentionGetter firstnameNotEqualTo(String firstname) {
        commands.add(new NotEqualToCommand("firstname", new StringExecutor(firstname)));
        return this;
    }

    public MentionGetter firstnameIn(String[] firstnameArray) {
        commands.add(new InCommand("firstname", new StringExecutor(firstnameArray)));
        return this;
    }

    public MentionGetter firstnameNotIn(String[] firstnameArray) {
        commands.add(new NotInCommand("firstname", new StringExecutor(firstnameArray)));
        return this;
    }

    public MentionGetter sortByFirstname() {
        this.sortFields.put("firstname", Sort.ASCENDING);
        return this;
    }

    public MentionGetter sortByFirstname(Sort sortType) {
        this.sortFields.put("firstname", sortType);
        return this;
    }

    public MentionGetter lastnameEqualTo(String lastname) {
        commands.add(new EqualToCommand("lastname", new StringExecutor(lastname)));
        return this;
    }

    public MentionGetter lastnameNotEqualTo(String lastname) {
        commands.add(new NotEqualToCommand("lastname", new StringExecutor(lastname)));
        return this;
    }

    public MentionGetter lastnameIn(String[] lastnameArray) {
        commands.add(new InCommand("lastname", new StringExecutor(lastnameArray)));
        return this;
    }

    public MentionGetter lastnameNotIn(String[] lastnameArray) {
        commands.add(new NotInCommand("lastname", new StringExecutor(lastnameArray)));
        return this;
    }

    public MentionGetter sortByLastname() {
        this.sortFields.put("lastname", Sort.ASCENDING);
        return this;
    }

    public MentionGetter sortByLastname(Sort sortType) {
        this.sortFields.put("lastname", sortType);
        return this;
    }

    /**
     * Rebuilt from scratch on every call; the sort map is not used here, so this query is only
     * filtered unless first() added a SortCommand.
     */
    public RealmQuery<Mention> applyCommandsToRealmQuery(Realm realm) {
        RealmQuery<Mention> realmQuery = realm.where(Mention.class);

        for (Command command : commands) {
            command.execute(realmQuery);
        }

        return realmQuery;
    }

    /**
     * Asynchronously deletes the entire query result.
     */
    public Observable<Boolean> delete() {
        // AsyncSubject releases its one value only on completion, so subscribers see true after
        // the delete finishes, or see only the error.
        final AsyncSubject<Boolean> asyncSubject = AsyncSubject.create();

        // The UI thread uses Realm's background transaction with callbacks; other threads go
        // through RealmUtil.executeTransaction on the shared config.
        if (Utilities.isUiThread()) {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Built on the transaction's own Realm; sorting here changes only the
                        // order, so every matching row is still deleted.
                        MentionGetter.this.get(applyCommandsToRealmQuery(realm)).deleteAllFromRealm();

                        // Held by the subject until onSuccess completes it.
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

            } catch (Exception exc) {
                // Only for errors while opening the Realm or scheduling the transaction; later
                // ones come through OnError.
                asyncSubject.onError(exc);
            } finally {
                RealmLogger.close(realm);
            }
        } else {
            RealmUtil.executeTransaction(RealmLogger.getConfig(),
            new RealmUtil.BetterTransaction() {
                @Override
                public void execute(Realm realm) throws Exception {
                    MentionGetter.this.get(applyCommandsToRealmQuery(realm)).deleteAllFromRealm();

                    asyncSubject.onNext(true);
                    // On this path the subject completes from inside the transaction body.
                    asyncSubject.onComplete();
                }
            });
        }

        return asyncSubject;
    }

    /**
     * Counts the entire query result.
     */
    public Long count() {
        Realm realm = null;
        try {
            realm = RealmLogger.getInstance();

            // Counting needs only the filtered query, so sortFields are skipped.
            return count(applyCommandsToRealmQuery(realm));
        } catch (Exception e) {
            // Any failure reads as zero, so 0 covers both no matches and a failed query.
            return 0L;
        } finally {
            RealmLogger.close(realm);
        }
    }

    private Long count(RealmQuery<Mention> realmQuery) {
        return realmQuery.count();
    }

    /**
     * Gets the entire query result synchronously.
     */
    public List<Mention> get() {
        final List<Mention> arrayList;
    
        Realm realm = null;
        try {
            realm = RealmLogger.getInstance();

            // The private overload applies sortFields, so the copied list keeps that order.
            RealmResults<Mention> results = get(applyCommandsToRealmQuery(realm));

            arrayList = Lists.newArrayList();
            if (results.size() > 0) {
                // Unmanaged copies survive the close in finally; an empty result skips copying and
                // the empty list is returned.
                arrayList.addAll(realm.copyFromRealm(results));
            }
        } catch (Exception e) {
            // A failure returns a new empty list, indistinguishable from no matches.
            return Lists.newArrayList();
        } finally {
            RealmLogger.close(realm);
        }
        
        return arrayList;
    }

    /**
     * Applies query statements from this getter to the provided realm, then runs query synchronously on it.
     */
    public RealmResults<Mention> get(Realm realm) {
        // Managed live results, valid only while the caller's Realm stays open and only on its
        // thread.
        return get(applyCommandsToRealmQuery(realm));
    }

    /**
     * Runs query synchronously.
     */
    private RealmResults<Mention> get(RealmQuery<Mention> realmQuery) {
        // Field names and directions come from one LinkedHashMap in one iteration order, so they
        // pair by index.
        if (sortFields.size() > 0) {
            return realmQuery
                    .sort(
                        sortFields.keySet().toArray(new String[sortFields.size()]),
                        sortFields.values().toArray(new Sort[sortFields.size()])
                    )
                    .findAll();
        } else {
            return realmQuery.findAll();
        }
    }

    /**
     * Applies query statements from this getter to the provided realm, then runs query asynchronously on it.
     *
     * Remember to call filter operator on it to avoid sending empty objects.
     */
    public Flowable<RealmResults<Mention>> getAsync(Realm realm) {
        // acceptEmpty lets empty result sets through; otherwise filterNotEmptyRealmResults removes
        // them.
        if (acceptEmpty) {
            return getAsync(applyCommandsToRealmQuery(realm));
        }

        return getAsync(applyCommandsToRealmQuery(realm))
                .filter(RealmUtil.<Mention>filterNotEmptyRealmResults());
    }

    /**
     * Runs query asynchronously.
     *
     * Remember to call filter operator on it to avoid sending empty objects.
     */
    private Flowable<RealmResults<Mention>> getAsync(RealmQuery<Mention> realmQuery) {
        if (sortFields.size() > 0) {
            // findAllAsync loads in the background and asFlowable emits on load and on later
            // changes, each emission screened by filterValidRealmResults.
            if (Utilities.isUiThread()) {
                return realmQuery
                    .sort(
                        sortFields.keySet().toArray(new String[sortFields.size()]),
                        sortFields.values().toArray(new Sort[sortFields.size()])
                    )
                    .findAllAsync().asFlowable()
                    .filter(RealmUtil.<Mention>filterValidRealmResults());
            } else {
                // Off the UI thread one synchronous findAll is emitted once and the Flowable
                // completes; findAll returns an empty set rather than null, which Flowable.just
                // accepts.
                return Flowable.just(realmQuery
                .sort(
                    sortFields.keySet().toArray(new String[sortFields.size()]),
                    sortFields.values().toArray(new Sort[sortFields.size()])
                )
                .findAll());
            }
        } else {
            // Same two paths as above, without sorting.
            if (Utilities.isUiThread()) {
                return realmQuery
                    .findAllAsync().asFlowable()
                    .filter(RealmUtil.<Mention>filterValidRealmResults());
            } else {
                return Flowable.just(realmQuery.findAll());
            }
        }
    }

}
