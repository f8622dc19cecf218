package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.ThreadUnreadDB;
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
import com.syvavia.executor.IntegerExecutor;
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

/**
 * Fluent query builder for ThreadUnreadDB. Filter commands pile up in call order and are replayed
 * onto a fresh RealmQuery each time, so one builder can run against any Realm instance.
 */
public class ThreadUnreadDBGetter {
    private boolean acceptEmpty;
    private final List<Command> commands;
    private final LinkedHashMap<String, Sort> sortFields;

    protected ThreadUnreadDBGetter() {
        commands = Lists.newArrayList();
        sortFields = Maps.newLinkedHashMap();
    }

    public static ThreadUnreadDBGetter with() {
        return new ThreadUnreadDBGetter();
    }

    public ThreadUnreadDBGetter acceptEmpty() {
        this.acceptEmpty = true;
        return this;
    }

    public ThreadUnreadDBGetter or() {
        // An OrCommand combines the condition added before it with the one added after, so it must
        // sit between two conditions.
        commands.add(new OrCommand());
        return this;
    }

    public ThreadUnreadDBSingleGetter first() {
        if (!sortFields.isEmpty()) commands.add(new SortCommand(sortFields));
        return new ThreadUnreadDBSingleGetter(commands);
    }

    /**
     * Returns a single-object getter that shares this command list, so later calls on this builder
     * also change that getter's query.
     */
    public ThreadUnreadDBSingleGetter _idEqualTo(String _id) {
        commands.add(new EqualToCommand("_id", new StringExecutor(_id)));
        return new ThreadUnreadDBSingleGetter(commands);
    }

    public ThreadUnreadDBGetter _idNotEqualTo(String _id) {
        commands.add(new NotEqualToCommand("_id", new StringExecutor(_id)));
        return this;
    }

    public ThreadUnreadDBGetter _idIn(String[] _idArray) {
        commands.add(new InCommand("_id", new StringExecutor(_idArray)));
        return this;
    }

    public ThreadUnreadDBGetter _idNotIn(String[] _idArray) {
        commands.add(new NotInCommand("_id", new StringExecutor(_idArray)));
        return this;
    }

    public ThreadUnreadDBGetter sortBy_id() {
        sortFields.put("_id", Sort.ASCENDING);
        return this;
    }

    public ThreadUnreadDBGetter sortBy_id(Sort sort) {
        sortFields.put("_id", sort);
        return this;
    }

    public ThreadUnreadDBGetter unreadCountEqualTo(int unreadCount) {
        commands.add(new EqualToCommand("unreadCount", new IntegerExecutor(unreadCount)));
        return this;
    }

    public ThreadUnreadDBGetter unreadCountNotEqualTo(int unreadCount) {
        commands.add(new NotEqualToCommand("unreadCount", new IntegerExecutor(unreadCount)));
        return this;
    }

    public ThreadUnreadDBGetter unreadCountIn(Integer[] unreadCountArray) {
        commands.add(new InCommand("unreadCount", new IntegerExecutor(unreadCountArray)));
        return this;
    }

    public ThreadUnreadDBGetter unreadCountNotIn(Integer[] unreadCountArray) {
        commands.add(new NotInCommand("unreadCount", new IntegerExecutor(unreadCountArray)));
        return this;
    }

    public ThreadUnreadDBGetter unreadCountLessThan(int unreadCount) {
        commands.add(new LessThanCommand("unreadCount", new IntegerExecutor(unreadCount)));
        return this;
    }

    public ThreadUnreadDBGetter unreadCountGreaterThan(int unreadCount) {
        commands.add(new GreaterThanCommand("unreadCount", new IntegerExecutor(unreadCount)));
        return this;
    }

    public ThreadUnreadDBGetter sortByUnreadCount() {
        sortFields.put("unreadCount", Sort.ASCENDING);
        return this;
    }

    public ThreadUnreadDBGetter sortByUnreadCount(Sort sort) {
        sortFields.put("unreadCount", sort);
        return this;
    }

    public ThreadUnreadDBGetter mentionCountEqualTo(int mentionCount) {
        commands.add(new EqualToCommand("mentionCount", new IntegerExecutor(mentionCount)));
        return this;
    }

    public ThreadUnreadDBGetter mentionCountNotEqualTo(int mentionCount) {
        commands.add(new NotEqualToCommand("mentionCount", new IntegerExecutor(mentionCount)));
        return this;
    }

    public ThreadUnreadDBGetter mentionCountIn(Integer[] mentionCountArray) {
        commands.add(new InCommand("mentionCount", new IntegerExecutor(mentionCountArray)));
        return this;
    }

    public ThreadUnreadDBGetter mentionCountNotIn(Integer[] mentionCountArray) {
        commands.add(new NotInCommand("mentionCount", new IntegerExecutor(mentionCountArray)));
        return this;
    }

    public ThreadUnreadDBGetter mentionCountLessThan(int mentionCount) {
        commands.add(new LessThanCommand("mentionCount", new IntegerExecutor(mentionCount)));
        return this;
    }

    public ThreadUnreadDBGetter mentionCountGreaterThan(int mentionCount) {
        commands.add(new GreaterThanCommand("mentionCount", new IntegerExecutor(mentionCount)));
        return this;
    }

    public ThreadUnreadDBGetter sortByMentionCount() {
        sortFields.put("mentionCount", Sort.ASCENDING);
        return this;
    }

    public ThreadUnreadDBGetter sortByMentionCount(Sort sort) {
        sortFields.put("mentionCount", sort);
        return this;
    }

    public ThreadUnreadDBGetter messageCountEqualTo(int messageCount) {
        commands.add(new EqualToCommand("messageCount", new IntegerExecutor(messageCount)));
        return this;
    }

    public ThreadUnreadDBGetter messageCountNotEqualTo(int messageCount) {
        commands.add(new NotEqualToCommand("messageCount", new IntegerExecutor(messageCount)));
        return this;
    }

    public ThreadUnreadDBGetter messageCountIn(Integer[] messageCountArray) {
        commands.add(new InCommand("messageCount", new IntegerExecutor(messageCountArray)));
        return this;
    }

    public ThreadUnreadDBGetter messageCountNotIn(Integer[] messageCountArray) {
        commands.add(new NotInCommand("messageCount", new IntegerExecutor(messageCountArray)));
        return this;
    }

    public ThreadUnreadDBGetter messageCountLessThan(int messageCount) {
        commands.add(new LessThanCommand("messageCount", new IntegerExecutor(messageCount)));
        return this;
    }

    public ThreadUnreadDBGetter messageCountGreaterThan(int messageCount) {
        commands.add(new GreaterThanCommand("messageCount", new IntegerExecutor(messageCount)));
        return this;
    }

    public ThreadUnreadDBGetter sortByMessageCount() {
        sortFields.put("messageCount", Sort.ASCENDING);
        return this;
    }

    public ThreadUnreadDBGetter sortByMessageCount(Sort sort) {
        sortFields.put("messageCount", sort);
        return this;
    }

    public ThreadUnreadDBGetter readToSegmentEqualTo(int readToSegment) {
        commands.add(new EqualToCommand("readToSegment", new IntegerExecutor(readToSegment)));
        return this;
    }

    public ThreadUnreadDBGetter readToSegmentNotEqualTo(int readToSegment) {
        commands.add(new NotEqualToCommand("readToSegment", new IntegerExecutor(readToSegment)));
        return this;
    }

    public ThreadUnreadDBGetter readToSegmentIn(Integer[] readToSegmentArray) {
        commands.add(new InCommand("readToSegment", new IntegerExecutor(readToSegmentArray)));
        return this;
    }

    public ThreadUnreadDBGetter readToSegmentNotIn(Integer[] readToSegmentArray) {
        commands.add(new NotInCommand("readToSegment", new IntegerExecutor(readToSegmentArray)));
        return this;
    }

    public ThreadUnreadDBGetter readToSegmentLessThan(int readToSegment) {
        commands.add(new LessThanCommand("readToSegment", new IntegerExecutor(readToSegment)));
        return this;
    }

    public ThreadUnreadDBGetter readToSegmentGreaterThan(int readToSegment) {
        commands.add(new GreaterThanCommand("readToSegment", new IntegerExecutor(readToSegment)));
        return this;
    }

    public ThreadUnreadDBGetter sortByReadToSegment() {
        sortFields.put("readToSegment", Sort.ASCENDING);
        return this;
    }

    public ThreadUnreadDBGetter sortByReadToSegment(Sort sort) {
        sortFields.put("readToSegment", sort);
        return this;
    }

    public ThreadUnreadDBSetter edit() {
        // The setter reuses this command list, so its update applies to every object the current
        // filters match.
        return ThreadUnreadDBSetter.with(commands);
    }

    public RealmQuery<ThreadUnreadDB> applyCommandsToRealmQuery(Realm realm)
    {
        RealmQuery<ThreadUnreadDB> realmQuery = realm.where(ThreadUnreadDB.class);
        for (Command command : commands) {
            command.execute(realmQuery);
        }
        return realmQuery;
    }

    public Observable<Boolean> delete() {
        final AsyncSubject<Boolean> asyncSubject = AsyncSubject.create();
        // On the UI thread the delete runs in an async transaction and the subject completes only
        // from OnSuccess. onNext fires inside the transaction, but AsyncSubject emits only on
        // completion, so a failed commit yields onError and never true.
        if (Utilities.isUiThread()) {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        get(applyCommandsToRealmQuery(realm)).deleteAllFromRealm();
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
                // This closes the local instance at once, which executeTransactionAsync allows
                // because it opens its own Realm on a background thread.
                RealmLogger.close(realm);
            }
        } else {
            // Off the UI thread the transaction runs synchronously, so the returned subject has
            // already completed when it is handed back.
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

    public Long count() {
        // Any failure to open the Realm or count is swallowed and reported as 0.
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

    private Long count(RealmQuery<ThreadUnreadDB> realmQuery) {
        return realmQuery.count();
    }

    public List<ThreadUnreadDB> get() {
        Realm realm = null;
        List<ThreadUnreadDB> list = Lists.newArrayList();
        try {
            realm = RealmLogger.getInstance();
            RealmResults<ThreadUnreadDB> realmResults = get(applyCommandsToRealmQuery(realm));
            if (realmResults.size() > 0) {
                // Results are copied out of Realm so the list stays usable after the instance is
                // closed. On failure an empty list is returned, never null.
                list.addAll(realm.copyFromRealm(realmResults));
            }
        } catch (Exception e) {
            list = Lists.newArrayList();
        } finally {
            RealmLogger.close(realm);
        }
        return list;
    }

    /**
     * Returns live, managed results tied to the caller's Realm; they become invalid once that
     * Realm is closed.
     */
    public RealmResults<ThreadUnreadDB> get(Realm realm) {
        return get(applyCommandsToRealmQuery(realm));
    }

    private RealmResults<ThreadUnreadDB> get(RealmQuery<ThreadUnreadDB> realmQuery) {
        if (sortFields.size() > 0) {
            // The key order of the LinkedHashMap sets sort priority. Calling a sortBy method again
            // replaces that field's direction but keeps its first position.
            return realmQuery.sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields.values().toArray(new Sort[sortFields.size()])).findAll();
        } else {
            return realmQuery.findAll();
        }
    }

    public Flowable<RealmResults<ThreadUnreadDB>> getAsync(Realm realm) {
        if(acceptEmpty) {
            return getAsync(applyCommandsToRealmQuery(realm));
        } else {
            // Unless acceptEmpty was called, empty result sets never reach subscribers, so a query
            // that matches nothing emits nothing instead of an empty list.
            return getAsync(applyCommandsToRealmQuery(realm)).filter(RealmUtil.<ThreadUnreadDB>filterNotEmptyRealmResults());
        }
    }

    // Async queries on the UI thread, synchronous queries elsewhere
    private Flowable<RealmResults<ThreadUnreadDB>> getAsync(RealmQuery<ThreadUnreadDB> realmQuery) {
        if (sortFields.size() > 0) {
            if (Utilities.isUiThread()) {
                // On the UI thread findAllAsync first emits results that are not loaded yet; the
                // valid-results filter holds them back until the query is done.
                return realmQuery.sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields.values().toArray(new Sort[sortFields.size()])).findAllAsync().asFlowable().filter(RealmUtil.<ThreadUnreadDB>filterValidRealmResults());
            } else {
                return Flowable.just(realmQuery.sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields.values().toArray(new Sort[sortFields.size()])).findAll());
            }
        } else {
            if (Utilities.isUiThread()) {
                return realmQuery.findAllAsync().asFlowable().filter(RealmUtil.<ThreadUnreadDB>filterValidRealmResults());
            } else {
                return Flowable.just(realmQuery.findAll());
            }
        }
    }
}
