/*
 * Builds a query over stored ThreadInfoDB objects step by step, then runs it to read, count or
 * delete them. Each filter call appends a Command to an ordered list, while sort calls record
 * field and direction pairs in a separate map. Nothing touches the database until a terminal
 * method builds a fresh RealmQuery from a Realm, replays every command in insertion order and
 * applies the recorded sort. first() and _idEqualTo hand the same command list object to
 * ThreadInfoDBSingleGetter, and edit() hands it to ThreadInfoDBSetter, so those carry the filters
 * built here.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.chatv2.model.ThreadInfoDB;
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
import com.syvavia.executor.LongExecutor;
import com.syvavia.executor.StringExecutor;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.LinkedHashMap;
import java.util.List;

public class ThreadInfoDBGetter{

    /**
     * Filters in call order, replayed in exactly this order by applyCommandsToRealmQuery. The list
     * object itself, not a copy, is passed to the single getter and the setter, so commands added
     * here afterwards reach them too.
     */
    private final List<Command> commands = Lists.newArrayList();

    /**
     * Sort keys in first-insertion order, which becomes sort priority because keys and values are
     * turned into parallel arrays from the same iteration order. Putting a key again changes only
     * its direction, not its place: sortByName(), sortByGid(), sortByName(Sort.DESCENDING) gives
     * fields [name, gid] with [DESCENDING, ASCENDING].
     */
    private final LinkedHashMap<String, Sort> sortFields = Maps.newLinkedHashMap();
    /**
     * Read only by getAsync(Realm). It starts false and becomes true only through acceptEmpty().
     */
    private boolean acceptEmpty;

    /**
     * Protected so callers start from with(), which gives each query its own empty command list
     * and sort map.
     */
    protected ThreadInfoDBGetter() {
    }

    public static ThreadInfoDBGetter with() {
        return new ThreadInfoDBGetter();
    }

    public ThreadInfoDBGetter acceptEmpty(){
        acceptEmpty = true;
        return this;
    }

    /**
     * Appends an OrCommand at the current end of the list, so it reaches the query after the
     * filters already added and before any added later.
     */
    public ThreadInfoDBGetter or(){
        commands.add(new OrCommand());
        return this;
    }

    /**
     * The single getter has no sort map, so sort fields must travel as a SortCommand in the list.
     * If no sort fields were set, no command is added and findFirst runs on the unsorted query.
     */
    public ThreadInfoDBSingleGetter first(){
        if (!sortFields.isEmpty()) commands.add(new SortCommand(sortFields));
        return new ThreadInfoDBSingleGetter(commands);
    }

    /**
     * Ends the chain like first() but adds no SortCommand, so sort fields set earlier are ignored
     * by the returned getter.
     */
    public ThreadInfoDBSingleGetter _idEqualTo(String _id){
        commands.add(new EqualToCommand("_id", new StringExecutor(_id)));
        return new ThreadInfoDBSingleGetter(commands);
    }

    public ThreadInfoDBGetter _idNotEqualTo(String _id){
        commands.add(new NotEqualToCommand("_id", new StringExecutor(_id)));
        return this;
    }

    /**
     * The whole array goes to one StringExecutor, so a single InCommand covers every value.
     */
    public ThreadInfoDBGetter _idIn(String[] _idArray){
        commands.add(new InCommand("_id", new StringExecutor(_idArray)));
        return this;
    }

    public ThreadInfoDBGetter _idNotIn(String[] _idArray){
        commands.add(new NotInCommand("_id", new StringExecutor(_idArray)));
        return this;
    }

    /**
     * No-argument sort methods mean ascending. The Sort overload writes the same map slot, so the
     * later call decides the direction.
     */
    public ThreadInfoDBGetter sortBy_id(){
        sortFields.put("_id", Sort.ASCENDING);
        return this;
    }

    public ThreadInfoDBGetter sortBy_id(Sort sort){
        sortFields.put("_id", sort);
        return this;
    }

    public ThreadInfoDBGetter gidEqualTo(String gid){
        commands.add(new EqualToCommand("gid", new StringExecutor(gid)));
        return this;
    }

    public ThreadInfoDBGetter gidNotEqualTo(String gid){
        commands.add(new NotEqualToCommand("gid", new StringExecutor(gid)));
        return this;
    }

    public ThreadInfoDBGetter gidIn(String[] gidArray){
        commands.add(new InCommand("gid", new StringExecutor(gidArray)));
        return this;
    }

    public ThreadInfoDBGetter gidNotIn(String[] gidArray){
        commands.add(new NotInCommand("gid", new StringExecutor(gidArray)));
        return this;
    }

    public ThreadInfoDBGetter sortByGid(){
        sortFields.put("gid", Sort.ASCENDING);
        return this;
    }

    public ThreadInfoDBGetter sortByGid(Sort sort){
        sortFields.put("gid", sort);
        return this;
    }

    public ThreadInfoDBGetter nameEqualTo(String name){
        commands.add(new EqualToCommand("name", new StringExecutor(name)));
        return this;
    }

    public ThreadInfoDBGetter nameNotEqualTo(String name){
        commands.add(new NotEqualToCommand("name", new StringExecutor(name)));
        return this;
    }

    public ThreadInfoDBGetter nameIn(String[] nameArray){
        commands.add(new InCommand("name", new StringExecutor(nameArray)));
        return this;
    }

    public ThreadInfoDBGetter nameNotIn(String[] nameArray){
        commands.add(new NotInCommand("name", new StringExecutor(nameArray)));
        return this;
    }

    public ThreadInfoDBGetter sortByName(){
        sortFields.put("name", Sort.ASCENDING);
        return this;
    }

    public ThreadInfoDBGetter sortByName(Sort sort){
        sortFields.put("name", sort);
        return this;
    }

    public ThreadInfoDBGetter typeEqualTo(String type){
        commands.add(new EqualToCommand("type", new StringExecutor(type)));
        return this;
    }

    public ThreadInfoDBGetter typeNotEqualTo(String type){
        commands.add(new NotEqualToCommand("type", new StringExecutor(type)));
        return this;
    }

    public ThreadInfoDBGetter typeIn(String[] typeArray){
        commands.add(new InCommand("type", new StringExecutor(typeArray)));
        return this;
    }

    public ThreadInfoDBGetter typeNotIn(String[] typeArray){
        commands.add(new NotInCommand("type", new StringExecutor(typeArray)));
        return this;
    }

    public ThreadInfoDBGetter sortByType(){
        sortFields.put("type", Sort.ASCENDING);
        return this;
    }

    public ThreadInfoDBGetter sortByType(Sort sort){
        sortFields.put("type", sort);
        return this;
    }

    public ThreadInfoDBGetter lastActivityEqualTo(long lastActivity){
        commands.add(new EqualToCommand("lastActivity", new LongExecutor(lastActivity)));
        return this;
    }

    public ThreadInfoDBGetter lastActivityNotEqualTo(long lastActivity){
        commands.add(new NotEqualToCommand("lastActivity", new LongExecutor(lastActivity)));
        return this;
    }

    /**
     * Takes a boxed Long[] while the single-value forms take a primitive long. The array goes to
     * one LongExecutor as a single command.
     */
    public ThreadInfoDBGetter lastActivityIn(Long[] lastActivityArray){
        commands.add(new InCommand("lastActivity", new LongExecutor(lastActivityArray)));
        return this;
    }

    public ThreadInfoDBGetter lastActivityNotIn(Long[] lastActivityArray){
        commands.add(new NotInCommand("lastActivity", new LongExecutor(lastActivityArray)));
        return this;
    }

    public ThreadInfoDBGetter lastActivityLessThan(long value){
        commands.add(new LessThanCommand("lastActivity", new LongExecutor(value)));
        return this;
    }

    public ThreadInfoDBGetter lastActivityGreaterThan(long value){
        commands.add(new GreaterThanCommand("lastActivity", new LongExecutor(value)));
        return this;
    }

    public ThreadInfoDBGetter sortByLastActivity(){
        sortFields.put("lastActivity", Sort.ASCENDING);
        return this;
    }

    public ThreadInfoDBGetter sortByLastActivity(Sort sort){
        sortFields.put("lastActivity", sort);
        return this;
    }

    public ThreadInfoDBGetter mediaCountEqualTo(int mediaCount){
        commands.add(new EqualToCommand("mediaCount", new IntegerExecutor(mediaCount)));
        return this;
    }

    public ThreadInfoDBGetter mediaCountNotEqualTo(int mediaCount){
        commands.add(new NotEqualToCommand("mediaCount", new IntegerExecutor(mediaCount)));
        return this;
    }

    public ThreadInfoDBGetter mediaCountIn(Integer[] mediaCountArray){
        commands.add(new InCommand("mediaCount", new IntegerExecutor(mediaCountArray)));
        return this;
    }

    public ThreadInfoDBGetter mediaCountNotIn(Integer[] mediaCountArray){
        commands.add(new NotInCommand("mediaCount", new IntegerExecutor(mediaCountArray)));
        return this;
    }

    public ThreadInfoDBGetter mediaCountLessThan(int value){
        commands.add(new LessThanCommand("mediaCount", new IntegerExecutor(value)));
        return this;
    }

    public ThreadInfoDBGetter mediaCountGreaterThan(int value){
        commands.add(new GreaterThanCommand("mediaCount", new IntegerExecutor(value)));
        return this;
    }

    public ThreadInfoDBGetter sortByMediaCount(){
        sortFields.put("mediaCount", Sort.ASCENDING);
        return this;
    }

    public ThreadInfoDBGetter sortByMediaCount(Sort sort){
        sortFields.put("mediaCount", sort);
        return this;
    }

    public ThreadInfoDBGetter fileCountEqualTo(int fileCount){
        commands.add(new EqualToCommand("fileCount", new IntegerExecutor(fileCount)));
        return this;
    }

    public ThreadInfoDBGetter fileCountNotEqualTo(int fileCount){
        commands.add(new NotEqualToCommand("fileCount", new IntegerExecutor(fileCount)));
        return this;
    }

    public ThreadInfoDBGetter fileCountIn(Integer[] fileCountArray){
        commands.add(new InCommand("fileCount", new IntegerExecutor(fileCountArray)));
        return this;
    }

    public ThreadInfoDBGetter fileCountNotIn(Integer[] fileCountArray){
        commands.add(new NotInCommand("fileCount", new IntegerExecutor(fileCountArray)));
        return this;
    }

    public ThreadInfoDBGetter fileCountLessThan(int value){
        commands.add(new LessThanCommand("fileCount", new IntegerExecutor(value)));
        return this;
    }

    public ThreadInfoDBGetter fileCountGreaterThan(int value){
        commands.add(new GreaterThanCommand("fileCount", new IntegerExecutor(value)));
        return this;
    }

    public ThreadInfoDBGetter sortByFileCount(){
        sortFields.put("fileCount", Sort.ASCENDING);
        return this;
    }

    public ThreadInfoDBGetter sortByFileCount(Sort sort){
        sortFields.put("fileCount", sort);
        return this;
    }

    /**
     * Passes the live command list but no sort fields, so the setter updates every object the
     * filters match.
     */
    public ThreadInfoDBSetter edit(){
        return ThreadInfoDBSetter.with(commands);
    }

    /**
     * Starts a new query on the given Realm on each call, so the same builder can run against
     * several Realm instances, including the background one inside an async transaction. Sorting
     * is not applied here.
     */
    public RealmQuery<ThreadInfoDB> applyCommandsToRealmQuery(Realm realm){
        final RealmQuery<ThreadInfoDB> realmQuery = realm.where(ThreadInfoDB.class);
        for(final Command c : commands){
            c.execute(realmQuery);
        }
        return realmQuery;
    }

    /**
     * AsyncSubject delivers its last onNext value only when onComplete runs. Subscribers therefore
     * see true only after the transaction commits, and on failure they get the error alone.
     */
    public Observable<Boolean> delete(){
        final AsyncSubject<Boolean> asyncSubject = AsyncSubject.create();
        // On the UI thread the deletion runs as an async transaction; elsewhere it runs synchronously
        if(Utilities.isUiThread()){
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                // The RealmLogger instance only schedules the transaction and is closed in finally
                // right after scheduling returns. The query is rebuilt on the Realm passed to
                // execute.
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(final Realm realm) {
                        get(applyCommandsToRealmQuery(realm)).deleteAllFromRealm();
                        // Held, not delivered, until onSuccess completes the subject.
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
                // Failure to open the Realm or schedule the transaction reaches subscribers as an
                // error instead of being thrown.
                asyncSubject.onError(e);
            } finally {
                RealmLogger.close(realm);
            }
        }
        else{
            // Value and completion are both set inside the transaction body. AsyncSubject replays
            // them to subscribers that arrive later, so returning the finished subject still
            // delivers true.
            final RealmConfiguration config = RealmLogger.getConfig();
            RealmUtil.executeTransaction(config, new RealmUtil.BetterTransaction() {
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
     * Counts matches on a Realm it opens and closes itself, and sort fields play no part. Any
     * exception yields 0, which cannot be told apart from no matches.
     */
    public Long count(){
        Realm realm = null;
        Long count = 0L;
        try {
            realm = RealmLogger.getInstance();
            count = count(applyCommandsToRealmQuery(realm));
            return count;
        } catch (Exception e) {
            return 0L;
        } finally {
            RealmLogger.close(realm);
        }
    }

    private Long count(RealmQuery<ThreadInfoDB> realmQuery){
        return realmQuery.count();
    }

    /**
     * copyFromRealm detaches the matches so they stay usable after the Realm is closed in finally,
     * and they keep the sorted order. The result is an empty list both when nothing matches and
     * when any step throws.
     */
    public List<ThreadInfoDB> get() {
        Realm realm = null;
        List<ThreadInfoDB> items = Lists.newArrayList();
        try {
            realm = RealmLogger.getInstance();
            final RealmResults<ThreadInfoDB> results = get(applyCommandsToRealmQuery(realm));
            items = Lists.newArrayList();
            if(results.size() > 0){
                items.addAll(realm.copyFromRealm(results));
            }
        } catch (Exception e) {
            return Lists.newArrayList();
        } finally {
            RealmLogger.close(realm);
        }
        return items;
    }

    /**
     * Returns live results bound to the caller's Realm. The caller owns that Realm and must keep
     * it open while using them.
     */
    public RealmResults<ThreadInfoDB> get(Realm realm) {
        return get(applyCommandsToRealmQuery(realm));
    }

    /**
     * Fields [lastActivity, name] with [DESCENDING, ASCENDING] sort by largest lastActivity first,
     * then by name among equal values.
     */
    private RealmResults<ThreadInfoDB> get(RealmQuery<ThreadInfoDB> realmQuery){
        if(sortFields.size() > 0){
            return realmQuery.sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields.values().toArray(new Sort[sortFields.size()])).findAll();
        }
        return realmQuery.findAll();
    }

    /**
     * Unless acceptEmpty() was called, emissions pass through RealmUtil.filterNotEmptyRealmResults
     * before reaching subscribers.
     */
    public Flowable<RealmResults<ThreadInfoDB>> getAsync(Realm realm) {
        if(acceptEmpty){
            return getAsync(applyCommandsToRealmQuery(realm));
        }
        else{
            return getAsync(applyCommandsToRealmQuery(realm)).filter(RealmUtil.<ThreadInfoDB>filterNotEmptyRealmResults());
        }
    }

    /**
     * On the UI thread findAllAsync is observed through asFlowable, which can emit again as
     * results change, and each emission passes filterValidRealmResults. On other threads the query
     * runs at once and the stream emits that one result and completes.
     */
    private Flowable<RealmResults<ThreadInfoDB>> getAsync(RealmQuery<ThreadInfoDB> realmQuery){
        if(sortFields.size() > 0){
            if(Utilities.isUiThread())
                return realmQuery.sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields.values().toArray(new Sort[sortFields.size()])).findAllAsync()
                    .asFlowable().filter(RealmUtil.<ThreadInfoDB>filterValidRealmResults());
            else
                return Flowable.just(realmQuery.sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields.values().toArray(new Sort[sortFields.size()])).findAll());
        }
        if(Utilities.isUiThread())
            return realmQuery.findAllAsync()
                    .asFlowable().filter(RealmUtil.<ThreadInfoDB>filterValidRealmResults());
        else
            return Flowable.just(realmQuery.findAll());
    }
}
