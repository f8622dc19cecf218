package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.ThreadDB;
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

public class ThreadDBGetter {
    /**
     * This is false by default, so getAsync(realm) drops empty result sets unless acceptEmpty()
     * was called first.
     */
    private boolean acceptEmpty;
    /**
     * Commands are kept in call order because each one is replayed in sequence onto a fresh query.
     * Nothing is ever removed from this list, so a getter can only grow more restrictive over its
     * lifetime.
     */
    private final List<Command> commands = Lists.newArrayList();
    /**
     * A LinkedHashMap keeps the sort fields in the order they were first added, which sets their
     * priority in the sort. Each field appears at most once.
     */
    private final LinkedHashMap<String, Sort> sortFields = Maps.newLinkedHashMap();

    protected ThreadDBGetter() {
    }

    /**
     * Creates a new instance of `ThreadDBGetter`.
     */
    public static ThreadDBGetter with() {
        // Each call starts from an empty command list and no sort fields, so builders never share
        // state unless first(), _idEqualTo() or edit() hand the list on.
        return new ThreadDBGetter();
    }

    /**
     * By default, `ThreadDBGetter` will not include any empty `RealmResults` in the
     * rxStream from `getAsync()`.
     * That can be changed by calling `acceptEmpty()` beforehand.
     */
    public ThreadDBGetter acceptEmpty() {
        // The flag is one-way. Nothing on this builder turns it back off.
        this.acceptEmpty = true;
        return this;
    }

    /**
     * Call this before calling a set of `<Field Name>EqualTo()` (or `<Field Name>In()` and so on)
     * that will not override the existing query when they get applied to a realm query.
     */
    public ThreadDBGetter or() {
        // Only a marker is added here. Its effect depends on where it sits among the commands that
        // follow it.
        this.commands.add(new OrCommand());
        return this;
    }

    /**
     * Chaining this after the initialization of `ThreadDBGetter` will
     * cause subsequent getter call to only return a maximum of 1 result.
     */
    public ThreadDBSingleGetter first() {
        // The single getter shares this getter's command list rather than a snapshot of it. Adding
        // commands to either object afterwards changes what both of them query.
        if (!sortFields.isEmpty()) commands.add(new SortCommand(sortFields));
        return new ThreadDBSingleGetter(this.commands);
    }

    /**
     * Sets a `_idEqualTo()` command. You can also put an empty string to match
     * empty `<Field Name>` values.
     */
    public ThreadDBSingleGetter _idEqualTo(String _id) {
        this.commands.add(new EqualToCommand("_id", new StringExecutor(_id)));
        // This returns a single getter that shares the same command list, so any filters chained
        // earlier on this builder still apply. The single getter does not receive the sort fields
        // or the acceptEmpty flag.
        return new ThreadDBSingleGetter(this.commands);
    }

    /**
     * Sets a `_idNotEqualTo()` command. You can also put an empty string to match
     * not empty `<Field Name>` values.
     */
    public ThreadDBGetter _idNotEqualTo(String _id) {
        this.commands.add(new NotEqualToCommand("_id", new StringExecutor(_id)));
        return this;
    }

    /**
     * Sets a `_idIn()` command.
     */
    public ThreadDBGetter _idIn(String[] _idArray) {
        this.commands.add(new InCommand("_id", new StringExecutor(_idArray)));
        return this;
    }

    /**
     * Sets a `_idNotIn()` command.
     */
    public ThreadDBGetter _idNotIn(String[] _idArray) {
        this.commands.add(new NotInCommand("_id", new StringExecutor(_idArray)));
        return this;
    }
    /**
     * Sorts by the "_id" field.
     */
    public ThreadDBGetter sortBy_id() {
        this.sortFields.put("_id", Sort.ASCENDING);
        return this;
    }
    /**
     * Sorts by the "_id" field.
     */
    public ThreadDBGetter sortBy_id(Sort sort) {
        this.sortFields.put("_id", sort);
        return this;
    }
    /**
     * Sets a `uidEqualTo()` command. You can also put an empty string to match
     * empty `<Field Name>` values.
     */
    public ThreadDBGetter uidEqualTo(String uid) {
        this.commands.add(new EqualToCommand("uid", new StringExecutor(uid)));
        return this;
    }

    /**
     * Sets a `uidNotEqualTo()` command. You can also put an empty string to match
     * not empty `<Field Name>` values.
     */
    public ThreadDBGetter uidNotEqualTo(String uid) {
        this.commands.add(new NotEqualToCommand("uid", new StringExecutor(uid)));
        return this;
    }

    /**
     * Sets a `uidIn()` command.
     */
    public ThreadDBGetter uidIn(String[] uidArray) {
        this.commands.add(new InCommand("uid", new StringExecutor(uidArray)));
        return this;
    }

    /**
     * Sets a `uidNotIn()` command.
     */
    public ThreadDBGetter uidNotIn(String[] uidArray) {
        this.commands.add(new NotInCommand("uid", new StringExecutor(uidArray)));
        return this;
    }
    /**
     * Sorts by the "uid" field.
     */
    public ThreadDBGetter sortByUid() {
        this.sortFields.put("uid", Sort.ASCENDING);
        return this;
    }
    /**
     * Sorts by the "uid" field.
     */
    public ThreadDBGetter sortByUid(Sort sort) {
        this.sortFields.put("uid", sort);
        return this;
    }
    /**
     * Sets a `gidEqualTo()` command. You can also put an empty string to match
     * empty `<Field Name>` values.
     */
    public ThreadDBGetter gidEqualTo(String gid) {
        this.commands.add(new EqualToCommand("gid", new StringExecutor(gid)));
        return this;
    }

    /**
     * Sets a `gidNotEqualTo()` command. You can also put an empty string to match
     * not empty `<Field Name>` values.
     */
    public ThreadDBGetter gidNotEqualTo(String gid) {
        this.commands.add(new NotEqualToCommand("gid", new StringExecutor(gid)));
        return this;
    }

    /**
     * Sets a `gidIn()` command.
     */
    public ThreadDBGetter gidIn(String[] gidArray) {
        this.commands.add(new InCommand("gid", new StringExecutor(gidArray)));
        return this;
    }

    /**
     * Sets a `gidNotIn()` command.
     */
    public ThreadDBGetter gidNotIn(String[] gidArray) {
        this.commands.add(new NotInCommand("gid", new StringExecutor(gidArray)));
        return this;
    }
    /**
     * Sorts by the "gid" field.
     */
    public ThreadDBGetter sortByGid() {
        this.sortFields.put("gid", Sort.ASCENDING);
        return this;
    }
    /**
     * Sorts by the "gid" field.
     */
    public ThreadDBGetter sortByGid(Sort sort) {
        this.sortFields.put("gid", sort);
        return this;
    }
    /**
     * Sets a `nameEqualTo()` command. You can also put an empty string to match
     * empty `<Field Name>` values.
     */
    public ThreadDBGetter nameEqualTo(String name) {
        this.commands.add(new EqualToCommand("name", new StringExecutor(name)));
        return this;
    }

    /**
     * Sets a `nameNotEqualTo()` command. You can also put an empty string to match
     * not empty `<Field Name>` values.
     */
    public ThreadDBGetter nameNotEqualTo(String name) {
        this.commands.add(new NotEqualToCommand("name", new StringExecutor(name)));
        return this;
    }

    /**
     * Sets a `nameIn()` command.
     */
    public ThreadDBGetter nameIn(String[] nameArray) {
        this.commands.add(new InCommand("name", new StringExecutor(nameArray)));
        return this;
    }

    /**
     * Sets a `nameNotIn()` command.
     */
    public ThreadDBGetter nameNotIn(String[] nameArray) {
        this.commands.add(new NotInCommand("name", new StringExecutor(nameArray)));
        return this;
    }
    /**
     * Sorts by the "name" field.
     */
    public ThreadDBGetter sortByName() {
        this.sortFields.put("name", Sort.ASCENDING);
        return this;
    }
    /**
     * Sorts by the "name" field.
     */
    public ThreadDBGetter sortByName(Sort sort) {
        this.sortFields.put("name", sort);
        return this;
    }
    /**
     * Sets a `typeEqualTo()` command. You can also put an empty string to match
     * empty `<Field Name>` values.
     */
    public ThreadDBGetter typeEqualTo(String type) {
        this.commands.add(new EqualToCommand("type", new StringExecutor(type)));
        return this;
    }

    /**
     * Sets a `typeNotEqualTo()` command. You can also put an empty string to match
     * not empty `<Field Name>` values.
     */
    public ThreadDBGetter typeNotEqualTo(String type) {
        this.commands.add(new NotEqualToCommand("type", new StringExecutor(type)));
        return this;
    }

    /**
     * Sets a `typeIn()` command.
     */
    public ThreadDBGetter typeIn(String... typeArray) {
        this.commands.add(new InCommand("type", new StringExecutor(typeArray)));
        return this;
    }

    /**
     * Sets a `typeNotIn()` command.
     */
    public ThreadDBGetter typeNotIn(String[] typeArray) {
        this.commands.add(new NotInCommand("type", new StringExecutor(typeArray)));
        return this;
    }
    /**
     * Sorts by the "type" field.
     */
    public ThreadDBGetter sortByType() {
        this.sortFields.put("type", Sort.ASCENDING);
        return this;
    }
    /**
     * Sorts by the "type" field.
     */
    public ThreadDBGetter sortByType(Sort sort) {
        this.sortFields.put("type", sort);
        return this;
    }
    /**
     * Sets a `isUnreadEqualTo()` command.
     */
    public ThreadDBGetter isUnreadEqualTo(boolean isUnread) {
        this.commands.add(new EqualToCommand("isUnread", new BooleanExecutor(isUnread)));
        return this;
    }

    /**
     * Sets a `isUnreadNotEqualTo()` command.
     */
    public ThreadDBGetter isUnreadNotEqualTo(boolean isUnread) {
        this.commands.add(new NotEqualToCommand("isUnread", new BooleanExecutor(isUnread)));
        return this;
    }

    /**
     * Sets a `isUnreadIn()` command.
     */
    public ThreadDBGetter isUnreadIn(Boolean[] isUnreadArray) {
        this.commands.add(new InCommand("isUnread", new BooleanExecutor(isUnreadArray)));
        return this;
    }

    /**
     * Sets a `isUnreadNotIn()` command.
     */
    public ThreadDBGetter isUnreadNotIn(Boolean[] isUnreadArray) {
        this.commands.add(new NotInCommand("isUnread", new BooleanExecutor(isUnreadArray)));
        return this;
    }
    /**
     * Sorts by the "isUnread" field.
     */
    public ThreadDBGetter sortByIsUnread() {
        this.sortFields.put("isUnread", Sort.ASCENDING);
        return this;
    }
    /**
     * Sorts by the "isUnread" field.
     */
    public ThreadDBGetter sortByIsUnread(Sort sort) {
        this.sortFields.put("isUnread", sort);
        return this;
    }
    /**
     * Sets a `priorityCountEqualTo()` command.
     */
    public ThreadDBGetter priorityCountEqualTo(int priorityCount) {
        this.commands.add(new EqualToCommand("priorityCount", new IntegerExecutor(priorityCount)));
        return this;
    }

    /**
     * Sets a `priorityCountNotEqualTo()` command.
     */
    public ThreadDBGetter priorityCountNotEqualTo(int priorityCount) {
        this.commands.add(new NotEqualToCommand("priorityCount", new IntegerExecutor(priorityCount)));
        return this;
    }

    /**
     * Sets a `priorityCountIn()` command.
     */
    public ThreadDBGetter priorityCountIn(Integer[] priorityCountArray) {
        this.commands.add(new InCommand("priorityCount", new IntegerExecutor(priorityCountArray)));
        return this;
    }

    /**
     * Sets a `priorityCountNotIn()` command.
     */
    public ThreadDBGetter priorityCountNotIn(Integer[] priorityCountArray) {
        this.commands.add(new NotInCommand("priorityCount", new IntegerExecutor(priorityCountArray)));
        return this;
    }

    /**
     * Sets a `priorityCountLessThan(n)` command.
     */
    public ThreadDBGetter priorityCountLessThan(int priorityCount) {
        this.commands.add(new LessThanCommand("priorityCount", new IntegerExecutor(priorityCount)));
        return this;
    }

    /**
     * Sets a `priorityCountGreaterThan(n)` command.
     */
    public ThreadDBGetter priorityCountGreaterThan(int priorityCount) {
        this.commands.add(new GreaterThanCommand("priorityCount", new IntegerExecutor(priorityCount)));
        return this;
    }
    /**
     * Sorts by the "priorityCount" field.
     */
    public ThreadDBGetter sortByPriorityCount() {
        this.sortFields.put("priorityCount", Sort.ASCENDING);
        return this;
    }
    /**
     * Sorts by the "priorityCount" field.
     */
    public ThreadDBGetter sortByPriorityCount(Sort sort) {
        this.sortFields.put("priorityCount", sort);
        return this;
    }
    /**
     * Sets a `openCountEqualTo()` command.
     */
    public ThreadDBGetter openCountEqualTo(int openCount) {
        this.commands.add(new EqualToCommand("openCount", new IntegerExecutor(openCount)));
        return this;
    }

    /**
     * Sets a `openCountNotEqualTo()` command.
     */
    public ThreadDBGetter openCountNotEqualTo(int openCount) {
        this.commands.add(new NotEqualToCommand("openCount", new IntegerExecutor(openCount)));
        return this;
    }

    /**
     * Sets a `openCountIn()` command.
     */
    public ThreadDBGetter openCountIn(Integer[] openCountArray) {
        this.commands.add(new InCommand("openCount", new IntegerExecutor(openCountArray)));
        return this;
    }

    /**
     * Sets a `openCountNotIn()` command.
     */
    public ThreadDBGetter openCountNotIn(Integer[] openCountArray) {
        this.commands.add(new NotInCommand("openCount", new IntegerExecutor(openCountArray)));
        return this;
    }

    /**
     * Sets a `openCountLessThan(n)` command.
     */
    public ThreadDBGetter openCountLessThan(int openCount) {
        this.commands.add(new LessThanCommand("openCount", new IntegerExecutor(openCount)));
        return this;
    }

    /**
     * Sets a `openCountGreaterThan(n)` command.
     */
    public ThreadDBGetter openCountGreaterThan(int openCount) {
        this.commands.add(new GreaterThanCommand("openCount", new IntegerExecutor(openCount)));
        return this;
    }
    /**
     * Sorts by the "openCount" field.
     */
    public ThreadDBGetter sortByOpenCount() {
        this.sortFields.put("openCount", Sort.ASCENDING);
        return this;
    }
    /**
     * Sorts by the "openCount" field.
     */
    public ThreadDBGetter sortByOpenCount(Sort sort) {
        this.sortFields.put("openCount", sort);
        return this;
    }
    /**
     * Sets a `readByCountEqualTo()` command.
     */
    public ThreadDBGetter readByCountEqualTo(int readByCount) {
        this.commands.add(new EqualToCommand("readByCount", new IntegerExecutor(readByCount)));
        return this;
    }

    /**
     * Sets a `readByCountNotEqualTo()` command.
     */
    public ThreadDBGetter readByCountNotEqualTo(int readByCount) {
        this.commands.add(new NotEqualToCommand("readByCount", new IntegerExecutor(readByCount)));
        return this;
    }

    /**
     * Sets a `readByCountIn()` command.
     */
    public ThreadDBGetter readByCountIn(Integer[] readByCountArray) {
        this.commands.add(new InCommand("readByCount", new IntegerExecutor(readByCountArray)));
        return this;
    }

    /**
     * Sets a `readByCountNotIn()` command.
     */
    public ThreadDBGetter readByCountNotIn(Integer[] readByCountArray) {
        this.commands.add(new NotInCommand("readByCount", new IntegerExecutor(readByCountArray)));
        return this;
    }

    /**
     * Sets a `readByCountLessThan(n)` command.
     */
    public ThreadDBGetter readByCountLessThan(int readByCount) {
        this.commands.add(new LessThanCommand("readByCount", new IntegerExecutor(readByCount)));
        return this;
    }

    /**
     * Sets a `readByCountGreaterThan(n)` command.
     */
    public ThreadDBGetter readByCountGreaterThan(int readByCount) {
        this.commands.add(new GreaterThanCommand("readByCount", new IntegerExecutor(readByCount)));
        return this;
    }
    /**
     * Sorts by the "readByCount" field.
     */
    public ThreadDBGetter sortByReadByCount() {
        this.sortFields.put("readByCount", Sort.ASCENDING);
        return this;
    }
    /**
     * Sorts by the "readByCount" field.
     */
    public ThreadDBGetter sortByReadByCount(Sort sort) {
        this.sortFields.put("readByCount", sort);
        return this;
    }
    /**
     * Sets a `lastActivityEqualTo()` command.
     */
    public ThreadDBGetter lastActivityEqualTo(long lastActivity) {
        this.commands.add(new EqualToCommand("lastActivity", new LongExecutor(lastActivity)));
        return this;
    }

    /**
     * Sets a `lastActivityNotEqualTo()` command.
     */
    public ThreadDBGetter lastActivityNotEqualTo(long lastActivity) {
        this.commands.add(new NotEqualToCommand("lastActivity", new LongExecutor(lastActivity)));
        return this;
    }

    /**
     * Sets a `lastActivityIn()` command.
     */
    public ThreadDBGetter lastActivityIn(Long[] lastActivityArray) {
        this.commands.add(new InCommand("lastActivity", new LongExecutor(lastActivityArray)));
        return this;
    }

    /**
     * Sets a `lastActivityNotIn()` command.
     */
    public ThreadDBGetter lastActivityNotIn(Long[] lastActivityArray) {
        this.commands.add(new NotInCommand("lastActivity", new LongExecutor(lastActivityArray)));
        return this;
    }

    /**
     * Sets a `lastActivityLessThan(n)` command.
     */
    public ThreadDBGetter lastActivityLessThan(long lastActivity) {
        this.commands.add(new LessThanCommand("lastActivity", new LongExecutor(lastActivity)));
        return this;
    }

    /**
     * Sets a `lastActivityGreaterThan(n)` command.
     */
    public ThreadDBGetter lastActivityGreaterThan(long lastActivity) {
        this.commands.add(new GreaterThanCommand("lastActivity", new LongExecutor(lastActivity)));
        return this;
    }
    /**
     * Sorts by the "lastActivity" field.
     */
    public ThreadDBGetter sortByLastActivity() {
        this.sortFields.put("lastActivity", Sort.ASCENDING);
        return this;
    }
    /**
     * Sorts by the "lastActivity" field.
     */
    public ThreadDBGetter sortByLastActivity(Sort sort) {
        this.sortFields.put("lastActivity", sort);
        return this;
    }
    /**
     * Sets a `createdEqualTo()` command.
     */
    public ThreadDBGetter createdEqualTo(long created) {
        this.commands.add(new EqualToCommand("created", new LongExecutor(created)));
        return this;
    }

    /**
     * Sets a `createdNotEqualTo()` command.
     */
    public ThreadDBGetter createdNotEqualTo(long created) {
        this.commands.add(new NotEqualToCommand("created", new LongExecutor(created)));
        return this;
    }

    /**
     * Sets a `createdIn()` command.
     */
    public ThreadDBGetter createdIn(Long[] createdArray) {
        this.commands.add(new InCommand("created", new LongExecutor(createdArray)));
        return this;
    }

    /**
     * Sets a `createdNotIn()` command.
     */
    public ThreadDBGetter createdNotIn(Long[] createdArray) {
        this.commands.add(new NotInCommand("created", new LongExecutor(createdArray)));
        return this;
    }

    /**
     * Sets a `createdLessThan(n)` command.
     */
    public ThreadDBGetter createdLessThan(long created) {
        this.commands.add(new LessThanCommand("created", new LongExecutor(created)));
        return this;
    }

    /**
     * Sets a `createdGreaterThan(n)` command.
     */
    public ThreadDBGetter createdGreaterThan(long created) {
        this.commands.add(new GreaterThanCommand("created", new LongExecutor(created)));
        return this;
    }
    /**
     * Sorts by the "created" field.
     */
    public ThreadDBGetter sortByCreated() {
        this.sortFields.put("created", Sort.ASCENDING);
        return this;
    }
    /**
     * Sorts by the "created" field.
     */
    public ThreadDBGetter sortByCreated(Sort sort) {
        this.sortFields.put("created", sort);
        return this;
    }
    /**
     * Sets a `syncStateEqualTo()` command.
     */
    public ThreadDBGetter syncStateEqualTo(int syncState) {
        this.commands.add(new EqualToCommand("syncState", new IntegerExecutor(syncState)));
        return this;
    }

    /**
     * Sets a `syncStateNotEqualTo()` command.
     */
    public ThreadDBGetter syncStateNotEqualTo(int syncState) {
        this.commands.add(new NotEqualToCommand("syncState", new IntegerExecutor(syncState)));
        return this;
    }

    /**
     * Sets a `syncStateIn()` command.
     */
    public ThreadDBGetter syncStateIn(Integer[] syncStateArray) {
        this.commands.add(new InCommand("syncState", new IntegerExecutor(syncStateArray)));
        return this;
    }

    /**
     * Sets a `syncStateNotIn()` command.
     */
    public ThreadDBGetter syncStateNotIn(Integer[] syncStateArray) {
        this.commands.add(new NotInCommand("syncState", new IntegerExecutor(syncStateArray)));
        return this;
    }

    /**
     * Sets a `syncStateLessThan(n)` command.
     */
    public ThreadDBGetter syncStateLessThan(int syncState) {
        this.commands.add(new LessThanCommand("syncState", new IntegerExecutor(syncState)));
        return this;
    }

    /**
     * Sets a `syncStateGreaterThan(n)` command.
     */
    public ThreadDBGetter syncStateGreaterThan(int syncState) {
        this.commands.add(new GreaterThanCommand("syncState", new IntegerExecutor(syncState)));
        return this;
    }
    /**
     * Sorts by the "syncState" field.
     */
    public ThreadDBGetter sortBySyncState() {
        this.sortFields.put("syncState", Sort.ASCENDING);
        return this;
    }
    /**
     * Sorts by the "syncState" field.
     */
    public ThreadDBGetter sortBySyncState(Sort sort) {
        this.sortFields.put("syncState", sort);
        return this;
    }
    /**
     * Sets a `archivedEqualTo()` command.
     */
    public ThreadDBGetter archivedEqualTo(boolean archived) {
        this.commands.add(new EqualToCommand("archived", new BooleanExecutor(archived)));
        return this;
    }

    /**
     * Sets a `archivedNotEqualTo()` command.
     */
    public ThreadDBGetter archivedNotEqualTo(boolean archived) {
        this.commands.add(new NotEqualToCommand("archived", new BooleanExecutor(archived)));
        return this;
    }

    /**
     * Sets a `archivedIn()` command.
     */
    public ThreadDBGetter archivedIn(Boolean[] archivedArray) {
        this.commands.add(new InCommand("archived", new BooleanExecutor(archivedArray)));
        return this;
    }

    /**
     * Sets a `archivedNotIn()` command.
     */
    public ThreadDBGetter archivedNotIn(Boolean[] archivedArray) {
        this.commands.add(new NotInCommand("archived", new BooleanExecutor(archivedArray)));
        return this;
    }
    /**
     * Sorts by the "archived" field.
     */
    public ThreadDBGetter sortByArchived() {
        this.sortFields.put("archived", Sort.ASCENDING);
        return this;
    }
    /**
     * Sorts by the "archived" field.
     */
    public ThreadDBGetter sortByArchived(Sort sort) {
        this.sortFields.put("archived", sort);
        return this;
    }
    /**
     * Sets a `isDeletedEqualTo()` command.
     */
    public ThreadDBGetter isDeletedEqualTo(boolean isDeleted) {
        this.commands.add(new EqualToCommand("isDeleted", new BooleanExecutor(isDeleted)));
        return this;
    }

    /**
     * Sets a `isDeletedNotEqualTo()` command.
     */
    public ThreadDBGetter isDeletedNotEqualTo(boolean isDeleted) {
        this.commands.add(new NotEqualToCommand("isDeleted", new BooleanExecutor(isDeleted)));
        return this;
    }

    /**
     * Sets a `isDeletedIn()` command.
     */
    public ThreadDBGetter isDeletedIn(Boolean[] isDeletedArray) {
        this.commands.add(new InCommand("isDeleted", new BooleanExecutor(isDeletedArray)));
        return this;
    }

    /**
     * Sets a `isDeletedNotIn()` command.
     */
    public ThreadDBGetter isDeletedNotIn(Boolean[] isDeletedArray) {
        this.commands.add(new NotInCommand("isDeleted", new BooleanExecutor(isDeletedArray)));
        return this;
    }
    /**
     * Sorts by the "isDeleted" field.
     */
    public ThreadDBGetter sortByIsDeleted() {
        this.sortFields.put("isDeleted", Sort.ASCENDING);
        return this;
    }
    /**
     * Sorts by the "isDeleted" field.
     */
    public ThreadDBGetter sortByIsDeleted(Sort sort) {
        this.sortFields.put("isDeleted", sort);
        return this;
    }
    /**
     * Sets a `scoreEqualTo()` command.
     */
    public ThreadDBGetter scoreEqualTo(double score) {
        this.commands.add(new EqualToCommand("score", new DoubleExecutor(score)));
        return this;
    }

    /**
     * Sets a `scoreNotEqualTo()` command.
     */
    public ThreadDBGetter scoreNotEqualTo(double score) {
        this.commands.add(new NotEqualToCommand("score", new DoubleExecutor(score)));
        return this;
    }

    /**
     * Sets a `scoreIn()` command.
     */
    public ThreadDBGetter scoreIn(Double[] scoreArray) {
        this.commands.add(new InCommand("score", new DoubleExecutor(scoreArray)));
        return this;
    }

    /**
     * Sets a `scoreNotIn()` command.
     */
    public ThreadDBGetter scoreNotIn(Double[] scoreArray) {
        this.commands.add(new NotInCommand("score", new DoubleExecutor(scoreArray)));
        return this;
    }

    /**
     * Sets a `scoreLessThan(n)` command.
     */
    public ThreadDBGetter scoreLessThan(double score) {
        this.commands.add(new LessThanCommand("score", new DoubleExecutor(score)));
        return this;
    }

    /**
     * Sets a `scoreGreaterThan(n)` command.
     */
    public ThreadDBGetter scoreGreaterThan(double score) {
        this.commands.add(new GreaterThanCommand("score", new DoubleExecutor(score)));
        return this;
    }
    /**
     * Sorts by the "score" field.
     */
    public ThreadDBGetter sortByScore() {
        this.sortFields.put("score", Sort.ASCENDING);
        return this;
    }
    /**
     * Sorts by the "score" field.
     */
    public ThreadDBGetter sortByScore(Sort sort) {
        this.sortFields.put("score", sort);
        return this;
    }
    /**
     * Sets a `votesEqualTo()` command.
     */
    public ThreadDBGetter votesEqualTo(int votes) {
        this.commands.add(new EqualToCommand("votes", new IntegerExecutor(votes)));
        return this;
    }

    /**
     * Sets a `votesNotEqualTo()` command.
     */
    public ThreadDBGetter votesNotEqualTo(int votes) {
        this.commands.add(new NotEqualToCommand("votes", new IntegerExecutor(votes)));
        return this;
    }

    /**
     * Sets a `votesIn()` command.
     */
    public ThreadDBGetter votesIn(Integer[] votesArray) {
        this.commands.add(new InCommand("votes", new IntegerExecutor(votesArray)));
        return this;
    }

    /**
     * Sets a `votesNotIn()` command.
     */
    public ThreadDBGetter votesNotIn(Integer[] votesArray) {
        this.commands.add(new NotInCommand("votes", new IntegerExecutor(votesArray)));
        return this;
    }

    /**
     * Sets a `votesLessThan(n)` command.
     */
    public ThreadDBGetter votesLessThan(int votes) {
        this.commands.add(new LessThanCommand("votes", new IntegerExecutor(votes)));
        return this;
    }

    /**
     * Sets a `votesGreaterThan(n)` command.
     */
    public ThreadDBGetter votesGreaterThan(int votes) {
        this.commands.add(new GreaterThanCommand("votes", new IntegerExecutor(votes)));
        return this;
    }
    /**
     * Sorts by the "votes" field.
     */
    public ThreadDBGetter sortByVotes() {
        this.sortFields.put("votes", Sort.ASCENDING);
        return this;
    }
    /**
     * Sorts by the "votes" field.
     */
    public ThreadDBGetter sortByVotes(Sort sort) {
        this.sortFields.put("votes", sort);
        return this;
    }
    /**
     * Sets a `isVotedEqualTo()` command.
     */
    public ThreadDBGetter isVotedEqualTo(boolean isVoted) {
        this.commands.add(new EqualToCommand("isVoted", new BooleanExecutor(isVoted)));
        return this;
    }

    /**
     * Sets a `isVotedNotEqualTo()` command.
     */
    public ThreadDBGetter isVotedNotEqualTo(boolean isVoted) {
        this.commands.add(new NotEqualToCommand("isVoted", new BooleanExecutor(isVoted)));
        return this;
    }

    /**
     * Sets a `isVotedIn()` command.
     */
    public ThreadDBGetter isVotedIn(Boolean[] isVotedArray) {
        this.commands.add(new InCommand("isVoted", new BooleanExecutor(isVotedArray)));
        return this;
    }

    /**
     * Sets a `isVotedNotIn()` command.
     */
    public ThreadDBGetter isVotedNotIn(Boolean[] isVotedArray) {
        this.commands.add(new NotInCommand("isVoted", new BooleanExecutor(isVotedArray)));
        return this;
    }
    /**
     * Sorts by the "isVoted" field.
     */
    public ThreadDBGetter sortByIsVoted() {
        this.sortFields.put("isVoted", Sort.ASCENDING);
        return this;
    }
    /**
     * Sorts by the "isVoted" field.
     */
    public ThreadDBGetter sortByIsVoted(Sort sort) {
        this.sortFields.put("isVoted", sort);
        return this;
    }
    /**
     * Sets a `isReportedEqualTo()` command.
     */
    public ThreadDBGetter isReportedEqualTo(boolean isReported) {
        this.commands.add(new EqualToCommand("isReported", new BooleanExecutor(isReported)));
        return this;
    }

    /**
     * Sets a `isReportedNotEqualTo()` command.
     */
    public ThreadDBGetter isReportedNotEqualTo(boolean isReported) {
        this.commands.add(new NotEqualToCommand("isReported", new BooleanExecutor(isReported)));
        return this;
    }

    /**
     * Sets a `isReportedIn()` command.
     */
    public ThreadDBGetter isReportedIn(Boolean[] isReportedArray) {
        this.commands.add(new InCommand("isReported", new BooleanExecutor(isReportedArray)));
        return this;
    }

    /**
     * Sets a `isReportedNotIn()` command.
     */
    public ThreadDBGetter isReportedNotIn(Boolean[] isReportedArray) {
        this.commands.add(new NotInCommand("isReported", new BooleanExecutor(isReportedArray)));
        return this;
    }
    /**
     * Sorts by the "isReported" field.
     */
    public ThreadDBGetter sortByIsReported() {
        this.sortFields.put("isReported", Sort.ASCENDING);
        return this;
    }
    /**
     * Sorts by the "isReported" field.
     */
    public ThreadDBGetter sortByIsReported(Sort sort) {
        this.sortFields.put("isReported", sort);
        return this;
    }
    /**
     * Sets a `detailsEqualTo()` command. You can also put an empty string to match
     * empty `<Field Name>` values.
     */
    public ThreadDBGetter detailsEqualTo(String details) {
        this.commands.add(new EqualToCommand("details", new StringExecutor(details)));
        return this;
    }

    /**
     * Sets a `detailsNotEqualTo()` command. You can also put an empty string to match
     * not empty `<Field Name>` values.
     */
    public ThreadDBGetter detailsNotEqualTo(String details) {
        this.commands.add(new NotEqualToCommand("details", new StringExecutor(details)));
        return this;
    }

    /**
     * Sets a `detailsIn()` command.
     */
    public ThreadDBGetter detailsIn(String[] detailsArray) {
        this.commands.add(new InCommand("details", new StringExecutor(detailsArray)));
        return this;
    }

    /**
     * Sets a `detailsNotIn()` command.
     */
    public ThreadDBGetter detailsNotIn(String[] detailsArray) {
        this.commands.add(new NotInCommand("details", new StringExecutor(detailsArray)));
        return this;
    }
    /**
     * Sorts by the "details" field.
     */
    public ThreadDBGetter sortByDetails() {
        this.sortFields.put("details", Sort.ASCENDING);
        return this;
    }
    /**
     * Sorts by the "details" field.
     */
    public ThreadDBGetter sortByDetails(Sort sort) {
        this.sortFields.put("details", sort);
        return this;
    }
    /**
     * Sets a `pollIdEqualTo()` command. You can also put an empty string to match
     * empty `<Field Name>` values.
     */
    public ThreadDBGetter pollIdEqualTo(String pollId) {
        this.commands.add(new EqualToCommand("pollId", new StringExecutor(pollId)));
        return this;
    }

    /**
     * Sets a `pollIdNotEqualTo()` command. You can also put an empty string to match
     * not empty `<Field Name>` values.
     */
    public ThreadDBGetter pollIdNotEqualTo(String pollId) {
        this.commands.add(new NotEqualToCommand("pollId", new StringExecutor(pollId)));
        return this;
    }

    /**
     * Sets a `pollIdIn()` command.
     */
    public ThreadDBGetter pollIdIn(String[] pollIdArray) {
        this.commands.add(new InCommand("pollId", new StringExecutor(pollIdArray)));
        return this;
    }

    /**
     * Sets a `pollIdNotIn()` command.
     */
    public ThreadDBGetter pollIdNotIn(String[] pollIdArray) {
        this.commands.add(new NotInCommand("pollId", new StringExecutor(pollIdArray)));
        return this;
    }
    /**
     * Sorts by the "pollId" field.
     */
    public ThreadDBGetter sortByPollId() {
        this.sortFields.put("pollId", Sort.ASCENDING);
        return this;
    }
    /**
     * Sorts by the "pollId" field.
     */
    public ThreadDBGetter sortByPollId(Sort sort) {
        this.sortFields.put("pollId", sort);
        return this;
    }
    /**
     * Sets a `isFavoriteEqualTo()` command.
     */
    public ThreadDBGetter isFavoriteEqualTo(boolean isFavorite) {
        this.commands.add(new EqualToCommand("isFavorite", new BooleanExecutor(isFavorite)));
        return this;
    }

    /**
     * Sets a `isFavoriteNotEqualTo()` command.
     */
    public ThreadDBGetter isFavoriteNotEqualTo(boolean isFavorite) {
        this.commands.add(new NotEqualToCommand("isFavorite", new BooleanExecutor(isFavorite)));
        return this;
    }

    /**
     * Sets a `isFavoriteIn()` command.
     */
    public ThreadDBGetter isFavoriteIn(Boolean[] isFavoriteArray) {
        this.commands.add(new InCommand("isFavorite", new BooleanExecutor(isFavoriteArray)));
        return this;
    }

    /**
     * Sets a `isFavoriteNotIn()` command.
     */
    public ThreadDBGetter isFavoriteNotIn(Boolean[] isFavoriteArray) {
        this.commands.add(new NotInCommand("isFavorite", new BooleanExecutor(isFavoriteArray)));
        return this;
    }
    /**
     * Sorts by the "isFavorite" field.
     */
    public ThreadDBGetter sortByIsFavorite() {
        this.sortFields.put("isFavorite", Sort.ASCENDING);
        return this;
    }
    /**
     * Sorts by the "isFavorite" field.
     */
    public ThreadDBGetter sortByIsFavorite(Sort sort) {
        this.sortFields.put("isFavorite", sort);
        return this;
    }
    /**
     * Obtains an instance of `ThreadDBSetter` from the `Getter` to allow field setting on the
     * `Getter`'s retrieved results.
     */
    public ThreadDBSetter edit() {
        // The setter receives the same command list, so its edits target the rows these filters
        // match. Sort fields and acceptEmpty are not passed on to it.
        return ThreadDBSetter.with(this.commands);
    }

    /**
     * Commands are executed in the order they were added. Because of that, an OrCommand only
     * affects the conditions chained after it, which is why or() must be called before the
     * conditions it is meant to join. With no commands at all, the query matches every ThreadDB
     * row.
     */
    public RealmQuery<ThreadDB> applyCommandsToRealmQuery(Realm realm) {
        RealmQuery<ThreadDB> realmQuery = realm.where(ThreadDB.class);
        for (Command command : commands) {
            // Each command changes the same RealmQuery in place, so the order of the calls is the
            // order of the query's predicates.
            command.execute(realmQuery);
        }

        return realmQuery;
    }

    /**
     * Returns an `Observable<Boolean>` of whether the delete is successful. This may be run on any thread.
     */
    public Observable<Boolean> delete() {
        final AsyncSubject<Boolean> asyncSubject = AsyncSubject.create();
        // Realm does not allow blocking write transactions on the UI thread, so there the delete
        // runs through executeTransactionAsync. The subject only completes when OnSuccess fires.
        // AsyncSubject emits just its last value, and only on completion, so subscribers see true
        // only after the transaction has committed.
        if (Utilities.isUiThread()) {
            Realm mRealm = null;
            try {
                mRealm = RealmLogger.getInstance();
                mRealm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        ThreadDBGetter.this.get(applyCommandsToRealmQuery(realm)).deleteAllFromRealm();
                        // Here true is pushed from inside the background transaction before it
                        // commits. If the commit later fails, onError replaces that value, because
                        // AsyncSubject never emits a value once it has errored.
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
            } catch (Exception ex) {
                // A failure to open the Realm or to schedule the transaction is reported through
                // the same subject, so callers always get an Observable back and never a thrown
                // exception.
                asyncSubject.onError(ex);
            } finally {
                // The Realm instance taken here is closed as soon as the async transaction has
                // been scheduled. The transaction itself runs on a Realm that is passed into
                // execute(), so it does not depend on mRealm staying open.
                RealmLogger.close(mRealm);
            }
        } else {
            // Off the UI thread the transaction runs synchronously, so the subject has already
            // completed by the time delete() returns. Any errors are left to
            // RealmUtil.executeTransaction; this branch never calls onError itself.
            RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
                @Override
                public void execute(Realm realm) throws Exception {
                    // The delete goes through the private get(query), so the query applies the
                    // sort fields even though ordering has no effect on which rows are deleted.
                    ThreadDBGetter.this.get(applyCommandsToRealmQuery(realm)).deleteAllFromRealm();
                    asyncSubject.onNext(true);
                    asyncSubject.onComplete();
                }
            });
        }

        return asyncSubject;
    }

    /**
     * Returns the count of matching row. This may be run on any thread.
     */
    public Long count() {
        // Any exception, including a failure to open the Realm, is turned into 0. A count of 0
        // therefore cannot tell an empty match apart from an error.
        Realm mRealm = null;
        try {
            mRealm = RealmLogger.getInstance();
            RealmQuery<ThreadDB> realmQuery = applyCommandsToRealmQuery(mRealm);
            return this.count(realmQuery);
        } catch (Exception e) {
            return 0L;
        } finally {
            // The Realm is closed on every path. RealmLogger.close is reached even when mRealm is
            // still null because getInstance threw.
            RealmLogger.close(mRealm);
        }
    }

    // PRIVATE METHODS

    private Long count(RealmQuery<ThreadDB> realmQuery) {
        // Realm counts the rows without loading them, and any sort fields are ignored.
        return realmQuery.count();
    }


    /**
     * Returns a copy of the `List<ThreadDB>` of retrieved realm objects based on the commands that have been
     * applied to it.
     * <p>
     * The results are detached from Realm, so they cannot be edited or deleted using a realm
     * instance. Use `get(realm)` instead if you need this functionality.
     */
    public List<ThreadDB> get() {
        // Errors are swallowed and an empty list is returned. A caller cannot distinguish "nothing
        // matched" from a failed query.
        Realm mRealm = null;
        try {
            mRealm = RealmLogger.getInstance();
            RealmResults<ThreadDB> realmResults = this.get(applyCommandsToRealmQuery(mRealm));
            final List<ThreadDB> returnList = Lists.newArrayList();
            // When there are no results, copyFromRealm is skipped and a new empty mutable list is
            // returned instead.
            if (realmResults.size() > 0) {
                // The copy is made before the finally block closes the Realm. The managed results
                // become unusable after the close, but these detached copies do not.
                returnList.addAll(mRealm.copyFromRealm(realmResults));
            }

            return returnList;
        } catch (Exception e) {
            return Lists.newArrayList();
        } finally {
            RealmLogger.close(mRealm);
        }
    }

    /**
     * Returns a valid `RealmResults<ThreadDB>` of retrieved realm objects based on the commands that have been
     * applied to it.
     * <p>
     * Results are managed by the given `realm`, so that means that they can be edited and deleted as well as
     * observed for changes as long as they are used on their originating thread. Invoking `get(realm)` on
     * a different `Realm` instance will cause the queries to be re-run.
     */
    public RealmResults<ThreadDB> get(Realm realm) {
        // The results stay tied to the caller's realm. Closing that realm invalidates them, and
        // this method never closes it.
        return this.get(applyCommandsToRealmQuery(realm));
    }

    // PRIVATE METHODS

    private RealmResults<ThreadDB> get(RealmQuery<ThreadDB> realmQuery) {
        // The sort is applied only when at least one sortBy method has been called. Otherwise
        // findAll returns the rows in Realm's default order.
        if (this.sortFields.size() > 0) {
            return realmQuery
                    .sort(
                            this.sortFields.keySet().toArray(new String[this.sortFields.size()]),
                            this.sortFields.values().toArray(new Sort[this.sortFields.size()]))
                    .findAll();
        } else {
            return realmQuery.findAll();
        }
    }


    /**
     * Returns an RxJava2 `Flowable<RealmResults<ThreadDB>>` that observes the retrieved realm objects based on
     * the commands that have been applied to it. The emitted results are loaded asynchronously if
     * this is called on the UI thread.
     * <p>
     * The results are managed by `Realm`, so that means that they can be edited and deleted as well
     * as observed for changes as long as they are used on their originating thread. Invoking `getAsync(realm)`
     * on a different `Realm` instance will cause the queries to be re-run.
     */
    public Flowable<RealmResults<ThreadDB>> getAsync(Realm realm) {
        // The empty-results filter is applied after the validity filter inside getAsync(query).
        // When acceptEmpty is off, a query that matches nothing emits no items at all. On the
        // off-UI path the Flowable then simply completes without emitting anything.
        if (this.acceptEmpty) {
            return this.getAsync(applyCommandsToRealmQuery(realm));
        } else {
            return this.getAsync(applyCommandsToRealmQuery(realm))
                    .filter(RealmUtil.<ThreadDB>filterNotEmptyRealmResults());
        }
    }


    // PRIVATE METHODS

    private Flowable<RealmResults<ThreadDB>> getAsync(RealmQuery<ThreadDB> realmQuery) {
        // The sort arrays are built from the same LinkedHashMap, so keys and values stay paired in
        // insertion order. For example, sortByCreated() followed by sortByName(DESCENDING) sorts
        // by created ascending first and then by name descending. Calling a sortBy method again
        // for a field that is already set keeps its original position and only replaces its
        // direction.
        if (this.sortFields.size() > 0) {
            // On the UI thread the query runs asynchronously and the results are wrapped in a
            // Flowable that keeps emitting on each change. The filter drops emissions whose
            // results are not yet valid, such as the first placeholder that findAllAsync hands
            // back before the query has finished.
            if (Utilities.isUiThread()) {
                return realmQuery
                        .sort(
                                this.sortFields.keySet().toArray(new String[this.sortFields.size()]),
                                this.sortFields.values().toArray(new Sort[this.sortFields.size()]))
                        .findAllAsync()
                        .asFlowable()
                        .filter(RealmUtil.<ThreadDB>filterValidRealmResults());
            } else {
                // Off the UI thread the query runs synchronously, and the Flowable emits that
                // single result once and then completes. It does not emit again when the data
                // changes, unlike the UI-thread branch.
                return Flowable.just(realmQuery
                        .sort(
                                this.sortFields.keySet().toArray(new String[this.sortFields.size()]),
                                this.sortFields.values().toArray(new Sort[this.sortFields.size()]))
                        .findAll());
            }
        } else {
            if (Utilities.isUiThread()) {
                return realmQuery
                        .findAllAsync()
                        .asFlowable()
                        .filter(RealmUtil.<ThreadDB>filterValidRealmResults());
            } else {
                // This branch has the same synchronous, single-emission behaviour as the sorted
                // off-UI branch, but the results keep Realm's default order.
                return Flowable.just(realmQuery.findAll());
            }
        }
    }
}
