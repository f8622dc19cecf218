/*
 * Builds filtered, sorted queries over ComponentJobDB rows in a Realm database through a fluent
 * chain. Each filter method appends a Command to one list and each sortBy method records a field
 * and direction in an ordered map; nothing reads the database until a terminal call such as get,
 * count, delete or getAsync. Those calls open a query with realm.where, replay the commands in the
 * order they were added, then sort by the recorded fields if there are any. first,
 * componentIdEqualTo and edit pass this same list object to a single-row getter or a setter rather
 * than a copy.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.card.data.realm.ComponentJobDB;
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

@SuppressWarnings("all")
public class ComponentJobDBGetter{

    /**
     * False by default, so getAsync drops empty result sets until acceptEmpty() is called on this
     * builder.
     */
    private boolean acceptEmpty;
    /**
     * Commands run against the query in insertion order, so where or() sits among the filters
     * decides which conditions it joins.
     */
    private final List<Command> commands = Lists.newArrayList();
    /**
     * Insertion order sets sort priority: the first sortBy call is the primary key. Calling a
     * sortBy method again for the same field changes its direction but keeps its original
     * position, because re-putting a key in a LinkedHashMap does not move it.
     */
    private final LinkedHashMap<String, Sort> sortFields = Maps.newLinkedHashMap();

    /**
     * Instances come from with(); subclasses in the package can still construct one.
     */
    protected ComponentJobDBGetter(){

    }

    public static ComponentJobDBGetter with(){
        return new ComponentJobDBGetter();
    }

    /**
     * Lets getAsync emit results even when they are empty.
     */
    public ComponentJobDBGetter acceptEmpty() {
        this.acceptEmpty = true;
        return this;
    }

    /**
     * Adds no condition of its own; it only takes effect through its position relative to the
     * commands added before and after it.
     */
    public ComponentJobDBGetter or(){
        commands.add(new OrCommand());
        return this;
    }

    /**
     * The single-row getter applies no sort itself, so the sort fields are turned into a
     * SortCommand here, or findFirst would ignore them. The command is added only when a sort was
     * requested, which avoids an empty sort.
     */
    public ComponentJobDBSingleGetter first(){
        if (!sortFields.isEmpty()) commands.add(new SortCommand(sortFields));
        return new ComponentJobDBSingleGetter(commands);
    }

    /**
     * Ends the chain at a single-row getter without the SortCommand step that first() adds, so any
     * sortBy calls made before this one are not applied.
     */
    public ComponentJobDBSingleGetter componentIdEqualTo(String componentId) {
        commands.add(new EqualToCommand("componentId", new StringExecutor(componentId)));
        return new ComponentJobDBSingleGetter(commands);
    }

    
    public ComponentJobDBGetter componentIdNotEqualTo(String componentId) {
        commands.add(new NotEqualToCommand("componentId", new StringExecutor(componentId)));
        return this;
    }

    
    /**
     * Matches rows whose componentId equals any value in the array.
     */
    public ComponentJobDBGetter componentIdIn(String[] componentIdArray) {
        commands.add(new InCommand("componentId", new StringExecutor(componentIdArray)));
        return this;
    }

    
    public ComponentJobDBGetter componentIdNotIn(String[] componentIdArray) {
        commands.add(new NotInCommand("componentId", new StringExecutor(componentIdArray)));
        return this;
    }

    public ComponentJobDBGetter sortByComponentId(){
        // The no-argument form always sorts ascending.
        this.sortFields.put("componentId", Sort.ASCENDING);
        return this;
    }

    public ComponentJobDBGetter sortByComponentId(Sort sort){
        this.sortFields.put("componentId", sort);
        return this;
    }
    public ComponentJobDBGetter percentEqualTo(int percent) {
        commands.add(new EqualToCommand("percent", new IntegerExecutor(percent)));
        return this;
    }

    
    public ComponentJobDBGetter percentNotEqualTo(int percent) {
        commands.add(new NotEqualToCommand("percent", new IntegerExecutor(percent)));
        return this;
    }

    
    /**
     * Takes boxed Integer values because the executor is built from an object array.
     */
    public ComponentJobDBGetter percentIn(Integer[] percentArray) {
        commands.add(new InCommand("percent", new IntegerExecutor(percentArray)));
        return this;
    }

    
    public ComponentJobDBGetter percentNotIn(Integer[] percentArray) {
        commands.add(new NotInCommand("percent", new IntegerExecutor(percentArray)));
        return this;
    }

    
    /**
     * Compares against the integer percent field; combine with percentGreaterThan to express a
     * range.
     */
    public ComponentJobDBGetter percentLessThan(int value) {
        commands.add(new LessThanCommand("percent", new IntegerExecutor(value)));
        return this;
    }

    
    public ComponentJobDBGetter percentGreaterThan(int value) {
        commands.add(new GreaterThanCommand("percent", new IntegerExecutor(value)));
        return this;
    }

    public ComponentJobDBGetter sortByPercent(){
        this.sortFields.put("percent", Sort.ASCENDING);
        return this;
    }

    public ComponentJobDBGetter sortByPercent(Sort sort){
        this.sortFields.put("percent", sort);
        return this;
    }
    public ComponentJobDBGetter dataEqualTo(String data) {
        commands.add(new EqualToCommand("data", new StringExecutor(data)));
        return this;
    }

    
    public ComponentJobDBGetter dataNotEqualTo(String data) {
        commands.add(new NotEqualToCommand("data", new StringExecutor(data)));
        return this;
    }

    
    public ComponentJobDBGetter dataIn(String[] dataArray) {
        commands.add(new InCommand("data", new StringExecutor(dataArray)));
        return this;
    }

    
    public ComponentJobDBGetter dataNotIn(String[] dataArray) {
        commands.add(new NotInCommand("data", new StringExecutor(dataArray)));
        return this;
    }

    public ComponentJobDBGetter sortByData(){
        this.sortFields.put("data", Sort.ASCENDING);
        return this;
    }

    public ComponentJobDBGetter sortByData(Sort sort){
        this.sortFields.put("data", sort);
        return this;
    }
    public ComponentJobDBGetter mimeTypeEqualTo(String mimeType) {
        commands.add(new EqualToCommand("mimeType", new StringExecutor(mimeType)));
        return this;
    }

    
    public ComponentJobDBGetter mimeTypeNotEqualTo(String mimeType) {
        commands.add(new NotEqualToCommand("mimeType", new StringExecutor(mimeType)));
        return this;
    }

    
    public ComponentJobDBGetter mimeTypeIn(String[] mimeTypeArray) {
        commands.add(new InCommand("mimeType", new StringExecutor(mimeTypeArray)));
        return this;
    }

    
    public ComponentJobDBGetter mimeTypeNotIn(String[] mimeTypeArray) {
        commands.add(new NotInCommand("mimeType", new StringExecutor(mimeTypeArray)));
        return this;
    }

    public ComponentJobDBGetter sortByMimeType(){
        this.sortFields.put("mimeType", Sort.ASCENDING);
        return this;
    }

    public ComponentJobDBGetter sortByMimeType(Sort sort){
        this.sortFields.put("mimeType", sort);
        return this;
    }
    public ComponentJobDBGetter filenameEqualTo(String filename) {
        commands.add(new EqualToCommand("filename", new StringExecutor(filename)));
        return this;
    }

    
    public ComponentJobDBGetter filenameNotEqualTo(String filename) {
        commands.add(new NotEqualToCommand("filename", new StringExecutor(filename)));
        return this;
    }

    
    public ComponentJobDBGetter filenameIn(String[] filenameArray) {
        commands.add(new InCommand("filename", new StringExecutor(filenameArray)));
        return this;
    }

    
    public ComponentJobDBGetter filenameNotIn(String[] filenameArray) {
        commands.add(new NotInCommand("filename", new StringExecutor(filenameArray)));
        return this;
    }

    public ComponentJobDBGetter sortByFilename(){
        this.sortFields.put("filename", Sort.ASCENDING);
        return this;
    }

    public ComponentJobDBGetter sortByFilename(Sort sort){
        this.sortFields.put("filename", sort);
        return this;
    }
    public ComponentJobDBGetter localPathEqualTo(String localPath) {
        commands.add(new EqualToCommand("localPath", new StringExecutor(localPath)));
        return this;
    }

    
    public ComponentJobDBGetter localPathNotEqualTo(String localPath) {
        commands.add(new NotEqualToCommand("localPath", new StringExecutor(localPath)));
        return this;
    }

    
    public ComponentJobDBGetter localPathIn(String[] localPathArray) {
        commands.add(new InCommand("localPath", new StringExecutor(localPathArray)));
        return this;
    }

    
    public ComponentJobDBGetter localPathNotIn(String[] localPathArray) {
        commands.add(new NotInCommand("localPath", new StringExecutor(localPathArray)));
        return this;
    }

    public ComponentJobDBGetter sortByLocalPath(){
        this.sortFields.put("localPath", Sort.ASCENDING);
        return this;
    }

    public ComponentJobDBGetter sortByLocalPath(Sort sort){
        this.sortFields.put("localPath", sort);
        return this;
    }
    /**
     * size is a long field, so its values go through LongExecutor rather than IntegerExecutor.
     */
    public ComponentJobDBGetter sizeEqualTo(long size) {
        commands.add(new EqualToCommand("size", new LongExecutor(size)));
        return this;
    }

    
    public ComponentJobDBGetter sizeNotEqualTo(long size) {
        commands.add(new NotEqualToCommand("size", new LongExecutor(size)));
        return this;
    }

    
    public ComponentJobDBGetter sizeIn(Long[] sizeArray) {
        commands.add(new InCommand("size", new LongExecutor(sizeArray)));
        return this;
    }

    
    public ComponentJobDBGetter sizeNotIn(Long[] sizeArray) {
        commands.add(new NotInCommand("size", new LongExecutor(sizeArray)));
        return this;
    }

    
    public ComponentJobDBGetter sizeLessThan(long value) {
        commands.add(new LessThanCommand("size", new LongExecutor(value)));
        return this;
    }

    
    public ComponentJobDBGetter sizeGreaterThan(long value) {
        commands.add(new GreaterThanCommand("size", new LongExecutor(value)));
        return this;
    }

    public ComponentJobDBGetter sortBySize(){
        this.sortFields.put("size", Sort.ASCENDING);
        return this;
    }

    public ComponentJobDBGetter sortBySize(Sort sort){
        this.sortFields.put("size", sort);
        return this;
    }
    public ComponentJobDBGetter captionEqualTo(String caption) {
        commands.add(new EqualToCommand("caption", new StringExecutor(caption)));
        return this;
    }

    
    public ComponentJobDBGetter captionNotEqualTo(String caption) {
        commands.add(new NotEqualToCommand("caption", new StringExecutor(caption)));
        return this;
    }

    
    public ComponentJobDBGetter captionIn(String[] captionArray) {
        commands.add(new InCommand("caption", new StringExecutor(captionArray)));
        return this;
    }

    
    public ComponentJobDBGetter captionNotIn(String[] captionArray) {
        commands.add(new NotInCommand("caption", new StringExecutor(captionArray)));
        return this;
    }

    public ComponentJobDBGetter sortByCaption(){
        this.sortFields.put("caption", Sort.ASCENDING);
        return this;
    }

    public ComponentJobDBGetter sortByCaption(Sort sort){
        this.sortFields.put("caption", sort);
        return this;
    }
    /**
     * Takes a boxed Boolean, unlike the int and long filters above, so callers can pass null.
     */
    public ComponentJobDBGetter useOriginalEqualTo(Boolean useOriginal) {
        commands.add(new EqualToCommand("useOriginal", new BooleanExecutor(useOriginal)));
        return this;
    }

    
    public ComponentJobDBGetter useOriginalNotEqualTo(Boolean useOriginal) {
        commands.add(new NotEqualToCommand("useOriginal", new BooleanExecutor(useOriginal)));
        return this;
    }

    
    public ComponentJobDBGetter useOriginalIn(Boolean[] useOriginalArray) {
        commands.add(new InCommand("useOriginal", new BooleanExecutor(useOriginalArray)));
        return this;
    }

    
    public ComponentJobDBGetter useOriginalNotIn(Boolean[] useOriginalArray) {
        commands.add(new NotInCommand("useOriginal", new BooleanExecutor(useOriginalArray)));
        return this;
    }

    public ComponentJobDBGetter sortByUseOriginal(){
        this.sortFields.put("useOriginal", Sort.ASCENDING);
        return this;
    }

    public ComponentJobDBGetter sortByUseOriginal(Sort sort){
        this.sortFields.put("useOriginal", sort);
        return this;
    }
    /**
     * The setter receives the filter commands but not the sort fields, so it updates every
     * matching row regardless of any sortBy calls.
     */
    public ComponentJobDBSetter edit(){
        return ComponentJobDBSetter.with(commands);
    }

    /**
     * Builds a new query bound to the given realm on each call and applies only the filter
     * commands; sorting is added later in get and getAsync. The caller owns the realm and must
     * keep it open while the query is used.
     */
    public RealmQuery<ComponentJobDB> applyCommandsToRealmQuery(final Realm realm) {
        final RealmQuery<ComponentJobDB> realmQuery = realm.where(ComponentJobDB.class);
        for(final Command command : this.commands){
            command.execute(realmQuery);
        }
        return realmQuery;
    }

    /**
     * Deletes every row matching the commands. On the UI thread the delete runs in a Realm async
     * transaction; elsewhere it goes through RealmUtil.executeTransaction with the shared
     * configuration. An AsyncSubject delivers only its last value, and only when it completes, so
     * subscribers see true only after onComplete and see nothing but the error if the transaction
     * fails.
     */
    public Observable<Boolean> delete(){
        final AsyncSubject<Boolean> asyncSubject = AsyncSubject.create();
        if(Utilities.isUiThread()) {
            Realm realm = null;
            try {
                // This instance only schedules the transaction and is closed in finally straight
                // after. The transaction body works on the Realm passed into execute, not on this
                // one.
                realm = RealmLogger.getInstance();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        get(applyCommandsToRealmQuery(realm)).deleteAllFromRealm();
                        // The value is held until the OnSuccess callback completes the subject; if
                        // the transaction errors, this value is never delivered.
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
                // Failures while opening the realm or scheduling the transaction reach subscribers
                // here instead of through OnError.
                asyncSubject.onError(e);
            } finally {
                RealmLogger.close(realm);
            }
        }else{
            RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction(){
                @Override
                public void execute(Realm realm) throws Exception {
                    get(applyCommandsToRealmQuery(realm)).deleteAllFromRealm();
                    // On this path the value and completion are both signalled from inside the
                    // transaction body. Because an AsyncSubject replays its final value, callers
                    // that subscribe after delete returns still receive true.
                    asyncSubject.onNext(true);
                    asyncSubject.onComplete();
                }
            });
        }
        return asyncSubject;
    }

    /**
     * Sorting is skipped because it cannot change a count. Any exception yields 0, so a result of
     * 0 can mean either no matches or a failure.
     */
    public Long count(){
        Realm realm = null;
        try{
            realm = RealmLogger.getInstance();
            return count(applyCommandsToRealmQuery(realm));
        } catch (Exception e) {
            return 0L;
        } finally {
            RealmLogger.close(realm);
        }
    }

    private Long count(RealmQuery<ComponentJobDB> realmQuery) {
         return realmQuery.count();
    }

    public List<ComponentJobDB> get(){
        Realm realm = null;
        try{
            realm = RealmLogger.getInstance();
            final RealmResults<ComponentJobDB> realmData = get(applyCommandsToRealmQuery(realm));
            final List<ComponentJobDB> list = Lists.newArrayList();
            if(realmData.size() > 0){
                 // copyFromRealm detaches the rows so that the list stays usable after the realm
                 // is closed in finally. Copying is skipped when nothing matches, which still
                 // returns an empty list.
                 list.addAll(realm.copyFromRealm(realmData));
            }
            return list;
        } catch (Exception e) {
            // Failures are swallowed and reported as an empty list, the same result as no matches.
            return Lists.newArrayList();
        } finally {
            RealmLogger.close(realm);
        }
    }

    /**
     * Returns live results tied to the caller's realm. They are not copied, so they become
     * unusable once that realm is closed.
     */
    public RealmResults<ComponentJobDB> get(Realm realm) {
        return get(applyCommandsToRealmQuery(realm));
    }

    private RealmResults<ComponentJobDB> get(RealmQuery<ComponentJobDB> realmQuery) {
        if(this.sortFields.size() > 0){
            // Keys and values of the same LinkedHashMap iterate in the same order, so field i
            // pairs with direction i. For example, sortByPercent() followed by
            // sortBySize(Sort.DESCENDING) gives the fields percent and size with the directions
            // ASCENDING and DESCENDING.
            return realmQuery.sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields.values().toArray(new Sort[sortFields.size()])).findAll();
        }
        return realmQuery.findAll();
    }

    public Flowable<RealmResults<ComponentJobDB>> getAsync(Realm realm) {
        // With acceptEmpty set, empty result sets are passed to subscribers; otherwise the filter
        // removes them.
        if(acceptEmpty){
            return getAsync(applyCommandsToRealmQuery(realm));
        }else{
            return getAsync(applyCommandsToRealmQuery(realm)).filter(RealmUtil.filterNotEmptyRealmResults());
        }
    }

    /**
     * On the UI thread, findAllAsync with asFlowable produces a stream that can emit again as the
     * data changes, and emissions go through RealmUtil's validity filter. Off the UI thread,
     * findAll runs immediately and Flowable.just emits that single result once, with no further
     * updates.
     */
    private Flowable<RealmResults<ComponentJobDB>> getAsync(RealmQuery<ComponentJobDB> realmQuery) {
        if(this.sortFields.size() > 0){
            if(Utilities.isUiThread()) {
                return realmQuery.sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields.values().toArray(new Sort[sortFields.size()])).findAllAsync().asFlowable().filter(RealmUtil.filterValidRealmResults());
            }else{
                return Flowable.just(realmQuery.sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields.values().toArray(new Sort[sortFields.size()])).findAll());
            }
        }else{
            if(Utilities.isUiThread()) {
                return realmQuery.findAllAsync().asFlowable().filter(RealmUtil.filterValidRealmResults());
            }else{
                return Flowable.just(realmQuery.findAll());
            }
        }
    }

}
