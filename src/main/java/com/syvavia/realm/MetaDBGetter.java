/*
 * Builds filter and sort criteria for `MetaDB` Realm queries through chained calls, then runs them
 * to fetch, count, observe or delete the matching rows. Field methods either append a command to
 * an ordered list or record a sort direction in an insertion-ordered map. Realm is not touched
 * until a terminal method runs. Each terminal method builds a fresh query with
 * `applyCommandsToRealmQuery`; `get` and `getAsync` then add the sort and evaluate it. `get()`,
 * `count()` and `delete()` open and close their own Realm through `RealmLogger`, while the
 * overloads that take a `Realm` use the caller's instance and return managed data. `first()` hands
 * the same command list to `MetaDBSingleGetter` for single-row access.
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
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.executor.BooleanExecutor;
import com.syvavia.executor.DoubleExecutor;
import com.syvavia.executor.LongExecutor;
import com.syvavia.executor.StringExecutor;
import com.syvavia.thread_.model.MetaDB;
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

public class MetaDBGetter {

    /**
     * Filters kept in the order they were added. `applyCommandsToRealmQuery` runs them in that
     * order, so each command's position in the list, including an `or()` command, is preserved
     * when the query is built.
     */
    private final List<Command> commands = Lists.newArrayList();
    /**
     * Insertion order decides sort priority. Putting a key again changes its direction but not its
     * position. For example, `sortBySize()`, then `sortByTitle()`, then
     * `sortBySize(Sort.DESCENDING)` leaves the keys as [size, title], with size now descending.
     */
    private final LinkedHashMap<String, Sort> sortFields = Maps.newLinkedHashMap();
    /**
     * Read only by `getAsync(Realm)`. `acceptEmpty()` sets it to true and nothing resets it.
     */
    private boolean acceptEmpty;

    protected MetaDBGetter() {
    }

    /**
     * Each call gives a builder with no filters and no sorts. Terminal methods never clear the
     * lists, so reusing a builder keeps every filter added before.
     */
    public static MetaDBGetter with() {
        return new MetaDBGetter();
    }
    /**
     * Has no effect on `get`, `count` or `delete`, which return or act on empty results either
     * way.
     */
    public MetaDBGetter acceptEmpty() {
        this.acceptEmpty = true;
        return this;
    }

    /**
     * Takes effect by position, since commands run in insertion order. In
     * `with().titleEqualTo(a).or().titleEqualTo(b)` it sits between the two filters.
     */
    public MetaDBGetter or() {
        commands.add(new OrCommand());
        return this;
    }

    /**
     * The single-row getter is given this list itself, not a copy. Filters added to this builder
     * afterwards also affect the returned getter, and sort fields are carried over to it, so
     * findFirst follows their order.
     */
    public MetaDBSingleGetter first() {
        // Appends a `SortCommand` only when sort fields exist. It goes into the shared list, so
        // this builder's own later queries also run it, and each further call to `first()` adds
        // another one.
        if (!sortFields.isEmpty()) commands.add(new SortCommand(sortFields));
        return new MetaDBSingleGetter(commands);
    }

    /**
     * Every filter method follows one pattern: a field name plus a typed executor holding the
     * argument. The field name must match a `MetaDB` property exactly.
     */
    public MetaDBGetter _idEqualTo(String _id) {
        commands.add(
                new EqualToCommand("_id",
                        new StringExecutor(_id)));
        return this;
    }

    public MetaDBGetter _idNotEqualTo(String _id) {
        commands.add(
                new NotEqualToCommand("_id",
                        new StringExecutor(_id)));
        return this;
    }

    /**
     * The whole array goes into one executor, so this adds a single command, not one per element.
     */
    public MetaDBGetter _idIn(String[] _idArray) {
        commands.add(
                new InCommand("_id",
                        new StringExecutor(_idArray)));
        return this;
    }

    public MetaDBGetter _idNotIn(String[] _idArray) {
        commands.add(
                new NotInCommand("_id",
                        new StringExecutor(_idArray)));
        return this;
    }

    /**
     * Defaults to `Sort.ASCENDING`.
     */
    public MetaDBGetter sortBy_id() {
        sortFields.put("_id", Sort.ASCENDING);
        return this;
    }

    /**
     * Replaces any earlier direction for `_id` but keeps its place in the sort order.
     */
    public MetaDBGetter sortBy_id(Sort sort) {
        sortFields.put("_id", sort);
        return this;
    }

    /**
     * Realm checks field names when a command is applied to the query. A misspelt name therefore
     * fails in `applyCommandsToRealmQuery`, and `get()` and `count()` turn that failure into an
     * empty list or 0.
     */
    public MetaDBGetter mimetypeEqualTo(String mimetype) {
        commands.add(
                new EqualToCommand("mimetype",
                        new StringExecutor(mimetype)));
        return this;
    }

    public MetaDBGetter mimetypeNotEqualTo(String mimetype) {
        commands.add(
                new NotEqualToCommand("mimetype",
                        new StringExecutor(mimetype)));
        return this;
    }

    public MetaDBGetter mimetypeIn(String[] mimetypeArray) {
        commands.add(
                new InCommand("mimetype",
                        new StringExecutor(mimetypeArray)));
        return this;
    }

    public MetaDBGetter mimetypeNotIn(String[] mimetypeArray) {
        commands.add(
                new NotInCommand("mimetype",
                        new StringExecutor(mimetypeArray)));
        return this;
    }

    public MetaDBGetter sortByMimetype() {
        sortFields.put("mimetype", Sort.ASCENDING);
        return this;
    }

    public MetaDBGetter sortByMimetype(Sort sort) {
        sortFields.put("mimetype", sort);
        return this;
    }

    public MetaDBGetter filenameEqualTo(String filename) {
        commands.add(
                new EqualToCommand("filename",
                        new StringExecutor(filename)));
        return this;
    }

    public MetaDBGetter filenameNotEqualTo(String filename) {
        commands.add(
                new NotEqualToCommand("filename",
                        new StringExecutor(filename)));
        return this;
    }

    public MetaDBGetter filenameIn(String[] filenameArray) {
        commands.add(
                new InCommand("filename",
                        new StringExecutor(filenameArray)));
        return this;
    }

    public MetaDBGetter filenameNotIn(String[] filenameArray) {
        commands.add(
                new NotInCommand("filename",
                        new StringExecutor(filenameArray)));
        return this;
    }

    /**
     * Sort fields combine: in `sortByFilename().sortBySize(Sort.DESCENDING)`, filename is the
     * primary key and size only orders rows whose filenames are equal.
     */
    public MetaDBGetter sortByFilename() {
        sortFields.put("filename", Sort.ASCENDING);
        return this;
    }

    public MetaDBGetter sortByFilename(Sort sort) {
        sortFields.put("filename", sort);
        return this;
    }

    public MetaDBGetter captionEqualTo(String caption) {
        commands.add(
                new EqualToCommand("caption",
                        new StringExecutor(caption)));
        return this;
    }

    public MetaDBGetter captionNotEqualTo(String caption) {
        commands.add(
                new NotEqualToCommand("caption",
                        new StringExecutor(caption)));
        return this;
    }

    public MetaDBGetter captionIn(String[] captionArray) {
        commands.add(
                new InCommand("caption",
                        new StringExecutor(captionArray)));
        return this;
    }

    public MetaDBGetter captionNotIn(String[] captionArray) {
        commands.add(
                new NotInCommand("caption",
                        new StringExecutor(captionArray)));
        return this;
    }

    public MetaDBGetter sortByCaption() {
        sortFields.put("caption", Sort.ASCENDING);
        return this;
    }

    public MetaDBGetter sortByCaption(Sort sort) {
        sortFields.put("caption", sort);
        return this;
    }

    public MetaDBGetter iconEqualTo(String icon) {
        commands.add(
                new EqualToCommand("icon",
                        new StringExecutor(icon)));
        return this;
    }

    public MetaDBGetter iconNotEqualTo(String icon) {
        commands.add(
                new NotEqualToCommand("icon",
                        new StringExecutor(icon)));
        return this;
    }

    public MetaDBGetter iconIn(String[] iconArray) {
        commands.add(
                new InCommand("icon",
                        new StringExecutor(iconArray)));
        return this;
    }

    public MetaDBGetter iconNotIn(String[] iconArray) {
        commands.add(
                new NotInCommand("icon",
                        new StringExecutor(iconArray)));
        return this;
    }

    public MetaDBGetter sortByIcon() {
        sortFields.put("icon", Sort.ASCENDING);
        return this;
    }

    public MetaDBGetter sortByIcon(Sort sort) {
        sortFields.put("icon", sort);
        return this;
    }

    /**
     * `size` is held in a `LongExecutor`, unlike the string fields above.
     */
    public MetaDBGetter sizeEqualTo(long size) {
        commands.add(
                new EqualToCommand("size",
                        new LongExecutor(size)));
        return this;
    }

    public MetaDBGetter sizeNotEqualTo(long size) {
        commands.add(
                new NotEqualToCommand("size",
                        new LongExecutor(size)));
        return this;
    }

    /**
     * Takes a boxed `Long[]`, so a primitive `long[]` must be boxed by the caller first.
     */
    public MetaDBGetter sizeIn(Long[] sizeArray) {
        commands.add(
                new InCommand("size",
                        new LongExecutor(sizeArray)));
        return this;
    }

    public MetaDBGetter sizeNotIn(Long[] sizeArray) {
        commands.add(
                new NotInCommand("size",
                        new LongExecutor(sizeArray)));
        return this;
    }

    /**
     * Only `size` and `voiceDuration` have `LessThan` and `GreaterThan` methods; the string and
     * boolean fields have none.
     */
    public MetaDBGetter sizeLessThan(long value) {
        commands.add(
                new LessThanCommand("size",
                        new LongExecutor(value)));
        return this;
    }

    public MetaDBGetter sizeGreaterThan(long value) {
        commands.add(
                new GreaterThanCommand("size",
                        new LongExecutor(value)));
        return this;
    }

    public MetaDBGetter sortBySize() {
        sortFields.put("size", Sort.ASCENDING);
        return this;
    }

    public MetaDBGetter sortBySize(Sort sort) {
        sortFields.put("size", sort);
        return this;
    }

    /**
     * The only double field. Its `In` and `NotIn` forms take a boxed `Double[]`.
     */
    public MetaDBGetter voiceDurationEqualTo(double voiceDuration) {
        commands.add(
                new EqualToCommand("voiceDuration",
                        new DoubleExecutor(voiceDuration)));
        return this;
    }

    public MetaDBGetter voiceDurationNotEqualTo(double voiceDuration) {
        commands.add(
                new NotEqualToCommand("voiceDuration",
                        new DoubleExecutor(voiceDuration)));
        return this;
    }

    public MetaDBGetter voiceDurationIn(Double[] voiceDurationArray) {
        commands.add(
                new InCommand("voiceDuration",
                        new DoubleExecutor(voiceDurationArray)));
        return this;
    }

    public MetaDBGetter voiceDurationNotIn(Double[] voiceDurationArray) {
        commands.add(
                new NotInCommand("voiceDuration",
                        new DoubleExecutor(voiceDurationArray)));
        return this;
    }

    public MetaDBGetter voiceDurationLessThan(double value) {
        commands.add(
                new LessThanCommand("voiceDuration",
                        new DoubleExecutor(value)));
        return this;
    }

    public MetaDBGetter voiceDurationGreaterThan(double value) {
        commands.add(
                new GreaterThanCommand("voiceDuration",
                        new DoubleExecutor(value)));
        return this;
    }

    public MetaDBGetter sortByVoiceDuration() {
        sortFields.put("voiceDuration", Sort.ASCENDING);
        return this;
    }

    public MetaDBGetter sortByVoiceDuration(Sort sort) {
        sortFields.put("voiceDuration", sort);
        return this;
    }

    /**
     * A boolean field, with equality and membership filters only.
     */
    public MetaDBGetter originalEqualTo(boolean original) {
        commands.add(
                new EqualToCommand("original",
                        new BooleanExecutor(original)));
        return this;
    }

    public MetaDBGetter originalNotEqualTo(boolean original) {
        commands.add(
                new NotEqualToCommand("original",
                        new BooleanExecutor(original)));
        return this;
    }

    public MetaDBGetter originalIn(Boolean[] originalArray) {
        commands.add(
                new InCommand("original",
                        new BooleanExecutor(originalArray)));
        return this;
    }

    public MetaDBGetter originalNotIn(Boolean[] originalArray) {
        commands.add(
                new NotInCommand("original",
                        new BooleanExecutor(originalArray)));
        return this;
    }

    public MetaDBGetter sortByOriginal() {
        sortFields.put("original", Sort.ASCENDING);
        return this;
    }

    public MetaDBGetter sortByOriginal(Sort sort) {
        sortFields.put("original", sort);
        return this;
    }

    /**
     * The string fields from here to the end use the same six methods as `_id`, differing only in
     * the field name.
     */
    public MetaDBGetter actionEqualTo(String action) {
        commands.add(
                new EqualToCommand("action",
                        new StringExecutor(action)));
        return this;
    }

    public MetaDBGetter actionNotEqualTo(String action) {
        commands.add(
                new NotEqualToCommand("action",
                        new StringExecutor(action)));
        return this;
    }

    public MetaDBGetter actionIn(String[] actionArray) {
        commands.add(
                new InCommand("action",
                        new StringExecutor(actionArray)));
        return this;
    }

    public MetaDBGetter actionNotIn(String[] actionArray) {
        commands.add(
                new NotInCommand("action",
                        new StringExecutor(actionArray)));
        return this;
    }

    public MetaDBGetter sortByAction() {
        sortFields.put("action", Sort.ASCENDING);
        return this;
    }

    public MetaDBGetter sortByAction(Sort sort) {
        sortFields.put("action", sort);
        return this;
    }

    public MetaDBGetter taskIdEqualTo(String taskId) {
        commands.add(
                new EqualToCommand("taskId",
                        new StringExecutor(taskId)));
        return this;
    }

    public MetaDBGetter taskIdNotEqualTo(String taskId) {
        commands.add(
                new NotEqualToCommand("taskId",
                        new StringExecutor(taskId)));
        return this;
    }

    public MetaDBGetter taskIdIn(String[] taskIdArray) {
        commands.add(
                new InCommand("taskId",
                        new StringExecutor(taskIdArray)));
        return this;
    }

    public MetaDBGetter taskIdNotIn(String[] taskIdArray) {
        commands.add(
                new NotInCommand("taskId",
                        new StringExecutor(taskIdArray)));
        return this;
    }

    public MetaDBGetter sortByTaskId() {
        sortFields.put("taskId", Sort.ASCENDING);
        return this;
    }

    public MetaDBGetter sortByTaskId(Sort sort) {
        sortFields.put("taskId", sort);
        return this;
    }

    public MetaDBGetter cardIdEqualTo(String cardId) {
        commands.add(
                new EqualToCommand("cardId",
                        new StringExecutor(cardId)));
        return this;
    }

    public MetaDBGetter cardIdNotEqualTo(String cardId) {
        commands.add(
                new NotEqualToCommand("cardId",
                        new StringExecutor(cardId)));
        return this;
    }

    public MetaDBGetter cardIdIn(String[] cardIdArray) {
        commands.add(
                new InCommand("cardId",
                        new StringExecutor(cardIdArray)));
        return this;
    }

    public MetaDBGetter cardIdNotIn(String[] cardIdArray) {
        commands.add(
                new NotInCommand("cardId",
                        new StringExecutor(cardIdArray)));
        return this;
    }

    public MetaDBGetter sortByCardId() {
        sortFields.put("cardId", Sort.ASCENDING);
        return this;
    }

    public MetaDBGetter sortByCardId(Sort sort) {
        sortFields.put("cardId", sort);
        return this;
    }

    public MetaDBGetter cardTitleEqualTo(String cardTitle) {
        commands.add(
                new EqualToCommand("cardTitle",
                        new StringExecutor(cardTitle)));
        return this;
    }

    public MetaDBGetter cardTitleNotEqualTo(String cardTitle) {
        commands.add(
                new NotEqualToCommand("cardTitle",
                        new StringExecutor(cardTitle)));
        return this;
    }

    public MetaDBGetter cardTitleIn(String[] cardTitleArray) {
        commands.add(
                new InCommand("cardTitle",
                        new StringExecutor(cardTitleArray)));
        return this;
    }

    public MetaDBGetter cardTitleNotIn(String[] cardTitleArray) {
        commands.add(
                new NotInCommand("cardTitle",
                        new StringExecutor(cardTitleArray)));
        return this;
    }

    public MetaDBGetter sortByCardTitle() {
        sortFields.put("cardTitle", Sort.ASCENDING);
        return this;
    }

    public MetaDBGetter sortByCardTitle(Sort sort) {
        sortFields.put("cardTitle", sort);
        return this;
    }

    public MetaDBGetter urlEqualTo(String url) {
        commands.add(
                new EqualToCommand("url",
                        new StringExecutor(url)));
        return this;
    }

    public MetaDBGetter urlNotEqualTo(String url) {
        commands.add(
                new NotEqualToCommand("url",
                        new StringExecutor(url)));
        return this;
    }

    public MetaDBGetter urlIn(String[] urlArray) {
        commands.add(
                new InCommand("url",
                        new StringExecutor(urlArray)));
        return this;
    }

    public MetaDBGetter urlNotIn(String[] urlArray) {
        commands.add(
                new NotInCommand("url",
                        new StringExecutor(urlArray)));
        return this;
    }

    public MetaDBGetter sortByUrl() {
        sortFields.put("url", Sort.ASCENDING);
        return this;
    }

    public MetaDBGetter sortByUrl(Sort sort) {
        sortFields.put("url", sort);
        return this;
    }

    public MetaDBGetter titleEqualTo(String title) {
        commands.add(
                new EqualToCommand("title",
                        new StringExecutor(title)));
        return this;
    }

    public MetaDBGetter titleNotEqualTo(String title) {
        commands.add(
                new NotEqualToCommand("title",
                        new StringExecutor(title)));
        return this;
    }

    public MetaDBGetter titleIn(String[] titleArray) {
        commands.add(
                new InCommand("title",
                        new StringExecutor(titleArray)));
        return this;
    }

    public MetaDBGetter titleNotIn(String[] titleArray) {
        commands.add(
                new NotInCommand("title",
                        new StringExecutor(titleArray)));
        return this;
    }

    public MetaDBGetter sortByTitle() {
        sortFields.put("title", Sort.ASCENDING);
        return this;
    }

    public MetaDBGetter sortByTitle(Sort sort) {
        sortFields.put("title", sort);
        return this;
    }

    /**
     * Last field group; after it come the methods that build and run the query.
     */
    public MetaDBGetter paramsEqualTo(String params) {
        commands.add(
                new EqualToCommand("params",
                        new StringExecutor(params)));
        return this;
    }

    public MetaDBGetter paramsNotEqualTo(String params) {
        commands.add(
                new NotEqualToCommand("params",
                        new StringExecutor(params)));
        return this;
    }

    public MetaDBGetter paramsIn(String[] paramsArray) {
        commands.add(
                new InCommand("params",
                        new StringExecutor(paramsArray)));
        return this;
    }

    public MetaDBGetter paramsNotIn(String[] paramsArray) {
        commands.add(
                new NotInCommand("params",
                        new StringExecutor(paramsArray)));
        return this;
    }

    public MetaDBGetter sortByParams() {
        sortFields.put("params", Sort.ASCENDING);
        return this;
    }

    public MetaDBGetter sortByParams(Sort sort) {
        sortFields.put("params", sort);
        return this;
    }

    /**
     * Creates a new query on every call, so one builder can run against several Realm instances.
     * Sort fields are not applied here; `get` and `getAsync` add them. The returned query belongs
     * to the given Realm and can be used only while that Realm is open, on its thread.
     */
    public RealmQuery<MetaDB> applyCommandsToRealmQuery(Realm realm) {
        final RealmQuery<MetaDB> realmQuery = realm.where(MetaDB.class);
        for (Command command : commands) {
            command.execute(realmQuery);
        }
        return realmQuery;
    }

    /**
     * Deletes every row the filters match and reports through an `AsyncSubject`. That subject
     * emits its last value only on completion, and emits only the error if it fails.
     */
    public Observable<Boolean> delete() {
        final AsyncSubject<Boolean> asyncSubject = AsyncSubject.create();

        // On the UI thread the deletion runs as a Realm async transaction on a background thread.
        // Other threads run it synchronously through `RealmUtil`.
        if (Utilities.isUiThread()) {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                realm.executeTransactionAsync(new Realm.Transaction() {
                                                  @Override
                                                  public void execute(Realm realm) {
                                                      // Uses the Realm passed into the transaction, not
                                                      // the outer instance, because Realm instances are
                                                      // confined to their thread and this body runs on a
                                                      // background thread.
                                                      MetaDBGetter
                                                              .this
                                                              .get(applyCommandsToRealmQuery(realm))
                                                              .deleteAllFromRealm();
                                                      // Held by the subject and delivered to subscribers
                                                      // only when `onSuccess` calls `onComplete`. If the
                                                      // commit fails, subscribers receive only the error.
                                                      asyncSubject.onNext(true);
                                                  }
                                              },
                        new Realm.Transaction.OnSuccess() {
                            @Override
                            public void onSuccess() {
                                asyncSubject.onComplete();
                            }
                        },
                        new Realm.Transaction.OnError() {
                            @Override
                            public void onError(Throwable error) {
                                asyncSubject.onError(error);
                            }
                        });
            } catch (Exception e) {
                // Failures while opening the Realm or queuing the transaction also end the subject
                // with an error.
                asyncSubject.onError(e);
            } finally {
                // Closes the UI-thread instance right after the transaction is queued; the async
                // transaction works on its own instance.
                RealmLogger.close(realm);
            }
        } else {
            // Runs synchronously, so the subject has already completed when `delete()` returns.
            // `AsyncSubject` replays the last value and completion to late subscribers, so they
            // still receive true.
            RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
                @Override
                public void execute(Realm realm) throws Exception {
                    MetaDBGetter
                            .this
                            .get(applyCommandsToRealmQuery(realm))
                            .deleteAllFromRealm();
                    asyncSubject.onNext(true);
                    asyncSubject.onComplete();
                }
            });
        }
        return asyncSubject;
    }

    /**
     * Ignores sort fields. Any exception returns 0, so a failed query and a query with no matches
     * look the same.
     */
    public Long count() {
        Realm realm = null;
        try {
            realm = RealmLogger.getInstance();
            final RealmQuery<MetaDB> realmQuery = applyCommandsToRealmQuery(realm);
            // The count is a plain number, not a live result, so closing the Realm in `finally`
            // does not affect it.
            return count(realmQuery);
        } catch (Exception e) {
            return 0L;
        } finally {
            RealmLogger.close(realm);
        }
    }

    private Long count(RealmQuery<MetaDB> realmQuery) {
        return realmQuery
                .count();
    }

    /**
     * Returns detached rows in sort order, or an empty list on no match or on any exception.
     */
    public List<MetaDB> get() {
        Realm realm = null;
        try {
            realm = RealmLogger.getInstance();
            RealmResults<MetaDB> realmResults = this.get(applyCommandsToRealmQuery(realm));
            List<MetaDB> data = Lists.newArrayList();
            // Skips copying when there are no results.
            if (realmResults.size() > 0) {
                // `copyFromRealm` produces unmanaged objects that stay readable after the Realm is
                // closed in `finally`, but they no longer update with later changes.
                data.addAll(realm.copyFromRealm(realmResults));
            }
            return data;
        } catch (Exception e) {
            return Lists.newArrayList();
        } finally {
            RealmLogger.close(realm);
        }
    }

    /**
     * Returns live managed results tied to the caller's Realm, which must stay open for as long as
     * the results are used.
     */
    public RealmResults<MetaDB> get(Realm realm) {
        final RealmQuery<MetaDB> realmQuery = applyCommandsToRealmQuery(realm);
        return get(realmQuery);
    }

    /**
     * The key and value arrays come from the same `LinkedHashMap`, so they share one iteration
     * order and index i of each belongs together. For example, {size: DESCENDING, title:
     * ASCENDING} gives ["size", "title"] and [DESCENDING, ASCENDING].
     */
    private RealmResults<MetaDB> get(RealmQuery<MetaDB> realmQuery) {
        if (sortFields.size() > 0) {
            return realmQuery
                    .sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields.values().toArray(new Sort[sortFields.size()]))
                    .findAll();
        } else {
            return realmQuery
                    .findAll();
        }
    }

    /**
     * Unless `acceptEmpty()` was called, emissions are passed through
     * `RealmUtil.filterNotEmptyRealmResults()` before reaching subscribers.
     */
    public Flowable<RealmResults<MetaDB>> getAsync(Realm realm) {
        if (acceptEmpty) {
            return getAsync(
                    applyCommandsToRealmQuery(realm));
        } else {
            return getAsync(
                    applyCommandsToRealmQuery(realm))
                    .filter(RealmUtil.filterNotEmptyRealmResults());
        }
    }

    private Flowable<RealmResults<MetaDB>> getAsync(final RealmQuery<MetaDB> realmQuery) {
        if (sortFields.size() > 0) {
            // `findAllAsync` returns results that load in the background; `asFlowable` emits them
            // and again on later changes while subscribed. Each emission first passes
            // `RealmUtil.filterValidRealmResults()`.
            if (Utilities.isUiThread()) {
                return
                        realmQuery
                                .sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields.values().toArray(new Sort[sortFields.size()]))
                                .findAllAsync()
                                .asFlowable()
                                .filter(RealmUtil.filterValidRealmResults());
            } else {
                // Off the UI thread the query runs synchronously. The `Flowable` emits the managed
                // results once and completes, without tracking later changes.
                return
                        Flowable.just(
                                realmQuery
                                        .sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields.values()
                                                .toArray(new Sort[sortFields.size()]))
                                        .findAll());
            }
        } else {
            // Same two branches as above, without the sort.
            if (Utilities.isUiThread()) {
                return
                        realmQuery
                                .findAllAsync()
                                .asFlowable()
                                .filter(RealmUtil.filterValidRealmResults());
            } else {
                return
                        Flowable.just(
                                realmQuery
                                        .findAll());
            }
        }
    }
}
