/*
 * Builds a query over MessageHoleDB rows one call at a time: filter methods append a Command to a
 * list, and sort methods record fields in an insertion-ordered map. Terminal operations open a
 * Realm through RealmLogger, replay every command onto a fresh RealmQuery in
 * applyCommandsToRealmQuery, apply the recorded sort, and then count, copy out, stream or delete
 * the matches. first() and _idEqualTo pass the same command list to a MessageHoleDBSingleGetter,
 * and edit() passes it to a MessageHoleDBSetter, so filters must be added before those calls.
 * Deletes run as asynchronous Realm transactions on the UI thread and inline elsewhere, and report
 * through an AsyncSubject.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.MessageHoleDB;
import com.syvavia.command.Command;
import com.syvavia.command.EqualToCommand;
import com.syvavia.command.GreaterThanCommand;
import com.syvavia.command.InCommand;
import com.syvavia.command.LessThanCommand;
import com.syvavia.command.NotEqualToCommand;
import com.syvavia.command.NotInCommand;
import com.syvavia.command.OrCommand;
import com.syvavia.command.SortCommand;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.executor.LongExecutor;
import com.syvavia.executor.StringExecutor;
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

public class MessageHoleDBGetter {
    /**
     * When false, getAsync(Realm) filters emissions through RealmUtil.filterNotEmptyRealmResults;
     * only acceptEmpty() sets it to true.
     */
    private boolean acceptEmpty;
    /**
     * Commands are replayed in the order they were added, and this same list object is handed to
     * any single getter or setter built from this getter.
     */
    private final List<Command> commands;
    /**
     * Maps a field name to its sort direction. The LinkedHashMap keeps the order of the first
     * sortBy call for each field, and that order sets sort priority. A repeated call for the same
     * field replaces its direction but keeps its position.
     */
    private final LinkedHashMap<String, Sort> sortFields;

    protected MessageHoleDBGetter() {
        commands = Lists.newArrayList();
        sortFields = Maps.newLinkedHashMap();
    }

    public static MessageHoleDBGetter with() {
        return new MessageHoleDBGetter();
    }

    public MessageHoleDBGetter acceptEmpty() {
        this.acceptEmpty = true;
        return this;
    }

    /**
     * Appends an OrCommand at the current position, so it is replayed between the filters added
     * before and after this call.
     */
    public MessageHoleDBGetter or() {
        commands.add(new OrCommand());
        return this;
    }

    public MessageHoleDBSingleGetter first() {
        // The sort map becomes a SortCommand only here, because the single getter applies commands
        // and nothing else; without this step its findFirst would ignore the sortBy calls. For
        // example, sortByThreadSegment(Sort.DESCENDING).first() picks the row with the largest
        // threadSegment.
        if (!sortFields.isEmpty()) commands.add(new SortCommand(sortFields));
        return new MessageHoleDBSingleGetter(commands);
    }

    public MessageHoleDBSingleGetter _idEqualTo(String _id) {
        // Returns a single getter directly and adds no SortCommand, so sortBy calls made earlier
        // have no effect on which row it returns.
        commands.add(new EqualToCommand("_id", new StringExecutor(_id)));
        return new MessageHoleDBSingleGetter(commands);
    }

    public MessageHoleDBGetter _idNotEqualTo(String _id) {
        commands.add(new NotEqualToCommand("_id", new StringExecutor(_id)));
        return this;
    }

    public MessageHoleDBGetter _idIn(String[] _idArray) {
        commands.add(new InCommand("_id", new StringExecutor(_idArray)));
        return this;
    }

    public MessageHoleDBGetter _idNotIn(String[] _idArray) {
        commands.add(new NotInCommand("_id", new StringExecutor(_idArray)));
        return this;
    }

    /**
     * Calling this again with another direction replaces the entry without moving it in the sort
     * priority.
     */
    public MessageHoleDBGetter sortBy_id() {
        sortFields.put("_id", Sort.ASCENDING);
        return this;
    }

    public MessageHoleDBGetter sortBy_id(Sort sort) {
        sortFields.put("_id", sort);
        return this;
    }

    public MessageHoleDBGetter threadIdEqualTo(String threadId) {
        commands.add(new EqualToCommand("threadId", new StringExecutor(threadId)));
        return this;
    }

    public MessageHoleDBGetter threadIdNotEqualTo(String threadId) {
        commands.add(new NotEqualToCommand("threadId", new StringExecutor(threadId)));
        return this;
    }

    public MessageHoleDBGetter threadIdIn(String[] threadIdArray) {
        commands.add(new InCommand("threadId", new StringExecutor(threadIdArray)));
        return this;
    }

    public MessageHoleDBGetter threadIdNotIn(String[] threadIdArray) {
        commands.add(new NotInCommand("threadId", new StringExecutor(threadIdArray)));
        return this;
    }

    public MessageHoleDBGetter sortByThreadId() {
        sortFields.put("threadId", Sort.ASCENDING);
        return this;
    }

    public MessageHoleDBGetter sortByThreadId(Sort sort) {
        sortFields.put("threadId", sort);
        return this;
    }

    public MessageHoleDBGetter threadSegmentEqualTo(long threadSegment) {
        commands.add(new EqualToCommand("threadSegment", new LongExecutor(threadSegment)));
        return this;
    }

    public MessageHoleDBGetter threadSegmentNotEqualTo(long threadSegment) {
        commands.add(new NotEqualToCommand("threadSegment", new LongExecutor(threadSegment)));
        return this;
    }

    /**
     * Takes boxed Long[] rather than long[], matching the LongExecutor used for the array forms.
     */
    public MessageHoleDBGetter threadSegmentIn(Long[] threadSegmentArray) {
        commands.add(new InCommand("threadSegment", new LongExecutor(threadSegmentArray)));
        return this;
    }

    public MessageHoleDBGetter threadSegmentNotIn(Long[] threadSegmentArray) {
        commands.add(new NotInCommand("threadSegment", new LongExecutor(threadSegmentArray)));
        return this;
    }

    public MessageHoleDBGetter threadSegmentLessThan(long threadSegment) {
        commands.add(new LessThanCommand("threadSegment", new LongExecutor(threadSegment)));
        return this;
    }

    public MessageHoleDBGetter threadSegmentGreaterThan(long threadSegment) {
        commands.add(new GreaterThanCommand("threadSegment", new LongExecutor(threadSegment)));
        return this;
    }

    public MessageHoleDBGetter sortByThreadSegment() {
        sortFields.put("threadSegment", Sort.ASCENDING);
        return this;
    }

    public MessageHoleDBGetter sortByThreadSegment(Sort sort) {
        sortFields.put("threadSegment", sort);
        return this;
    }

    /**
     * The setter receives the same command list, so it updates the rows these filters match. The
     * sort map is not passed to it.
     */
    public MessageHoleDBSetter edit() {
        return MessageHoleDBSetter.with(commands);
    }

    public RealmQuery<MessageHoleDB> applyCommandsToRealmQuery(Realm realm)
    {
        // A new query is built on each call, so the commands can be replayed against any Realm,
        // including the one a transaction callback receives.
        RealmQuery<MessageHoleDB> realmQuery = realm.where(MessageHoleDB.class);
        for (Command command : commands) {
            command.execute(realmQuery);
        }
        return realmQuery;
    }

    /**
     * Deletes every match, then emits true and completes. AsyncSubject delivers that value only on
     * completion, so subscribers hear nothing until the work is done.
     */
    public Observable<Boolean> delete() {
        final AsyncSubject<Boolean> asyncSubject = AsyncSubject.create();
        if (Utilities.isUiThread()) {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        get(applyCommandsToRealmQuery(realm)).deleteAllFromRealm();
                        // This runs on Realm's background transaction thread. The value is held
                        // until onSuccess calls onComplete, and an error that arrives instead
                        // replaces it.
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
                // A failure while opening the Realm or starting the transaction reaches
                // subscribers as an error instead of being thrown to the caller.
                asyncSubject.onError(e);
            } finally {
                RealmLogger.close(realm);
            }
        } else {
            // Off the UI thread the delete runs inline through RealmUtil with the shared
            // configuration, and the subject is completed inside the transaction body.
            RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
                @Override
                public void execute(Realm realm) throws Exception {
                    get(applyCommandsToRealmQuery(realm)).deleteAllFromRealm();
                    asyncSubject.onNext(true);
                    asyncSubject.onComplete();
                }
            });
        }
        return asyncSubject;
    }

    /**
     * Any exception is swallowed and the initial value of 0 is returned.
     */
    public Long count() {
        Long count = 0L;
        Realm realm = null;
        try {
            realm = RealmLogger.getInstance();
            count = count(applyCommandsToRealmQuery(realm));
        } catch (Exception e) {
        } finally {
            RealmLogger.close(realm);
        }
        return count;
    }

    /**
     * Sort fields are not applied here, since ordering does not change the count.
     */
    private Long count(RealmQuery<MessageHoleDB> realmQuery) {
        return realmQuery.count();
    }

    /**
     * Copies the matches out with copyFromRealm, so the returned objects stay usable after the
     * Realm is closed in finally.
     */
    public List<MessageHoleDB> get() {
        Realm realm = null;
        List<MessageHoleDB> list = Lists.newArrayList();
        try {
            realm = RealmLogger.getInstance();
            RealmResults<MessageHoleDB> realmResults = get(applyCommandsToRealmQuery(realm));
            // When nothing matches, the copy is skipped and the empty list is returned.
            if (realmResults.size() > 0) {
                list.addAll(realm.copyFromRealm(realmResults));
            }
        } catch (Exception e) {
            // Replaces the list so that a failure part-way through addAll returns an empty list
            // rather than a partial one.
            list = Lists.newArrayList();
        } finally {
            RealmLogger.close(realm);
        }
        return list;
    }

    /**
     * Returns live, managed results tied to the caller's Realm, which the caller keeps open and
     * closes.
     */
    public RealmResults<MessageHoleDB> get(Realm realm) {
        return get(applyCommandsToRealmQuery(realm));
    }

    private RealmResults<MessageHoleDB> get(RealmQuery<MessageHoleDB> realmQuery) {
        if (sortFields.size() > 0) {
            // Keys and values of a LinkedHashMap iterate in the same order, so the two arrays line
            // up by index. For example, sortByThreadId() then sortByThreadSegment(Sort.DESCENDING)
            // gives fields [threadId, threadSegment] and directions [ASCENDING, DESCENDING].
            return realmQuery.sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields.values().toArray(new Sort[sortFields.size()])).findAll();
        } else {
            return realmQuery.findAll();
        }
    }

    public Flowable<RealmResults<MessageHoleDB>> getAsync(Realm realm) {
        if(acceptEmpty) {
            return getAsync(applyCommandsToRealmQuery(realm));
        } else {
            return getAsync(applyCommandsToRealmQuery(realm)).filter(RealmUtil.<MessageHoleDB>filterNotEmptyRealmResults());
        }
    }

    // Async queries on the UI thread, synchronous queries elsewhere
    private Flowable<RealmResults<MessageHoleDB>> getAsync(RealmQuery<MessageHoleDB> realmQuery) {
        if (sortFields.size() > 0) {
            if (Utilities.isUiThread()) {
                // The Flowable from findAllAsync emits again whenever the results change, and each
                // emission passes through filterValidRealmResults.
                return realmQuery.sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields.values().toArray(new Sort[sortFields.size()])).findAllAsync().asFlowable().filter(RealmUtil.<MessageHoleDB>filterValidRealmResults());
            } else {
                // Flowable.just emits the synchronously fetched results once and completes, with
                // no later updates.
                return Flowable.just(realmQuery.sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields.values().toArray(new Sort[sortFields.size()])).findAll());
            }
        } else {
            if (Utilities.isUiThread()) {
                return realmQuery.findAllAsync().asFlowable().filter(RealmUtil.<MessageHoleDB>filterValidRealmResults());
            } else {
                return Flowable.just(realmQuery.findAll());
            }
        }
    }
}
