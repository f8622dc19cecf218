/*
 * Builds a query over stored ContactDB objects as a list of Command objects, one per filter call,
 * plus an insertion-ordered map of sort fields. Nothing touches Realm until a terminal method
 * runs: each builds a fresh RealmQuery, replays the commands in call order, applies the sort map
 * if there is one, and then counts, copies out, deletes or streams the matches. first() and
 * _idEqualTo hand the same command list to a ContactDBSingleGetter, and edit() hands it to
 * ContactDBSetter, so filters chosen here carry over. Methods that open their own Realm close it
 * in finally; those taking a Realm leave its lifetime to the caller.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.command.Command;
import com.syvavia.command.EqualToCommand;
import com.syvavia.command.GreaterThanCommand;
import com.syvavia.command.InCommand;
import com.syvavia.command.LessThanCommand;
import com.syvavia.command.NotEqualToCommand;
import com.syvavia.command.NotInCommand;
import com.syvavia.command.OrCommand;
import com.syvavia.command.SortCommand;
import com.syvavia.contacts.model.ContactDB;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.executor.BooleanExecutor;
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

public class ContactDBGetter {

    /**
     * Replayed in exactly this order by applyCommandsToRealmQuery, so an OrCommand from or() sits
     * between the conditions added before and after it.
     */
    private final List<Command> commands = Lists.newArrayList();
    /**
     * Insertion order sets sort precedence: sortByLastname() then sortByFirstname(Sort.DESCENDING)
     * yields fields [lastname, firstname] with [ASCENDING, DESCENDING], so lastname is the primary
     * key. Calling a sortBy again for a field already present changes its direction but keeps its
     * original position.
     */
    private final LinkedHashMap<String, Sort> sortFields = Maps.newLinkedHashMap();
    /**
     * False by default, so getAsync(Realm) adds RealmUtil's not-empty filter.
     */
    private boolean acceptEmpty;

    protected ContactDBGetter() {
    }

    public static ContactDBGetter with() {
        return new ContactDBGetter();
    }

    /**
     * Read only by getAsync(Realm); get(), count() and delete() ignore it.
     */
    public ContactDBGetter acceptEmpty() {
        this.acceptEmpty = true;
        return this;
    }

    /**
     * Adds an OrCommand at the current position of the list; it carries no field or value of its
     * own, so its effect depends on the filters called before and after it.
     */
    public ContactDBGetter or() {
        commands.add(new OrCommand());
        return this;
    }

    /**
     * Appends a SortCommand built from the sort map to the shared command list, so the single
     * getter receives the sort as an ordinary command; each call to first() appends another one.
     */
    public ContactDBSingleGetter first() {
        if (!sortFields.isEmpty()) commands.add(new SortCommand(sortFields));
        return new ContactDBSingleGetter(commands);
    }


    /**
     * Ends the chain like first() but appends no SortCommand, so sort fields set earlier on this
     * getter do not reach the returned single getter.
     */
    public ContactDBSingleGetter _idEqualTo(String _id) {
        commands.add(new EqualToCommand("_id", new StringExecutor(_id)));
        return new ContactDBSingleGetter(commands);
    }
    /**
     * Unlike _idEqualTo, keeps the chain open by returning this getter.
     */
    public ContactDBGetter _idNotEqualTo(String _id) {
        commands.add(new NotEqualToCommand("_id", new StringExecutor(_id)));
        return this;
    }

    /**
     * The whole array goes into one StringExecutor, so the set becomes a single InCommand rather
     * than one command per value.
     */
    public ContactDBGetter _idIn(String[] _idArray) {
        commands.add(new InCommand("_id", new StringExecutor(_idArray)));
        return this;
    }

    public ContactDBGetter _idNotIn(String[] _idArray) {
        commands.add(new NotInCommand("_id", new StringExecutor(_idArray)));
        return this;
    }


    /**
     * Same as sortBy_id(Sort.ASCENDING).
     */
    public ContactDBGetter sortBy_id() {
        sortFields.put("_id", Sort.ASCENDING);
        return this;
    }

    public ContactDBGetter sortBy_id(Sort sort) {
        sortFields.put("_id", sort);
        return this;
    }


    /**
     * Each string filter follows this pattern: one Command naming the field, with a StringExecutor
     * holding the value.
     */
    public ContactDBGetter emailEqualTo(String email) {
        commands.add(new EqualToCommand("email", new StringExecutor(email)));
        return this;
    }
    public ContactDBGetter emailNotEqualTo(String email) {
        commands.add(new NotEqualToCommand("email", new StringExecutor(email)));
        return this;
    }

    public ContactDBGetter emailIn(String[] emailArray) {
        commands.add(new InCommand("email", new StringExecutor(emailArray)));
        return this;
    }

    public ContactDBGetter emailNotIn(String[] emailArray) {
        commands.add(new NotInCommand("email", new StringExecutor(emailArray)));
        return this;
    }


    /**
     * Sort calls only record the field; nothing is sorted until first() or a terminal method reads
     * the map.
     */
    public ContactDBGetter sortByEmail() {
        sortFields.put("email", Sort.ASCENDING);
        return this;
    }

    public ContactDBGetter sortByEmail(Sort sort) {
        sortFields.put("email", sort);
        return this;
    }


    public ContactDBGetter nidEqualTo(String nid) {
        commands.add(new EqualToCommand("nid", new StringExecutor(nid)));
        return this;
    }
    public ContactDBGetter nidNotEqualTo(String nid) {
        commands.add(new NotEqualToCommand("nid", new StringExecutor(nid)));
        return this;
    }

    public ContactDBGetter nidIn(String[] nidArray) {
        commands.add(new InCommand("nid", new StringExecutor(nidArray)));
        return this;
    }

    public ContactDBGetter nidNotIn(String[] nidArray) {
        commands.add(new NotInCommand("nid", new StringExecutor(nidArray)));
        return this;
    }


    public ContactDBGetter sortByNid() {
        sortFields.put("nid", Sort.ASCENDING);
        return this;
    }

    public ContactDBGetter sortByNid(Sort sort) {
        sortFields.put("nid", sort);
        return this;
    }


    public ContactDBGetter firstnameEqualTo(String firstname) {
        commands.add(new EqualToCommand("firstname", new StringExecutor(firstname)));
        return this;
    }
    public ContactDBGetter firstnameNotEqualTo(String firstname) {
        commands.add(new NotEqualToCommand("firstname", new StringExecutor(firstname)));
        return this;
    }

    public ContactDBGetter firstnameIn(String[] firstnameArray) {
        commands.add(new InCommand("firstname", new StringExecutor(firstnameArray)));
        return this;
    }

    public ContactDBGetter firstnameNotIn(String[] firstnameArray) {
        commands.add(new NotInCommand("firstname", new StringExecutor(firstnameArray)));
        return this;
    }


    public ContactDBGetter sortByFirstname() {
        sortFields.put("firstname", Sort.ASCENDING);
        return this;
    }

    public ContactDBGetter sortByFirstname(Sort sort) {
        sortFields.put("firstname", sort);
        return this;
    }


    public ContactDBGetter lastnameEqualTo(String lastname) {
        commands.add(new EqualToCommand("lastname", new StringExecutor(lastname)));
        return this;
    }
    public ContactDBGetter lastnameNotEqualTo(String lastname) {
        commands.add(new NotEqualToCommand("lastname", new StringExecutor(lastname)));
        return this;
    }

    public ContactDBGetter lastnameIn(String[] lastnameArray) {
        commands.add(new InCommand("lastname", new StringExecutor(lastnameArray)));
        return this;
    }

    public ContactDBGetter lastnameNotIn(String[] lastnameArray) {
        commands.add(new NotInCommand("lastname", new StringExecutor(lastnameArray)));
        return this;
    }


    public ContactDBGetter sortByLastname() {
        sortFields.put("lastname", Sort.ASCENDING);
        return this;
    }

    public ContactDBGetter sortByLastname(Sort sort) {
        sortFields.put("lastname", sort);
        return this;
    }


    public ContactDBGetter positionEqualTo(String position) {
        commands.add(new EqualToCommand("position", new StringExecutor(position)));
        return this;
    }
    public ContactDBGetter positionNotEqualTo(String position) {
        commands.add(new NotEqualToCommand("position", new StringExecutor(position)));
        return this;
    }

    public ContactDBGetter positionIn(String[] positionArray) {
        commands.add(new InCommand("position", new StringExecutor(positionArray)));
        return this;
    }

    public ContactDBGetter positionNotIn(String[] positionArray) {
        commands.add(new NotInCommand("position", new StringExecutor(positionArray)));
        return this;
    }


    public ContactDBGetter sortByPosition() {
        sortFields.put("position", Sort.ASCENDING);
        return this;
    }

    public ContactDBGetter sortByPosition(Sort sort) {
        sortFields.put("position", sort);
        return this;
    }


    public ContactDBGetter avatarEqualTo(String avatar) {
        commands.add(new EqualToCommand("avatar", new StringExecutor(avatar)));
        return this;
    }
    public ContactDBGetter avatarNotEqualTo(String avatar) {
        commands.add(new NotEqualToCommand("avatar", new StringExecutor(avatar)));
        return this;
    }

    public ContactDBGetter avatarIn(String[] avatarArray) {
        commands.add(new InCommand("avatar", new StringExecutor(avatarArray)));
        return this;
    }

    public ContactDBGetter avatarNotIn(String[] avatarArray) {
        commands.add(new NotInCommand("avatar", new StringExecutor(avatarArray)));
        return this;
    }


    public ContactDBGetter sortByAvatar() {
        sortFields.put("avatar", Sort.ASCENDING);
        return this;
    }

    public ContactDBGetter sortByAvatar(Sort sort) {
        sortFields.put("avatar", sort);
        return this;
    }


    /**
     * Boolean filters use BooleanExecutor; their In and NotIn variants take boxed Boolean[]
     * arrays.
     */
    public ContactDBGetter isBotEqualTo(boolean isBot) {
        commands.add(new EqualToCommand("isBot", new BooleanExecutor(isBot)));
        return this;
    }
    public ContactDBGetter isBotNotEqualTo(boolean isBot) {
        commands.add(new NotEqualToCommand("isBot", new BooleanExecutor(isBot)));
        return this;
    }

    public ContactDBGetter isBotIn(Boolean[] isBotArray) {
        commands.add(new InCommand("isBot", new BooleanExecutor(isBotArray)));
        return this;
    }

    public ContactDBGetter isBotNotIn(Boolean[] isBotArray) {
        commands.add(new NotInCommand("isBot", new BooleanExecutor(isBotArray)));
        return this;
    }


    public ContactDBGetter sortByIsBot() {
        sortFields.put("isBot", Sort.ASCENDING);
        return this;
    }

    public ContactDBGetter sortByIsBot(Sort sort) {
        sortFields.put("isBot", sort);
        return this;
    }


    public ContactDBGetter lastSeenEqualTo(String lastSeen) {
        commands.add(new EqualToCommand("lastSeen", new StringExecutor(lastSeen)));
        return this;
    }
    public ContactDBGetter lastSeenNotEqualTo(String lastSeen) {
        commands.add(new NotEqualToCommand("lastSeen", new StringExecutor(lastSeen)));
        return this;
    }

    public ContactDBGetter lastSeenIn(String[] lastSeenArray) {
        commands.add(new InCommand("lastSeen", new StringExecutor(lastSeenArray)));
        return this;
    }

    public ContactDBGetter lastSeenNotIn(String[] lastSeenArray) {
        commands.add(new NotInCommand("lastSeen", new StringExecutor(lastSeenArray)));
        return this;
    }


    public ContactDBGetter sortByLastSeen() {
        sortFields.put("lastSeen", Sort.ASCENDING);
        return this;
    }

    public ContactDBGetter sortByLastSeen(Sort sort) {
        sortFields.put("lastSeen", sort);
        return this;
    }


    /**
     * Integer filters use IntegerExecutor; localPosition is the only field here that also offers
     * LessThan and GreaterThan filters.
     */
    public ContactDBGetter localPositionEqualTo(int localPosition) {
        commands.add(new EqualToCommand("localPosition", new IntegerExecutor(localPosition)));
        return this;
    }
    public ContactDBGetter localPositionNotEqualTo(int localPosition) {
        commands.add(new NotEqualToCommand("localPosition", new IntegerExecutor(localPosition)));
        return this;
    }

    public ContactDBGetter localPositionIn(Integer[] localPositionArray) {
        commands.add(new InCommand("localPosition", new IntegerExecutor(localPositionArray)));
        return this;
    }

    public ContactDBGetter localPositionNotIn(Integer[] localPositionArray) {
        commands.add(new NotInCommand("localPosition", new IntegerExecutor(localPositionArray)));
        return this;
    }

    public ContactDBGetter localPositionLessThan(int value) {
        commands.add(new LessThanCommand("localPosition", new IntegerExecutor(value)));
        return this;
    }

    public ContactDBGetter localPositionGreaterThan(int value) {
        commands.add(new GreaterThanCommand("localPosition", new IntegerExecutor(value)));
        return this;
    }

    public ContactDBGetter sortByLocalPosition() {
        sortFields.put("localPosition", Sort.ASCENDING);
        return this;
    }

    public ContactDBGetter sortByLocalPosition(Sort sort) {
        sortFields.put("localPosition", sort);
        return this;
    }


    public ContactDBGetter contact_indexEqualTo(String contact_index) {
        commands.add(new EqualToCommand("contact_index", new StringExecutor(contact_index)));
        return this;
    }
    public ContactDBGetter contact_indexNotEqualTo(String contact_index) {
        commands.add(new NotEqualToCommand("contact_index", new StringExecutor(contact_index)));
        return this;
    }

    public ContactDBGetter contact_indexIn(String[] contact_indexArray) {
        commands.add(new InCommand("contact_index", new StringExecutor(contact_indexArray)));
        return this;
    }

    public ContactDBGetter contact_indexNotIn(String[] contact_indexArray) {
        commands.add(new NotInCommand("contact_index", new StringExecutor(contact_indexArray)));
        return this;
    }


    public ContactDBGetter sortByContact_index() {
        sortFields.put("contact_index", Sort.ASCENDING);
        return this;
    }

    public ContactDBGetter sortByContact_index(Sort sort) {
        sortFields.put("contact_index", sort);
        return this;
    }


    public ContactDBGetter contactSortingKeyEqualTo(String contactSortingKey) {
        commands.add(new EqualToCommand("contactSortingKey", new StringExecutor(contactSortingKey)));
        return this;
    }
    public ContactDBGetter contactSortingKeyNotEqualTo(String contactSortingKey) {
        commands.add(new NotEqualToCommand("contactSortingKey", new StringExecutor(contactSortingKey)));
        return this;
    }

    public ContactDBGetter contactSortingKeyIn(String[] contactSortingKeyArray) {
        commands.add(new InCommand("contactSortingKey", new StringExecutor(contactSortingKeyArray)));
        return this;
    }

    public ContactDBGetter contactSortingKeyNotIn(String[] contactSortingKeyArray) {
        commands.add(new NotInCommand("contactSortingKey", new StringExecutor(contactSortingKeyArray)));
        return this;
    }


    public ContactDBGetter sortByContactSortingKey() {
        sortFields.put("contactSortingKey", Sort.ASCENDING);
        return this;
    }

    public ContactDBGetter sortByContactSortingKey(Sort sort) {
        sortFields.put("contactSortingKey", sort);
        return this;
    }


    /**
     * Passes this getter's command list to the setter; the sort map is not passed.
     */
    public ContactDBSetter edit() {
        return ContactDBSetter.with(commands);
    }

    /**
     * Starts a fresh query on the given Realm every call and replays each command against it in
     * order; the query belongs to that Realm's thread.
     */
    public RealmQuery<ContactDB> applyCommandsToRealmQuery(Realm realm) {
        RealmQuery<ContactDB> realmQuery = realm.where(ContactDB.class);
        for (Command command : commands) {
            command.execute(realmQuery);
        }
        return realmQuery;
    }

    /**
     * Emits true once matching objects are deleted, or an error; as with any AsyncSubject, the
     * value reaches subscribers only on completion.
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
                        // Runs on Realm's background thread with that thread's Realm, so the query
                        // is rebuilt there rather than reused from the caller's thread.
                        ContactDBGetter.this.get(ContactDBGetter.this.applyCommandsToRealmQuery(realm)).deleteAllFromRealm();
                        asyncSubject.onNext(true);
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        // Called after the commit; this releases the true pushed inside the
                        // transaction.
                        asyncSubject.onComplete();
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                        asyncSubject.onError(error);
                    }
                });
            } catch (Exception e) {
                // Covers failures while opening the Realm or scheduling the transaction.
                asyncSubject.onError(e);
            } finally {
                RealmLogger.close(realm);
            }
        } else {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                // Synchronous on this thread: delete() returns only after the commit or the
                // exception.
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        ContactDBGetter.this.get(ContactDBGetter.this.applyCommandsToRealmQuery(realm)).deleteAllFromRealm();
                    }
                });
                // onNext and onComplete fire only after the commit has succeeded.
                asyncSubject.onNext(true);
                asyncSubject.onComplete();
            } catch (Exception e) {
                // Any exception from the transaction, including one thrown while a command runs,
                // ends the subject with that error.
                asyncSubject.onError(e);
            } finally {
                RealmLogger.close(realm);
            }
        }
        return asyncSubject;
    }

    /**
     * Returns 0 both when nothing matches and when opening the Realm or querying throws, so
     * callers cannot tell the two apart; sort fields do not affect the count.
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

    private Long count(RealmQuery<ContactDB> realmQuery) {
        return realmQuery.count();
    }

    /**
     * Returns detached copies that stay usable after the Realm is closed in finally; an empty list
     * means either no match or a failure, and empty results skip copyFromRealm.
     */
    public List<ContactDB> get() {
        Realm realm = null;
        try {
            realm = RealmLogger.getInstance();
            RealmResults<ContactDB> results = get(applyCommandsToRealmQuery(realm));
            List<ContactDB> objectsList = Lists.newArrayList();
            if (results.size() > 0) {
                objectsList.addAll(realm.copyFromRealm(results));
            }
            return objectsList;
        } catch (Exception e) {
            return Lists.newArrayList();
        } finally {
            RealmLogger.close(realm);
        }
    }

    /**
     * Returns live, managed results bound to the caller's Realm, valid only while the caller keeps
     * that Realm open; sort fields apply, acceptEmpty does not.
     */
    public RealmResults<ContactDB> get(Realm realm) {
        return get(applyCommandsToRealmQuery(realm));
    }

    private RealmResults<ContactDB> get(RealmQuery<ContactDB> realmQuery) {
        // Keys and values come from the same LinkedHashMap, so their arrays line up index by
        // index; for example {email=DESCENDING} becomes sort(["email"], [DESCENDING]).
        if (sortFields.size() > 0) {
            return realmQuery.sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields.values().toArray(new Sort[sortFields.size()])).findAll();
        } else {
            return realmQuery.findAll();
        }
    }

    /**
     * acceptEmpty() decides whether RealmUtil.filterNotEmptyRealmResults() is added on top of the
     * stream from the private getAsync.
     */
    public Flowable<RealmResults<ContactDB>> getAsync(Realm realm) {
        if (acceptEmpty) {
            return getAsync(applyCommandsToRealmQuery(realm));
        } else {
            return getAsync(applyCommandsToRealmQuery(realm)).filter(RealmUtil.<ContactDB>filterNotEmptyRealmResults());
        }

    }

    /**
     * On the UI thread the query runs asynchronously and asFlowable keeps emitting as the results
     * change, with RealmUtil's validity filter applied; on other threads the query runs at once
     * and the Flowable emits that single result and completes.
     */
    private Flowable<RealmResults<ContactDB>> getAsync(RealmQuery<ContactDB> realmQuery) {
        if (sortFields.size() > 0) {
            if (Utilities.isUiThread()) {
                return realmQuery
                        .sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields.values().toArray(new Sort[sortFields.size()]))
                        .findAllAsync()
                        .asFlowable()
                        .filter(RealmUtil.<ContactDB>filterValidRealmResults());
            } else {
                // findAllAsync needs a Looper thread; here the sorted query runs synchronously and
                // its results are emitted once.
                return Flowable.just(realmQuery.sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields.values().toArray(new Sort[sortFields.size()])).findAll());
            }
        } else {
            if (Utilities.isUiThread()) {
                return realmQuery
                        .findAllAsync()
                        .asFlowable()
                        .filter(RealmUtil.<ContactDB>filterValidRealmResults());
            } else {
                // Same single synchronous emission, without sorting.
                return Flowable.just(realmQuery.findAll());
            }
        }
    }

}
