/*
 * Builds and runs queries over AcknowledgeUserDB records in a Realm database. Conditions are
 * recorded as Command objects and sort choices go into an ordered map. Each condition or sort
 * method updates one of these and returns the builder, so calls can be chained. A terminal method
 * starts a fresh RealmQuery, applies the commands in the order they were added, and then applies
 * the sort map where that method uses it. get(), count() and delete() obtain their Realm through
 * RealmLogger, while get(Realm) and getAsync(Realm) use the Realm the caller passes in.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.acknowledge.model.AcknowledgeUserDB;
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
import com.syvavia.executor.BooleanExecutor;
import com.syvavia.executor.IntegerExecutor;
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

/**
 * Conditions build up until a terminal method runs. Condition calls made after a terminal call go
 * into the same list, so a later query includes both the old and the new conditions.
 */
public class AcknowledgeUserDBGetter {

    /**
     * Starts false and can only be switched on, by acceptEmpty(). It is read only by
     * getAsync(Realm), which skips its result filter when this is set.
     */
    private boolean acceptEmpty;
    /**
     * Holds the commands in call order, and the query applies them in that order. first() may also
     * append a SortCommand here.
     */
    private final List<Command> commands = Lists.newArrayList();
    /**
     * Maps a field name to its sort direction, with one entry per field. The LinkedHashMap keeps
     * each field at the position of its first insertion, and that position sets its rank in the
     * sort.
     */
    private final LinkedHashMap<String, Sort> sortFields = Maps.newLinkedHashMap();

    /**
     * Protected, so instances come from with() or from a subclass.
     */
    protected AcknowledgeUserDBGetter() {
    }

    public static AcknowledgeUserDBGetter with() {
        return new AcknowledgeUserDBGetter();
    }

    /**
     * Has no counterpart that turns the flag off again.
     */
    public AcknowledgeUserDBGetter acceptEmpty() {
        acceptEmpty = true;
        return this;
    }

    /**
     * Puts an OrCommand at the current position in the command list. What it joins therefore
     * depends on which conditions were added before and after this call.
     */
    public AcknowledgeUserDBGetter or() {
        commands.add(new OrCommand());
        return this;
    }

    /**
     * The collected conditions and sort fields are passed on. acceptEmpty stays on this builder.
     */
    public AcknowledgeUserDBSingleGetter first() {
        // The SortCommand is appended to this builder's own list. If first() is called twice, it
        // is added twice, and later get() or count() calls on this builder run it too.
        if (!sortFields.isEmpty()) commands.add(new SortCommand(sortFields));
        return new AcknowledgeUserDBSingleGetter(commands);
    }

    
    /**
     * Each String field uses a StringExecutor. The field name is a string literal, so it must
     * match the model's property name exactly, here and in the matching sort methods.
     */
    public AcknowledgeUserDBGetter _idEqualTo(String _id) {
        commands.add(new EqualToCommand("_id", new StringExecutor(_id)));
        return this;
    }
    
    public AcknowledgeUserDBGetter _idNotEqualTo(String _id) {
        commands.add(new NotEqualToCommand("_id", new StringExecutor(_id)));
        return this;
    }
    
    /**
     * The In and NotIn forms hand the whole array to the executor. The scalar forms hand it one
     * value.
     */
    public AcknowledgeUserDBGetter _idIn(String[] _idArray) {
        commands.add(new InCommand("_id", new StringExecutor(_idArray)));
        return this;
    }
    
    public AcknowledgeUserDBGetter _idNotIn(String[] _idArray) {
        commands.add(new NotInCommand("_id", new StringExecutor(_idArray)));
        return this;
    }
    
    /**
     * The no-argument sort methods use ASCENDING. Calling a sort method again for the same field
     * replaces only the direction, and the field keeps its original rank.
     */
    public AcknowledgeUserDBGetter sortBy_id() {
        sortFields.put("_id", Sort.ASCENDING);
        return this;
    }
    
    public AcknowledgeUserDBGetter sortBy_id(Sort order) {
        sortFields.put("_id", order);
        return this;
    }
    
    public AcknowledgeUserDBGetter emailEqualTo(String email) {
        commands.add(new EqualToCommand("email", new StringExecutor(email)));
        return this;
    }
    
    public AcknowledgeUserDBGetter emailNotEqualTo(String email) {
        commands.add(new NotEqualToCommand("email", new StringExecutor(email)));
        return this;
    }
    
    public AcknowledgeUserDBGetter emailIn(String[] emailArray) {
        commands.add(new InCommand("email", new StringExecutor(emailArray)));
        return this;
    }
    
    public AcknowledgeUserDBGetter emailNotIn(String[] emailArray) {
        commands.add(new NotInCommand("email", new StringExecutor(emailArray)));
        return this;
    }
    
    public AcknowledgeUserDBGetter sortByEmail() {
        sortFields.put("email", Sort.ASCENDING);
        return this;
    }
    
    public AcknowledgeUserDBGetter sortByEmail(Sort order) {
        sortFields.put("email", order);
        return this;
    }
    
    public AcknowledgeUserDBGetter usernameEqualTo(String username) {
        commands.add(new EqualToCommand("username", new StringExecutor(username)));
        return this;
    }
    
    public AcknowledgeUserDBGetter usernameNotEqualTo(String username) {
        commands.add(new NotEqualToCommand("username", new StringExecutor(username)));
        return this;
    }
    
    public AcknowledgeUserDBGetter usernameIn(String[] usernameArray) {
        commands.add(new InCommand("username", new StringExecutor(usernameArray)));
        return this;
    }
    
    public AcknowledgeUserDBGetter usernameNotIn(String[] usernameArray) {
        commands.add(new NotInCommand("username", new StringExecutor(usernameArray)));
        return this;
    }
    
    public AcknowledgeUserDBGetter sortByUsername() {
        sortFields.put("username", Sort.ASCENDING);
        return this;
    }
    
    public AcknowledgeUserDBGetter sortByUsername(Sort order) {
        sortFields.put("username", order);
        return this;
    }
    
    public AcknowledgeUserDBGetter firstnameEqualTo(String firstname) {
        commands.add(new EqualToCommand("firstname", new StringExecutor(firstname)));
        return this;
    }
    
    public AcknowledgeUserDBGetter firstnameNotEqualTo(String firstname) {
        commands.add(new NotEqualToCommand("firstname", new StringExecutor(firstname)));
        return this;
    }
    
    public AcknowledgeUserDBGetter firstnameIn(String[] firstnameArray) {
        commands.add(new InCommand("firstname", new StringExecutor(firstnameArray)));
        return this;
    }
    
    public AcknowledgeUserDBGetter firstnameNotIn(String[] firstnameArray) {
        commands.add(new NotInCommand("firstname", new StringExecutor(firstnameArray)));
        return this;
    }
    
    public AcknowledgeUserDBGetter sortByFirstname() {
        sortFields.put("firstname", Sort.ASCENDING);
        return this;
    }
    
    public AcknowledgeUserDBGetter sortByFirstname(Sort order) {
        sortFields.put("firstname", order);
        return this;
    }
    
    public AcknowledgeUserDBGetter lastnameEqualTo(String lastname) {
        commands.add(new EqualToCommand("lastname", new StringExecutor(lastname)));
        return this;
    }
    
    public AcknowledgeUserDBGetter lastnameNotEqualTo(String lastname) {
        commands.add(new NotEqualToCommand("lastname", new StringExecutor(lastname)));
        return this;
    }
    
    public AcknowledgeUserDBGetter lastnameIn(String[] lastnameArray) {
        commands.add(new InCommand("lastname", new StringExecutor(lastnameArray)));
        return this;
    }
    
    public AcknowledgeUserDBGetter lastnameNotIn(String[] lastnameArray) {
        commands.add(new NotInCommand("lastname", new StringExecutor(lastnameArray)));
        return this;
    }
    
    public AcknowledgeUserDBGetter sortByLastname() {
        sortFields.put("lastname", Sort.ASCENDING);
        return this;
    }
    
    public AcknowledgeUserDBGetter sortByLastname(Sort order) {
        sortFields.put("lastname", order);
        return this;
    }
    
    public AcknowledgeUserDBGetter positionEqualTo(String position) {
        commands.add(new EqualToCommand("position", new StringExecutor(position)));
        return this;
    }
    
    public AcknowledgeUserDBGetter positionNotEqualTo(String position) {
        commands.add(new NotEqualToCommand("position", new StringExecutor(position)));
        return this;
    }
    
    public AcknowledgeUserDBGetter positionIn(String[] positionArray) {
        commands.add(new InCommand("position", new StringExecutor(positionArray)));
        return this;
    }
    
    public AcknowledgeUserDBGetter positionNotIn(String[] positionArray) {
        commands.add(new NotInCommand("position", new StringExecutor(positionArray)));
        return this;
    }
    
    public AcknowledgeUserDBGetter sortByPosition() {
        sortFields.put("position", Sort.ASCENDING);
        return this;
    }
    
    public AcknowledgeUserDBGetter sortByPosition(Sort order) {
        sortFields.put("position", order);
        return this;
    }
    
    public AcknowledgeUserDBGetter avatarEqualTo(String avatar) {
        commands.add(new EqualToCommand("avatar", new StringExecutor(avatar)));
        return this;
    }
    
    public AcknowledgeUserDBGetter avatarNotEqualTo(String avatar) {
        commands.add(new NotEqualToCommand("avatar", new StringExecutor(avatar)));
        return this;
    }
    
    public AcknowledgeUserDBGetter avatarIn(String[] avatarArray) {
        commands.add(new InCommand("avatar", new StringExecutor(avatarArray)));
        return this;
    }
    
    public AcknowledgeUserDBGetter avatarNotIn(String[] avatarArray) {
        commands.add(new NotInCommand("avatar", new StringExecutor(avatarArray)));
        return this;
    }
    
    public AcknowledgeUserDBGetter sortByAvatar() {
        sortFields.put("avatar", Sort.ASCENDING);
        return this;
    }
    
    public AcknowledgeUserDBGetter sortByAvatar(Sort order) {
        sortFields.put("avatar", order);
        return this;
    }
    
    
    /**
     * ackCreatedAt takes a primitive long for single values and a Long[] for sets, both wrapped in
     * a LongExecutor. Only ackCreatedAt and index have LessThan and GreaterThan methods.
     */
    public AcknowledgeUserDBGetter ackCreatedAtEqualTo(long ackCreatedAt) {
        commands.add(new EqualToCommand("ackCreatedAt", new LongExecutor(ackCreatedAt)));
        return this;
    }
    
    public AcknowledgeUserDBGetter ackCreatedAtNotEqualTo(long ackCreatedAt) {
        commands.add(new NotEqualToCommand("ackCreatedAt", new LongExecutor(ackCreatedAt)));
        return this;
    }
    
    public AcknowledgeUserDBGetter ackCreatedAtIn(Long[] ackCreatedAtArray) {
        commands.add(new InCommand("ackCreatedAt", new LongExecutor(ackCreatedAtArray)));
        return this;
    }
    
    public AcknowledgeUserDBGetter ackCreatedAtNotIn(Long[] ackCreatedAtArray) {
        commands.add(new NotInCommand("ackCreatedAt", new LongExecutor(ackCreatedAtArray)));
        return this;
    }
    
    /**
     * LessThan and GreaterThan each add a separate command. A range needs two calls, and any or()
     * placed between them changes how they combine.
     */
    public AcknowledgeUserDBGetter ackCreatedAtLessThan(long ackCreatedAt) {
        commands.add(new LessThanCommand("ackCreatedAt", new LongExecutor(ackCreatedAt)));
        return this;
    }
    
    public AcknowledgeUserDBGetter ackCreatedAtGreaterThan(long ackCreatedAt) {
        commands.add(new GreaterThanCommand("ackCreatedAt", new LongExecutor(ackCreatedAt)));
        return this;
    }
    
    public AcknowledgeUserDBGetter sortByAckCreatedAt() {
        sortFields.put("ackCreatedAt", Sort.ASCENDING);
        return this;
    }
    
    public AcknowledgeUserDBGetter sortByAckCreatedAt(Sort order) {
        sortFields.put("ackCreatedAt", order);
        return this;
    }
    
    
    /**
     * Boolean fields take a primitive for single values and a Boolean[] for the In and NotIn
     * forms, wrapped in a BooleanExecutor.
     */
    public AcknowledgeUserDBGetter deletedEqualTo(boolean deleted) {
        commands.add(new EqualToCommand("deleted", new BooleanExecutor(deleted)));
        return this;
    }
    
    public AcknowledgeUserDBGetter deletedNotEqualTo(boolean deleted) {
        commands.add(new NotEqualToCommand("deleted", new BooleanExecutor(deleted)));
        return this;
    }
    
    public AcknowledgeUserDBGetter deletedIn(Boolean[] deletedArray) {
        commands.add(new InCommand("deleted", new BooleanExecutor(deletedArray)));
        return this;
    }
    
    public AcknowledgeUserDBGetter deletedNotIn(Boolean[] deletedArray) {
        commands.add(new NotInCommand("deleted", new BooleanExecutor(deletedArray)));
        return this;
    }
    
    public AcknowledgeUserDBGetter sortByDeleted() {
        sortFields.put("deleted", Sort.ASCENDING);
        return this;
    }
    
    public AcknowledgeUserDBGetter sortByDeleted(Sort order) {
        sortFields.put("deleted", order);
        return this;
    }
    
    /**
     * Ends the chain and returns a single-row getter over the current commands. Unlike first(), it
     * adds no SortCommand, so sort methods called earlier do not reach that getter.
     */
    public AcknowledgeUserDBSingleGetter uniqueIdEqualTo(String uniqueId) {
        commands.add(new EqualToCommand("uniqueId", new StringExecutor(uniqueId)));
        return new AcknowledgeUserDBSingleGetter(commands);
    }
    
    public AcknowledgeUserDBGetter uniqueIdNotEqualTo(String uniqueId) {
        commands.add(new NotEqualToCommand("uniqueId", new StringExecutor(uniqueId)));
        return this;
    }
    
    public AcknowledgeUserDBGetter uniqueIdIn(String[] uniqueIdArray) {
        commands.add(new InCommand("uniqueId", new StringExecutor(uniqueIdArray)));
        return this;
    }
    
    public AcknowledgeUserDBGetter uniqueIdNotIn(String[] uniqueIdArray) {
        commands.add(new NotInCommand("uniqueId", new StringExecutor(uniqueIdArray)));
        return this;
    }
    
    public AcknowledgeUserDBGetter sortByUniqueId() {
        sortFields.put("uniqueId", Sort.ASCENDING);
        return this;
    }
    
    public AcknowledgeUserDBGetter sortByUniqueId(Sort order) {
        sortFields.put("uniqueId", order);
        return this;
    }
    
    public AcknowledgeUserDBGetter midEqualTo(String mid) {
        commands.add(new EqualToCommand("mid", new StringExecutor(mid)));
        return this;
    }
    
    public AcknowledgeUserDBGetter midNotEqualTo(String mid) {
        commands.add(new NotEqualToCommand("mid", new StringExecutor(mid)));
        return this;
    }
    
    public AcknowledgeUserDBGetter midIn(String[] midArray) {
        commands.add(new InCommand("mid", new StringExecutor(midArray)));
        return this;
    }
    
    public AcknowledgeUserDBGetter midNotIn(String[] midArray) {
        commands.add(new NotInCommand("mid", new StringExecutor(midArray)));
        return this;
    }
    
    public AcknowledgeUserDBGetter sortByMid() {
        sortFields.put("mid", Sort.ASCENDING);
        return this;
    }
    
    public AcknowledgeUserDBGetter sortByMid(Sort order) {
        sortFields.put("mid", order);
        return this;
    }
    
    
    public AcknowledgeUserDBGetter acknowledgedEqualTo(boolean acknowledged) {
        commands.add(new EqualToCommand("acknowledged", new BooleanExecutor(acknowledged)));
        return this;
    }
    
    public AcknowledgeUserDBGetter acknowledgedNotEqualTo(boolean acknowledged) {
        commands.add(new NotEqualToCommand("acknowledged", new BooleanExecutor(acknowledged)));
        return this;
    }
    
    public AcknowledgeUserDBGetter acknowledgedIn(Boolean[] acknowledgedArray) {
        commands.add(new InCommand("acknowledged", new BooleanExecutor(acknowledgedArray)));
        return this;
    }
    
    public AcknowledgeUserDBGetter acknowledgedNotIn(Boolean[] acknowledgedArray) {
        commands.add(new NotInCommand("acknowledged", new BooleanExecutor(acknowledgedArray)));
        return this;
    }
    
    public AcknowledgeUserDBGetter sortByAcknowledged() {
        sortFields.put("acknowledged", Sort.ASCENDING);
        return this;
    }
    
    public AcknowledgeUserDBGetter sortByAcknowledged(Sort order) {
        sortFields.put("acknowledged", order);
        return this;
    }
    
    
    /**
     * index takes a primitive int for single values and an Integer[] for sets, wrapped in an
     * IntegerExecutor.
     */
    public AcknowledgeUserDBGetter indexEqualTo(int index) {
        commands.add(new EqualToCommand("index", new IntegerExecutor(index)));
        return this;
    }
    
    public AcknowledgeUserDBGetter indexNotEqualTo(int index) {
        commands.add(new NotEqualToCommand("index", new IntegerExecutor(index)));
        return this;
    }
    
    public AcknowledgeUserDBGetter indexIn(Integer[] indexArray) {
        commands.add(new InCommand("index", new IntegerExecutor(indexArray)));
        return this;
    }
    
    public AcknowledgeUserDBGetter indexNotIn(Integer[] indexArray) {
        commands.add(new NotInCommand("index", new IntegerExecutor(indexArray)));
        return this;
    }
    
    public AcknowledgeUserDBGetter indexLessThan(int index) {
        commands.add(new LessThanCommand("index", new IntegerExecutor(index)));
        return this;
    }
    
    public AcknowledgeUserDBGetter indexGreaterThan(int index) {
        commands.add(new GreaterThanCommand("index", new IntegerExecutor(index)));
        return this;
    }
    
    public AcknowledgeUserDBGetter sortByIndex() {
        sortFields.put("index", Sort.ASCENDING);
        return this;
    }
    
    public AcknowledgeUserDBGetter sortByIndex(Sort order) {
        sortFields.put("index", order);
        return this;
    }
    
    
    /**
     * Passes only the command list to the setter. The sort map and acceptEmpty are not handed
     * over.
     */
    public AcknowledgeUserDBSetter edit() {
        return AcknowledgeUserDBSetter.with(commands);
    }

    public RealmQuery<AcknowledgeUserDB> applyCommandsToRealmQuery(Realm realm) {
        // Each call starts a new query, so the same builder can be run more than once and against
        // different Realm instances.
        RealmQuery<AcknowledgeUserDB> items = realm.where(AcknowledgeUserDB.class);
        for (Command command : commands) {
            // Each command works on the same query object as the previous command left it, which
            // is why call order matters.
            command.execute(items);
        }
        // The sort map is not applied here. get and getAsync add it afterwards, so count() and
        // edit() never see it.
        return items;
    }

    public Observable<Boolean> delete() {
        // An AsyncSubject emits only its last value, and only once onComplete is called. It
        // replays that value and the terminal event to anyone who subscribes later, so the caller
        // can subscribe after the deletion has already finished.
        final AsyncSubject<Boolean> asyncSubject = AsyncSubject.create();
        // On the UI thread the deletion runs inside executeTransactionAsync. On any other thread
        // it goes through RealmUtil.executeTransaction with the RealmLogger configuration.
        if (Utilities.isUiThread()) {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                // The query inside execute is built against the Realm that the transaction
                // supplies, not against the outer instance that is closed in finally.
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        get(applyCommandsToRealmQuery(realm)).deleteAllFromRealm();
                        // The subject holds this true and delivers it only when onSuccess calls
                        // onComplete. If the commit fails, onError is sent instead and subscribers
                        // receive only the error.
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
                // Covers failures from getInstance or from scheduling the transaction, and passes
                // them on to subscribers.
                asyncSubject.onError(e);
            } finally {
                // Runs right after the transaction is scheduled, not after it finishes.
                RealmLogger.close(realm);
            }
        } else {
            // RealmUtil is given the configuration rather than an open instance, and supplies the
            // Realm passed to execute.
            RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
                @Override
                public void execute(Realm realm) throws Exception {
                    get(applyCommandsToRealmQuery(realm)).deleteAllFromRealm();
                    // Both signals are sent from inside execute. This branch has no path that
                    // calls onError on the subject.
                    asyncSubject.onNext(true);
                    asyncSubject.onComplete();
                }
            });
        }
        return asyncSubject;
    }

    /**
     * Counts only the rows matched by the command list, since the sort map does not affect a
     * count. Any exception returns 0, so a failure looks the same as no matches.
     */
    public Long count() {
        Realm realm = null;
        try {
            realm = RealmLogger.getInstance();
            return count(applyCommandsToRealmQuery(realm));
        } catch (Exception e) {
            return 0L;
        } finally {
            RealmLogger.close(realm);
        }
    }

    /**
     * realmQuery.count() returns a primitive long, which is autoboxed into the Long return value.
     */
    private Long count(RealmQuery<AcknowledgeUserDB> realmQuery) {
        return realmQuery.count();
    }

    /**
     * Returns plain copies rather than live results, because the Realm is closed before the caller
     * receives them.
     */
    public List<AcknowledgeUserDB> get()  {
        Realm realm = null;
        try {
            realm = RealmLogger.getInstance();
            RealmResults<AcknowledgeUserDB> results = get(applyCommandsToRealmQuery(realm));
            List<AcknowledgeUserDB> items = Lists.newArrayList();
            // When nothing matches, the copy step is skipped and the new empty list is returned as
            // it is.
            if (results.size() > 0) {
                // copyFromRealm makes unmanaged objects, so they stay readable after the close in
                // finally. Changes made to them are not written back to the database.
                items.addAll(realm.copyFromRealm(results));
            }
            return items;
        } catch (Exception e) {
            // Any exception, including one from getInstance, gives an empty list, so a failure
            // looks the same as no match.
            return Lists.newArrayList();
        } finally {
            RealmLogger.close(realm);
        }
    }

    /**
     * Returns managed, live results bound to the caller's Realm. The caller must keep that Realm
     * open while reading them and close it afterwards.
     */
    public RealmResults<AcknowledgeUserDB> get(Realm realm) {
        return get(applyCommandsToRealmQuery(realm));
    }

    private RealmResults<AcknowledgeUserDB> get(RealmQuery<AcknowledgeUserDB> realmQuery) {
        if (sortFields.size() > 0) {
            // A LinkedHashMap iterates its keys and values in the same order, so fields[i] pairs
            // with sorts[i]. For example, sortByEmail(), then sortByIndex(DESCENDING), then
            // sortByEmail(DESCENDING) gives fields [email, index] and sorts [DESCENDING,
            // DESCENDING].
            String[] fields = sortFields.keySet().toArray(new String[sortFields.size()]);
            Sort[] sorts = sortFields.values().toArray(new Sort[sortFields.size()]);
            return realmQuery.sort(fields, sorts).findAll();
        } else {
            return realmQuery.findAll();
        }
    }

    public Flowable<RealmResults<AcknowledgeUserDB>> getAsync(Realm realm) {
        // Unless acceptEmpty() was called, results also pass through
        // RealmUtil.filterNotEmptyRealmResults, on top of the validity filter applied below.
        if(acceptEmpty) {
            return getAsync(applyCommandsToRealmQuery(realm));
        }else{
            return getAsync(applyCommandsToRealmQuery(realm))
                    .filter(RealmUtil.<AcknowledgeUserDB>filterNotEmptyRealmResults());
        }
    }

    private Flowable<RealmResults<AcknowledgeUserDB>> getAsync(RealmQuery<AcknowledgeUserDB> realmQuery) {
        if (sortFields.size() > 0) {
            String[] fields = sortFields.keySet().toArray(new String[sortFields.size()]);
            Sort[] sorts = sortFields.values().toArray(new Sort[sortFields.size()]);

            // On the UI thread the query runs with findAllAsync. asFlowable() then emits again
            // each time the results change, and filterValidRealmResults is applied to every
            // emission.
            if (Utilities.isUiThread()) {
                return realmQuery.sort(fields, sorts).findAllAsync()
                        .asFlowable().filter(RealmUtil.<AcknowledgeUserDB>filterValidRealmResults());
            } else {
                // Off the UI thread, findAll runs right away when getAsync is called, not when the
                // Flowable is subscribed. The results are emitted once and the stream completes,
                // with no updates on later changes.
                return Flowable.just(realmQuery.sort(fields, sorts).findAll());
            }
        } else {
            if (Utilities.isUiThread()) {
                return realmQuery.findAllAsync().asFlowable().filter(RealmUtil.<AcknowledgeUserDB>filterValidRealmResults());
            } else {
                // Same behaviour as the sorted branch, but the results keep the order the command
                // list gives them.
                return Flowable.just(realmQuery.findAll());
            }
        }
    }

}
