/*
 * Builds a Realm query over MessageDB records by recording one filter command per chained call and
 * one sort direction per sortBy call, then replaying them when a terminal method runs. Each
 * chained call either appends to the shared commands list or writes into sortFields and returns
 * this, so conditions reach the RealmQuery in the order they were chained.
 * applyCommandsToRealmQuery starts a fresh realm.where(MessageDB.class) query and executes every
 * recorded command on it. get, delete and getAsync then apply the sort order, if any, before
 * running the query, while count runs it unsorted. first() and _idEqualTo hand the same commands
 * list to MessageDBSingleGetter, and edit() hands it to MessageDBSetter. get() and count() open
 * and close their own Realm, whereas get(Realm) and getAsync(Realm) use a Realm that the caller
 * keeps open.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.MessageDB;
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

/**
 * Mutable builder whose two collections are only ever added to, never cleared. Every terminal call
 * on the same instance therefore runs all conditions added so far, and conditions chained after a
 * terminal call are added on top of them.
 */
public class MessageDBGetter {

    /**
     * Filter steps in the order they were chained. applyCommandsToRealmQuery runs them front to
     * back on each new query. The list object itself is passed on to MessageDBSingleGetter and
     * MessageDBSetter.
     */
    private final List<Command> commands = Lists.newArrayList();
    /**
     * Maps a field name to its sort direction. LinkedHashMap keeps first-insertion order, and that
     * order sets sort priority. For example, sortByCreated(Sort.DESCENDING) then sortBy_id() gives
     * fields [created, _id] with [DESCENDING, ASCENDING]. Putting the same field again changes its
     * direction but not its position.
     */
    private final LinkedHashMap<String, Sort> sortFields = Maps.newLinkedHashMap();
    /**
     * Read only by getAsync(Realm). When false, that stream goes through RealmUtil's not-empty
     * filter. It stays false unless acceptEmpty() is called.
     */
    private boolean acceptEmpty;

    /**
     * Protected, so instances come from with() or from a subclass. Both collections start empty
     * and acceptEmpty starts false.
     */
    protected MessageDBGetter() {

    }

    /**
     * Start of every chain; each call gives a separate builder with its own commands and sort map.
     */
    public static MessageDBGetter with() {
        return new MessageDBGetter();
    }

    /**
     * Changes getAsync(Realm) only; get(), get(Realm), count() and delete() ignore this flag.
     */
    public MessageDBGetter acceptEmpty() {
        this.acceptEmpty = true;
        return this;
    }

    /**
     * Records an OrCommand at the current position in the list. Because commands run strictly in
     * list order, its place relative to the conditions chained before and after it is kept exactly
     * as written, e.g. uidEqualTo(a).or().gidEqualTo(b) yields three commands in that order.
     */
    public MessageDBGetter or() {
        commands.add(new OrCommand());
        return this;
    }

    /**
     * Ends the chain. The sort order, if any, becomes a SortCommand appended after every filter,
     * so it runs last on the query. The shared list then goes to MessageDBSingleGetter. With no
     * sortBy call, no SortCommand is added.
     */
    public MessageDBSingleGetter first() {
        if (!sortFields.isEmpty()) commands.add(new SortCommand(sortFields));
        return new MessageDBSingleGetter(commands);
	}
	
    /**
     * Returns MessageDBSingleGetter rather than this, so an _id match ends the chain. Unlike
     * first(), it appends no SortCommand, so sort directions set earlier are not put into the
     * command list.
     */
    public MessageDBSingleGetter _idEqualTo(String _id) {
        commands.add(new EqualToCommand("_id", new StringExecutor(_id)));

        return new MessageDBSingleGetter(commands);
    }

    /**
     * String filters wrap their argument in StringExecutor. The quoted literal is the field name
     * the command filters on, so renaming a MessageDB field means updating these literals as well.
     */
    public MessageDBGetter _idNotEqualTo(String _id) {
        commands.add(new NotEqualToCommand("_id", new StringExecutor(_id)));

        return this;
    }

    /**
     * The whole array goes into one StringExecutor inside a single InCommand, so a three-element
     * array adds one command, not three.
     */
    public MessageDBGetter _idIn(String[] _idArray) {
        commands.add(new InCommand("_id", new StringExecutor(_idArray)));
        
        return this;
    }

    public MessageDBGetter _idNotIn(String[] _idArray) {
        commands.add(new NotInCommand("_id", new StringExecutor(_idArray)));
        
        return this;
    }

    /**
     * No-argument sortBy methods store Sort.ASCENDING. The overload with a Sort parameter lets the
     * caller pick the direction.
     */
    public MessageDBGetter sortBy_id() {
        sortFields.put("_id", Sort.ASCENDING);

        return this;
    }

    /**
     * Calling this after sortBy_id() overwrites the direction stored for _id while keeping its
     * earlier place in the sort priority.
     */
    public MessageDBGetter sortBy_id(Sort sort) {
        sortFields.put("_id", sort);
        
        return this;
    }
	
    /**
     * From here on the equality methods return this, so more conditions can follow. Calling
     * tidEqualTo twice appends two separate EqualToCommands on tid, and both are applied to the
     * query.
     */
    public MessageDBGetter tidEqualTo(String tid) {
        commands.add(new EqualToCommand("tid", new StringExecutor(tid)));

        return this;
    }

    public MessageDBGetter tidNotEqualTo(String tid) {
        commands.add(new NotEqualToCommand("tid", new StringExecutor(tid)));

        return this;
    }

    public MessageDBGetter tidIn(String[] tidArray) {
        commands.add(new InCommand("tid", new StringExecutor(tidArray)));
        
        return this;
    }

    /**
     * NotIn mirrors In: one NotInCommand covers the whole array rather than one NotEqualTo per
     * value.
     */
    public MessageDBGetter tidNotIn(String[] tidArray) {
        commands.add(new NotInCommand("tid", new StringExecutor(tidArray)));
        
        return this;
    }

    /**
     * Priority follows the first insertion. sortByTid().sortByUid() orders by tid and then by uid,
     * even if sortByTid(Sort.DESCENDING) is called later to flip tid's direction.
     */
    public MessageDBGetter sortByTid() {
        sortFields.put("tid", Sort.ASCENDING);

        return this;
    }

    public MessageDBGetter sortByTid(Sort sort) {
        sortFields.put("tid", sort);
        
        return this;
    }
	
    /**
     * Every String filter passes its argument to StringExecutor unchanged. No trimming or null
     * check happens in this class, so a null uid reaches the command as null.
     */
    public MessageDBGetter uidEqualTo(String uid) {
        commands.add(new EqualToCommand("uid", new StringExecutor(uid)));

        return this;
    }

    public MessageDBGetter uidNotEqualTo(String uid) {
        commands.add(new NotEqualToCommand("uid", new StringExecutor(uid)));

        return this;
    }

    public MessageDBGetter uidIn(String[] uidArray) {
        commands.add(new InCommand("uid", new StringExecutor(uidArray)));
        
        return this;
    }

    public MessageDBGetter uidNotIn(String[] uidArray) {
        commands.add(new NotInCommand("uid", new StringExecutor(uidArray)));
        
        return this;
    }

    public MessageDBGetter sortByUid() {
        sortFields.put("uid", Sort.ASCENDING);

        return this;
    }

    public MessageDBGetter sortByUid(Sort sort) {
        sortFields.put("uid", sort);
        
        return this;
    }
	
    /**
     * gid conditions stack with earlier ones as separate commands. For example,
     * tidEqualTo(t).gidEqualTo(g) adds two EqualToCommands, run on the query in that order.
     */
    public MessageDBGetter gidEqualTo(String gid) {
        commands.add(new EqualToCommand("gid", new StringExecutor(gid)));

        return this;
    }

    public MessageDBGetter gidNotEqualTo(String gid) {
        commands.add(new NotEqualToCommand("gid", new StringExecutor(gid)));

        return this;
    }

    public MessageDBGetter gidIn(String[] gidArray) {
        commands.add(new InCommand("gid", new StringExecutor(gidArray)));
        
        return this;
    }

    public MessageDBGetter gidNotIn(String[] gidArray) {
        commands.add(new NotInCommand("gid", new StringExecutor(gidArray)));
        
        return this;
    }

    public MessageDBGetter sortByGid() {
        sortFields.put("gid", Sort.ASCENDING);

        return this;
    }

    public MessageDBGetter sortByGid(Sort sort) {
        sortFields.put("gid", sort);
        
        return this;
    }
	
    /**
     * String fields here have only equality, inequality, In and NotIn filters plus two sort
     * methods; there are no range or substring filters for them.
     */
    public MessageDBGetter typeEqualTo(String type) {
        commands.add(new EqualToCommand("type", new StringExecutor(type)));

        return this;
    }

    public MessageDBGetter typeNotEqualTo(String type) {
        commands.add(new NotEqualToCommand("type", new StringExecutor(type)));

        return this;
    }

    public MessageDBGetter typeIn(String[] typeArray) {
        commands.add(new InCommand("type", new StringExecutor(typeArray)));
        
        return this;
    }

    public MessageDBGetter typeNotIn(String[] typeArray) {
        commands.add(new NotInCommand("type", new StringExecutor(typeArray)));
        
        return this;
    }

    public MessageDBGetter sortByType() {
        sortFields.put("type", Sort.ASCENDING);

        return this;
    }

    public MessageDBGetter sortByType(Sort sort) {
        sortFields.put("type", sort);
        
        return this;
    }
	
    /**
     * data follows the same four-filter, two-sort pattern as the other String fields. Its value
     * goes into the query only through StringExecutor.
     */
    public MessageDBGetter dataEqualTo(String data) {
        commands.add(new EqualToCommand("data", new StringExecutor(data)));

        return this;
    }

    public MessageDBGetter dataNotEqualTo(String data) {
        commands.add(new NotEqualToCommand("data", new StringExecutor(data)));

        return this;
    }

    public MessageDBGetter dataIn(String[] dataArray) {
        commands.add(new InCommand("data", new StringExecutor(dataArray)));
        
        return this;
    }

    public MessageDBGetter dataNotIn(String[] dataArray) {
        commands.add(new NotInCommand("data", new StringExecutor(dataArray)));
        
        return this;
    }

    public MessageDBGetter sortByData() {
        sortFields.put("data", Sort.ASCENDING);

        return this;
    }

    public MessageDBGetter sortByData(Sort sort) {
        sortFields.put("data", sort);
        
        return this;
    }
	
    /**
     * Long fields use LongExecutor and, unlike String and boolean fields, also get LessThan and
     * GreaterThan filters.
     */
    public MessageDBGetter threadSegmentEqualTo(long threadSegment) {
        commands.add(new EqualToCommand("threadSegment", new LongExecutor(threadSegment)));

        return this;
    }

    public MessageDBGetter threadSegmentNotEqualTo(long threadSegment) {
        commands.add(new NotEqualToCommand("threadSegment", new LongExecutor(threadSegment)));

        return this;
    }

    /**
     * Takes a boxed Long[] to match the array form of LongExecutor; each element is one value of
     * the single InCommand.
     */
    public MessageDBGetter threadSegmentIn(Long[] threadSegmentArray) {
        commands.add(new InCommand("threadSegment", new LongExecutor(threadSegmentArray)));
        
        return this;
    }

    public MessageDBGetter threadSegmentNotIn(Long[] threadSegmentArray) {
        commands.add(new NotInCommand("threadSegment", new LongExecutor(threadSegmentArray)));
        
        return this;
    }
	
	/**
	 * A range needs two commands, e.g. threadSegmentGreaterThan(10).threadSegmentLessThan(20)
	 * appends a GreaterThanCommand and then a LessThanCommand, both on threadSegment.
	 */
	public MessageDBGetter threadSegmentLessThan(long value) {
        commands.add(new LessThanCommand("threadSegment", new LongExecutor(value)));

        return this;
    }

    public MessageDBGetter threadSegmentGreaterThan(long value) {
        commands.add(new GreaterThanCommand("threadSegment", new LongExecutor(value)));

        return this;
    }

    public MessageDBGetter sortByThreadSegment() {
        sortFields.put("threadSegment", Sort.ASCENDING);

        return this;
    }

    public MessageDBGetter sortByThreadSegment(Sort sort) {
        sortFields.put("threadSegment", sort);
        
        return this;
    }
	
    /**
     * Every method in this group names the "localThreadSegment" field, so a condition here never
     * filters threadSegment, and the reverse holds too.
     */
    public MessageDBGetter localThreadSegmentEqualTo(long localThreadSegment) {
        commands.add(new EqualToCommand("localThreadSegment", new LongExecutor(localThreadSegment)));

        return this;
    }

    public MessageDBGetter localThreadSegmentNotEqualTo(long localThreadSegment) {
        commands.add(new NotEqualToCommand("localThreadSegment", new LongExecutor(localThreadSegment)));

        return this;
    }

    public MessageDBGetter localThreadSegmentIn(Long[] localThreadSegmentArray) {
        commands.add(new InCommand("localThreadSegment", new LongExecutor(localThreadSegmentArray)));
        
        return this;
    }

    public MessageDBGetter localThreadSegmentNotIn(Long[] localThreadSegmentArray) {
        commands.add(new NotInCommand("localThreadSegment", new LongExecutor(localThreadSegmentArray)));
        
        return this;
    }
	
	public MessageDBGetter localThreadSegmentLessThan(long value) {
        commands.add(new LessThanCommand("localThreadSegment", new LongExecutor(value)));

        return this;
    }

    public MessageDBGetter localThreadSegmentGreaterThan(long value) {
        commands.add(new GreaterThanCommand("localThreadSegment", new LongExecutor(value)));

        return this;
    }

    public MessageDBGetter sortByLocalThreadSegment() {
        sortFields.put("localThreadSegment", Sort.ASCENDING);

        return this;
    }

    public MessageDBGetter sortByLocalThreadSegment(Sort sort) {
        sortFields.put("localThreadSegment", sort);
        
        return this;
    }
	
    /**
     * Example: createdGreaterThan(t).sortByCreated(Sort.DESCENDING).get() returns copies of rows
     * whose created value is above t, with the largest created value first.
     */
    public MessageDBGetter createdEqualTo(long created) {
        commands.add(new EqualToCommand("created", new LongExecutor(created)));

        return this;
    }

    public MessageDBGetter createdNotEqualTo(long created) {
        commands.add(new NotEqualToCommand("created", new LongExecutor(created)));

        return this;
    }

    public MessageDBGetter createdIn(Long[] createdArray) {
        commands.add(new InCommand("created", new LongExecutor(createdArray)));
        
        return this;
    }

    public MessageDBGetter createdNotIn(Long[] createdArray) {
        commands.add(new NotInCommand("created", new LongExecutor(createdArray)));
        
        return this;
    }
	
	/**
	 * The limit is a primitive long boxed into LongExecutor, so no null can reach this condition.
	 */
	public MessageDBGetter createdLessThan(long value) {
        commands.add(new LessThanCommand("created", new LongExecutor(value)));

        return this;
    }

    public MessageDBGetter createdGreaterThan(long value) {
        commands.add(new GreaterThanCommand("created", new LongExecutor(value)));

        return this;
    }

    public MessageDBGetter sortByCreated() {
        sortFields.put("created", Sort.ASCENDING);

        return this;
    }

    public MessageDBGetter sortByCreated(Sort sort) {
        sortFields.put("created", sort);
        
        return this;
    }
	
    /**
     * lastEdited has the same six filters as created; each call adds one command naming
     * "lastEdited".
     */
    public MessageDBGetter lastEditedEqualTo(long lastEdited) {
        commands.add(new EqualToCommand("lastEdited", new LongExecutor(lastEdited)));

        return this;
    }

    public MessageDBGetter lastEditedNotEqualTo(long lastEdited) {
        commands.add(new NotEqualToCommand("lastEdited", new LongExecutor(lastEdited)));

        return this;
    }

    public MessageDBGetter lastEditedIn(Long[] lastEditedArray) {
        commands.add(new InCommand("lastEdited", new LongExecutor(lastEditedArray)));
        
        return this;
    }

    public MessageDBGetter lastEditedNotIn(Long[] lastEditedArray) {
        commands.add(new NotInCommand("lastEdited", new LongExecutor(lastEditedArray)));
        
        return this;
    }
	
	public MessageDBGetter lastEditedLessThan(long value) {
        commands.add(new LessThanCommand("lastEdited", new LongExecutor(value)));

        return this;
    }

    public MessageDBGetter lastEditedGreaterThan(long value) {
        commands.add(new GreaterThanCommand("lastEdited", new LongExecutor(value)));

        return this;
    }

    /**
     * Combined with another sort, lastEdited ranks by when it was first added to the sort map, not
     * by the order of later calls.
     */
    public MessageDBGetter sortByLastEdited() {
        sortFields.put("lastEdited", Sort.ASCENDING);

        return this;
    }

    public MessageDBGetter sortByLastEdited(Sort sort) {
        sortFields.put("lastEdited", sort);
        
        return this;
    }
	
    /**
     * Boolean fields use BooleanExecutor and have only equality, inequality, In and NotIn filters
     * plus sorting; there are no range methods for them.
     */
    public MessageDBGetter deletedEqualTo(boolean deleted) {
        commands.add(new EqualToCommand("deleted", new BooleanExecutor(deleted)));

        return this;
    }

    public MessageDBGetter deletedNotEqualTo(boolean deleted) {
        commands.add(new NotEqualToCommand("deleted", new BooleanExecutor(deleted)));

        return this;
    }

    /**
     * A Boolean[] may hold both true and false; deletedIn with both adds one InCommand covering
     * the two values.
     */
    public MessageDBGetter deletedIn(Boolean[] deletedArray) {
        commands.add(new InCommand("deleted", new BooleanExecutor(deletedArray)));
        
        return this;
    }

    public MessageDBGetter deletedNotIn(Boolean[] deletedArray) {
        commands.add(new NotInCommand("deleted", new BooleanExecutor(deletedArray)));
        
        return this;
    }

    public MessageDBGetter sortByDeleted() {
        sortFields.put("deleted", Sort.ASCENDING);

        return this;
    }

    public MessageDBGetter sortByDeleted(Sort sort) {
        sortFields.put("deleted", sort);
        
        return this;
    }
	
    /**
     * ratio is the only double field. DoubleExecutor backs its equality, In, NotIn and range
     * filters. An equality condition on a double matches only an identical stored value, while
     * ratioLessThan and ratioGreaterThan compare by ordering.
     */
    public MessageDBGetter ratioEqualTo(double ratio) {
        commands.add(new EqualToCommand("ratio", new DoubleExecutor(ratio)));

        return this;
    }

    public MessageDBGetter ratioNotEqualTo(double ratio) {
        commands.add(new NotEqualToCommand("ratio", new DoubleExecutor(ratio)));

        return this;
    }

    public MessageDBGetter ratioIn(Double[] ratioArray) {
        commands.add(new InCommand("ratio", new DoubleExecutor(ratioArray)));
        
        return this;
    }

    public MessageDBGetter ratioNotIn(Double[] ratioArray) {
        commands.add(new NotInCommand("ratio", new DoubleExecutor(ratioArray)));
        
        return this;
    }
	
	public MessageDBGetter ratioLessThan(double value) {
        commands.add(new LessThanCommand("ratio", new DoubleExecutor(value)));

        return this;
    }

    public MessageDBGetter ratioGreaterThan(double value) {
        commands.add(new GreaterThanCommand("ratio", new DoubleExecutor(value)));

        return this;
    }

    public MessageDBGetter sortByRatio() {
        sortFields.put("ratio", Sort.ASCENDING);

        return this;
    }

    public MessageDBGetter sortByRatio(Sort sort) {
        sortFields.put("ratio", sort);
        
        return this;
    }
	
    /**
     * Integer fields use IntegerExecutor with the same six filters as the long fields.
     */
    public MessageDBGetter readMoreStatusEqualTo(int readMoreStatus) {
        commands.add(new EqualToCommand("readMoreStatus", new IntegerExecutor(readMoreStatus)));

        return this;
    }

    public MessageDBGetter readMoreStatusNotEqualTo(int readMoreStatus) {
        commands.add(new NotEqualToCommand("readMoreStatus", new IntegerExecutor(readMoreStatus)));

        return this;
    }

    /**
     * Integer[] is a boxed array, so an element may be null; it is handed to IntegerExecutor as
     * is.
     */
    public MessageDBGetter readMoreStatusIn(Integer[] readMoreStatusArray) {
        commands.add(new InCommand("readMoreStatus", new IntegerExecutor(readMoreStatusArray)));
        
        return this;
    }

    public MessageDBGetter readMoreStatusNotIn(Integer[] readMoreStatusArray) {
        commands.add(new NotInCommand("readMoreStatus", new IntegerExecutor(readMoreStatusArray)));
        
        return this;
    }
	
	public MessageDBGetter readMoreStatusLessThan(int value) {
        commands.add(new LessThanCommand("readMoreStatus", new IntegerExecutor(value)));

        return this;
    }

    public MessageDBGetter readMoreStatusGreaterThan(int value) {
        commands.add(new GreaterThanCommand("readMoreStatus", new IntegerExecutor(value)));

        return this;
    }

    public MessageDBGetter sortByReadMoreStatus() {
        sortFields.put("readMoreStatus", Sort.ASCENDING);

        return this;
    }

    public MessageDBGetter sortByReadMoreStatus(Sort sort) {
        sortFields.put("readMoreStatus", sort);
        
        return this;
    }
	
    /**
     * Because the field is an int, readByCountGreaterThan(0) selects the same rows as a count of
     * at least 1.
     */
    public MessageDBGetter readByCountEqualTo(int readByCount) {
        commands.add(new EqualToCommand("readByCount", new IntegerExecutor(readByCount)));

        return this;
    }

    public MessageDBGetter readByCountNotEqualTo(int readByCount) {
        commands.add(new NotEqualToCommand("readByCount", new IntegerExecutor(readByCount)));

        return this;
    }

    public MessageDBGetter readByCountIn(Integer[] readByCountArray) {
        commands.add(new InCommand("readByCount", new IntegerExecutor(readByCountArray)));
        
        return this;
    }

    public MessageDBGetter readByCountNotIn(Integer[] readByCountArray) {
        commands.add(new NotInCommand("readByCount", new IntegerExecutor(readByCountArray)));
        
        return this;
    }
	
	public MessageDBGetter readByCountLessThan(int value) {
        commands.add(new LessThanCommand("readByCount", new IntegerExecutor(value)));

        return this;
    }

    public MessageDBGetter readByCountGreaterThan(int value) {
        commands.add(new GreaterThanCommand("readByCount", new IntegerExecutor(value)));

        return this;
    }

    public MessageDBGetter sortByReadByCount() {
        sortFields.put("readByCount", Sort.ASCENDING);

        return this;
    }

    public MessageDBGetter sortByReadByCount(Sort sort) {
        sortFields.put("readByCount", sort);
        
        return this;
    }
	
    /**
     * ackCount conditions combine with other int conditions as separate commands, e.g.
     * ackCountGreaterThan(0).readByCountEqualTo(0) adds two commands.
     */
    public MessageDBGetter ackCountEqualTo(int ackCount) {
        commands.add(new EqualToCommand("ackCount", new IntegerExecutor(ackCount)));

        return this;
    }

    public MessageDBGetter ackCountNotEqualTo(int ackCount) {
        commands.add(new NotEqualToCommand("ackCount", new IntegerExecutor(ackCount)));

        return this;
    }

    public MessageDBGetter ackCountIn(Integer[] ackCountArray) {
        commands.add(new InCommand("ackCount", new IntegerExecutor(ackCountArray)));
        
        return this;
    }

    public MessageDBGetter ackCountNotIn(Integer[] ackCountArray) {
        commands.add(new NotInCommand("ackCount", new IntegerExecutor(ackCountArray)));
        
        return this;
    }
	
	public MessageDBGetter ackCountLessThan(int value) {
        commands.add(new LessThanCommand("ackCount", new IntegerExecutor(value)));

        return this;
    }

    public MessageDBGetter ackCountGreaterThan(int value) {
        commands.add(new GreaterThanCommand("ackCount", new IntegerExecutor(value)));

        return this;
    }

    public MessageDBGetter sortByAckCount() {
        sortFields.put("ackCount", Sort.ASCENDING);

        return this;
    }

    public MessageDBGetter sortByAckCount(Sort sort) {
        sortFields.put("ackCount", sort);
        
        return this;
    }
	
    /**
     * deletedBy is a String field, so unlike the boolean deleted field it has no BooleanExecutor.
     */
    public MessageDBGetter deletedByEqualTo(String deletedBy) {
        commands.add(new EqualToCommand("deletedBy", new StringExecutor(deletedBy)));

        return this;
    }

    public MessageDBGetter deletedByNotEqualTo(String deletedBy) {
        commands.add(new NotEqualToCommand("deletedBy", new StringExecutor(deletedBy)));

        return this;
    }

    public MessageDBGetter deletedByIn(String[] deletedByArray) {
        commands.add(new InCommand("deletedBy", new StringExecutor(deletedByArray)));
        
        return this;
    }

    public MessageDBGetter deletedByNotIn(String[] deletedByArray) {
        commands.add(new NotInCommand("deletedBy", new StringExecutor(deletedByArray)));
        
        return this;
    }

    public MessageDBGetter sortByDeletedBy() {
        sortFields.put("deletedBy", Sort.ASCENDING);

        return this;
    }

    public MessageDBGetter sortByDeletedBy(Sort sort) {
        sortFields.put("deletedBy", sort);
        
        return this;
    }
	
    /**
     * The ackUserCount filters each add one command naming the "ackUserCount" field.
     */
    public MessageDBGetter ackUserCountEqualTo(int ackUserCount) {
        commands.add(new EqualToCommand("ackUserCount", new IntegerExecutor(ackUserCount)));

        return this;
    }

    public MessageDBGetter ackUserCountNotEqualTo(int ackUserCount) {
        commands.add(new NotEqualToCommand("ackUserCount", new IntegerExecutor(ackUserCount)));

        return this;
    }

    public MessageDBGetter ackUserCountIn(Integer[] ackUserCountArray) {
        commands.add(new InCommand("ackUserCount", new IntegerExecutor(ackUserCountArray)));
        
        return this;
    }

    public MessageDBGetter ackUserCountNotIn(Integer[] ackUserCountArray) {
        commands.add(new NotInCommand("ackUserCount", new IntegerExecutor(ackUserCountArray)));
        
        return this;
    }
	
	public MessageDBGetter ackUserCountLessThan(int value) {
        commands.add(new LessThanCommand("ackUserCount", new IntegerExecutor(value)));

        return this;
    }

    public MessageDBGetter ackUserCountGreaterThan(int value) {
        commands.add(new GreaterThanCommand("ackUserCount", new IntegerExecutor(value)));

        return this;
    }

    public MessageDBGetter sortByAckUserCount() {
        sortFields.put("ackUserCount", Sort.ASCENDING);

        return this;
    }

    public MessageDBGetter sortByAckUserCount(Sort sort) {
        sortFields.put("ackUserCount", sort);
        
        return this;
    }
	
    /**
     * notAckUserCount is stored and queried independently of ackUserCount; nothing here keeps the
     * two in step.
     */
    public MessageDBGetter notAckUserCountEqualTo(int notAckUserCount) {
        commands.add(new EqualToCommand("notAckUserCount", new IntegerExecutor(notAckUserCount)));

        return this;
    }

    public MessageDBGetter notAckUserCountNotEqualTo(int notAckUserCount) {
        commands.add(new NotEqualToCommand("notAckUserCount", new IntegerExecutor(notAckUserCount)));

        return this;
    }

    public MessageDBGetter notAckUserCountIn(Integer[] notAckUserCountArray) {
        commands.add(new InCommand("notAckUserCount", new IntegerExecutor(notAckUserCountArray)));
        
        return this;
    }

    public MessageDBGetter notAckUserCountNotIn(Integer[] notAckUserCountArray) {
        commands.add(new NotInCommand("notAckUserCount", new IntegerExecutor(notAckUserCountArray)));
        
        return this;
    }
	
	public MessageDBGetter notAckUserCountLessThan(int value) {
        commands.add(new LessThanCommand("notAckUserCount", new IntegerExecutor(value)));

        return this;
    }

    public MessageDBGetter notAckUserCountGreaterThan(int value) {
        commands.add(new GreaterThanCommand("notAckUserCount", new IntegerExecutor(value)));

        return this;
    }

    public MessageDBGetter sortByNotAckUserCount() {
        sortFields.put("notAckUserCount", Sort.ASCENDING);

        return this;
    }

    public MessageDBGetter sortByNotAckUserCount(Sort sort) {
        sortFields.put("notAckUserCount", sort);
        
        return this;
    }
	
    /**
     * Passing false to the equality method matches rows whose flag is false.
     */
    public MessageDBGetter isLastReceivedMessageEqualTo(boolean isLastReceivedMessage) {
        commands.add(new EqualToCommand("isLastReceivedMessage", new BooleanExecutor(isLastReceivedMessage)));

        return this;
    }

    public MessageDBGetter isLastReceivedMessageNotEqualTo(boolean isLastReceivedMessage) {
        commands.add(new NotEqualToCommand("isLastReceivedMessage", new BooleanExecutor(isLastReceivedMessage)));

        return this;
    }

    public MessageDBGetter isLastReceivedMessageIn(Boolean[] isLastReceivedMessageArray) {
        commands.add(new InCommand("isLastReceivedMessage", new BooleanExecutor(isLastReceivedMessageArray)));
        
        return this;
    }

    public MessageDBGetter isLastReceivedMessageNotIn(Boolean[] isLastReceivedMessageArray) {
        commands.add(new NotInCommand("isLastReceivedMessage", new BooleanExecutor(isLastReceivedMessageArray)));
        
        return this;
    }

    public MessageDBGetter sortByIsLastReceivedMessage() {
        sortFields.put("isLastReceivedMessage", Sort.ASCENDING);

        return this;
    }

    public MessageDBGetter sortByIsLastReceivedMessage(Sort sort) {
        sortFields.put("isLastReceivedMessage", sort);
        
        return this;
    }
	
    /**
     * A boolean test on isFromEnqueue can be written as equality or as inequality with the
     * opposite value; each form adds one command.
     */
    public MessageDBGetter isFromEnqueueEqualTo(boolean isFromEnqueue) {
        commands.add(new EqualToCommand("isFromEnqueue", new BooleanExecutor(isFromEnqueue)));

        return this;
    }

    public MessageDBGetter isFromEnqueueNotEqualTo(boolean isFromEnqueue) {
        commands.add(new NotEqualToCommand("isFromEnqueue", new BooleanExecutor(isFromEnqueue)));

        return this;
    }

    public MessageDBGetter isFromEnqueueIn(Boolean[] isFromEnqueueArray) {
        commands.add(new InCommand("isFromEnqueue", new BooleanExecutor(isFromEnqueueArray)));
        
        return this;
    }

    public MessageDBGetter isFromEnqueueNotIn(Boolean[] isFromEnqueueArray) {
        commands.add(new NotInCommand("isFromEnqueue", new BooleanExecutor(isFromEnqueueArray)));
        
        return this;
    }

    public MessageDBGetter sortByIsFromEnqueue() {
        sortFields.put("isFromEnqueue", Sort.ASCENDING);

        return this;
    }

    public MessageDBGetter sortByIsFromEnqueue(Sort sort) {
        sortFields.put("isFromEnqueue", sort);
        
        return this;
    }
	
    /**
     * The shouldShake filters follow the boolean pattern: one command per call, with no range
     * forms.
     */
    public MessageDBGetter shouldShakeEqualTo(boolean shouldShake) {
        commands.add(new EqualToCommand("shouldShake", new BooleanExecutor(shouldShake)));

        return this;
    }

    public MessageDBGetter shouldShakeNotEqualTo(boolean shouldShake) {
        commands.add(new NotEqualToCommand("shouldShake", new BooleanExecutor(shouldShake)));

        return this;
    }

    public MessageDBGetter shouldShakeIn(Boolean[] shouldShakeArray) {
        commands.add(new InCommand("shouldShake", new BooleanExecutor(shouldShakeArray)));
        
        return this;
    }

    public MessageDBGetter shouldShakeNotIn(Boolean[] shouldShakeArray) {
        commands.add(new NotInCommand("shouldShake", new BooleanExecutor(shouldShakeArray)));
        
        return this;
    }

    public MessageDBGetter sortByShouldShake() {
        sortFields.put("shouldShake", Sort.ASCENDING);

        return this;
    }

    public MessageDBGetter sortByShouldShake(Sort sort) {
        sortFields.put("shouldShake", sort);
        
        return this;
    }
	
    /**
     * The hasAcked filters mirror the other boolean fields and add one command per call.
     */
    public MessageDBGetter hasAckedEqualTo(boolean hasAcked) {
        commands.add(new EqualToCommand("hasAcked", new BooleanExecutor(hasAcked)));

        return this;
    }

    public MessageDBGetter hasAckedNotEqualTo(boolean hasAcked) {
        commands.add(new NotEqualToCommand("hasAcked", new BooleanExecutor(hasAcked)));

        return this;
    }

    public MessageDBGetter hasAckedIn(Boolean[] hasAckedArray) {
        commands.add(new InCommand("hasAcked", new BooleanExecutor(hasAckedArray)));
        
        return this;
    }

    public MessageDBGetter hasAckedNotIn(Boolean[] hasAckedArray) {
        commands.add(new NotInCommand("hasAcked", new BooleanExecutor(hasAckedArray)));
        
        return this;
    }

    public MessageDBGetter sortByHasAcked() {
        sortFields.put("hasAcked", Sort.ASCENDING);

        return this;
    }

    public MessageDBGetter sortByHasAcked(Sort sort) {
        sortFields.put("hasAcked", sort);
        
        return this;
    }
	
    /**
     * formId conditions go through StringExecutor like every other String field.
     */
    public MessageDBGetter formIdEqualTo(String formId) {
        commands.add(new EqualToCommand("formId", new StringExecutor(formId)));

        return this;
    }

    public MessageDBGetter formIdNotEqualTo(String formId) {
        commands.add(new NotEqualToCommand("formId", new StringExecutor(formId)));

        return this;
    }

    public MessageDBGetter formIdIn(String[] formIdArray) {
        commands.add(new InCommand("formId", new StringExecutor(formIdArray)));
        
        return this;
    }

    public MessageDBGetter formIdNotIn(String[] formIdArray) {
        commands.add(new NotInCommand("formId", new StringExecutor(formIdArray)));
        
        return this;
    }

    public MessageDBGetter sortByFormId() {
        sortFields.put("formId", Sort.ASCENDING);

        return this;
    }

    public MessageDBGetter sortByFormId(Sort sort) {
        sortFields.put("formId", sort);
        
        return this;
    }
	
    /**
     * formTemplateName sorts by the stored string value when used in a sortBy call.
     */
    public MessageDBGetter formTemplateNameEqualTo(String formTemplateName) {
        commands.add(new EqualToCommand("formTemplateName", new StringExecutor(formTemplateName)));

        return this;
    }

    public MessageDBGetter formTemplateNameNotEqualTo(String formTemplateName) {
        commands.add(new NotEqualToCommand("formTemplateName", new StringExecutor(formTemplateName)));

        return this;
    }

    public MessageDBGetter formTemplateNameIn(String[] formTemplateNameArray) {
        commands.add(new InCommand("formTemplateName", new StringExecutor(formTemplateNameArray)));
        
        return this;
    }

    public MessageDBGetter formTemplateNameNotIn(String[] formTemplateNameArray) {
        commands.add(new NotInCommand("formTemplateName", new StringExecutor(formTemplateNameArray)));
        
        return this;
    }

    public MessageDBGetter sortByFormTemplateName() {
        sortFields.put("formTemplateName", Sort.ASCENDING);

        return this;
    }

    public MessageDBGetter sortByFormTemplateName(Sort sort) {
        sortFields.put("formTemplateName", sort);
        
        return this;
    }
	
    /**
     * syncStateIn(new Integer[]{a, b}) adds one InCommand covering both values; syncStateNotIn
     * adds the matching NotInCommand instead.
     */
    public MessageDBGetter syncStateEqualTo(int syncState) {
        commands.add(new EqualToCommand("syncState", new IntegerExecutor(syncState)));

        return this;
    }

    public MessageDBGetter syncStateNotEqualTo(int syncState) {
        commands.add(new NotEqualToCommand("syncState", new IntegerExecutor(syncState)));

        return this;
    }

    public MessageDBGetter syncStateIn(Integer[] syncStateArray) {
        commands.add(new InCommand("syncState", new IntegerExecutor(syncStateArray)));
        
        return this;
    }

    public MessageDBGetter syncStateNotIn(Integer[] syncStateArray) {
        commands.add(new NotInCommand("syncState", new IntegerExecutor(syncStateArray)));
        
        return this;
    }
	
	public MessageDBGetter syncStateLessThan(int value) {
        commands.add(new LessThanCommand("syncState", new IntegerExecutor(value)));

        return this;
    }

    public MessageDBGetter syncStateGreaterThan(int value) {
        commands.add(new GreaterThanCommand("syncState", new IntegerExecutor(value)));

        return this;
    }

    public MessageDBGetter sortBySyncState() {
        sortFields.put("syncState", Sort.ASCENDING);

        return this;
    }

    public MessageDBGetter sortBySyncState(Sort sort) {
        sortFields.put("syncState", sort);
        
        return this;
    }
	
    /**
     * Example: scoreGreaterThan(5).sortByScore(Sort.DESCENDING) selects rows with score of 6 or
     * more, highest first.
     */
    public MessageDBGetter scoreEqualTo(int score) {
        commands.add(new EqualToCommand("score", new IntegerExecutor(score)));

        return this;
    }

    public MessageDBGetter scoreNotEqualTo(int score) {
        commands.add(new NotEqualToCommand("score", new IntegerExecutor(score)));

        return this;
    }

    public MessageDBGetter scoreIn(Integer[] scoreArray) {
        commands.add(new InCommand("score", new IntegerExecutor(scoreArray)));
        
        return this;
    }

    public MessageDBGetter scoreNotIn(Integer[] scoreArray) {
        commands.add(new NotInCommand("score", new IntegerExecutor(scoreArray)));
        
        return this;
    }
	
	public MessageDBGetter scoreLessThan(int value) {
        commands.add(new LessThanCommand("score", new IntegerExecutor(value)));

        return this;
    }

    public MessageDBGetter scoreGreaterThan(int value) {
        commands.add(new GreaterThanCommand("score", new IntegerExecutor(value)));

        return this;
    }

    public MessageDBGetter sortByScore() {
        sortFields.put("score", Sort.ASCENDING);

        return this;
    }

    public MessageDBGetter sortByScore(Sort sort) {
        sortFields.put("score", sort);
        
        return this;
    }
	
    /**
     * The votes filters build IntegerExecutor commands; votesLessThan(1) selects the same rows as
     * votes of 0 or below.
     */
    public MessageDBGetter votesEqualTo(int votes) {
        commands.add(new EqualToCommand("votes", new IntegerExecutor(votes)));

        return this;
    }

    public MessageDBGetter votesNotEqualTo(int votes) {
        commands.add(new NotEqualToCommand("votes", new IntegerExecutor(votes)));

        return this;
    }

    public MessageDBGetter votesIn(Integer[] votesArray) {
        commands.add(new InCommand("votes", new IntegerExecutor(votesArray)));
        
        return this;
    }

    public MessageDBGetter votesNotIn(Integer[] votesArray) {
        commands.add(new NotInCommand("votes", new IntegerExecutor(votesArray)));
        
        return this;
    }
	
	public MessageDBGetter votesLessThan(int value) {
        commands.add(new LessThanCommand("votes", new IntegerExecutor(value)));

        return this;
    }

    public MessageDBGetter votesGreaterThan(int value) {
        commands.add(new GreaterThanCommand("votes", new IntegerExecutor(value)));

        return this;
    }

    public MessageDBGetter sortByVotes() {
        sortFields.put("votes", Sort.ASCENDING);

        return this;
    }

    public MessageDBGetter sortByVotes(Sort sort) {
        sortFields.put("votes", sort);
        
        return this;
    }
	
    /**
     * isVoted takes a primitive boolean, so its equality commands never carry null.
     */
    public MessageDBGetter isVotedEqualTo(boolean isVoted) {
        commands.add(new EqualToCommand("isVoted", new BooleanExecutor(isVoted)));

        return this;
    }

    public MessageDBGetter isVotedNotEqualTo(boolean isVoted) {
        commands.add(new NotEqualToCommand("isVoted", new BooleanExecutor(isVoted)));

        return this;
    }

    public MessageDBGetter isVotedIn(Boolean[] isVotedArray) {
        commands.add(new InCommand("isVoted", new BooleanExecutor(isVotedArray)));
        
        return this;
    }

    public MessageDBGetter isVotedNotIn(Boolean[] isVotedArray) {
        commands.add(new NotInCommand("isVoted", new BooleanExecutor(isVotedArray)));
        
        return this;
    }

    public MessageDBGetter sortByIsVoted() {
        sortFields.put("isVoted", Sort.ASCENDING);

        return this;
    }

    public MessageDBGetter sortByIsVoted(Sort sort) {
        sortFields.put("isVoted", sort);
        
        return this;
    }
	
    /**
     * isReported has four filters and two sort methods, like the other boolean fields.
     */
    public MessageDBGetter isReportedEqualTo(boolean isReported) {
        commands.add(new EqualToCommand("isReported", new BooleanExecutor(isReported)));

        return this;
    }

    public MessageDBGetter isReportedNotEqualTo(boolean isReported) {
        commands.add(new NotEqualToCommand("isReported", new BooleanExecutor(isReported)));

        return this;
    }

    public MessageDBGetter isReportedIn(Boolean[] isReportedArray) {
        commands.add(new InCommand("isReported", new BooleanExecutor(isReportedArray)));
        
        return this;
    }

    public MessageDBGetter isReportedNotIn(Boolean[] isReportedArray) {
        commands.add(new NotInCommand("isReported", new BooleanExecutor(isReportedArray)));
        
        return this;
    }

    public MessageDBGetter sortByIsReported() {
        sortFields.put("isReported", Sort.ASCENDING);

        return this;
    }

    public MessageDBGetter sortByIsReported(Sort sort) {
        sortFields.put("isReported", sort);
        
        return this;
    }
	
    /**
     * tempPath is a String field like formId and follows the same pattern.
     */
    public MessageDBGetter tempPathEqualTo(String tempPath) {
        commands.add(new EqualToCommand("tempPath", new StringExecutor(tempPath)));

        return this;
    }

    public MessageDBGetter tempPathNotEqualTo(String tempPath) {
        commands.add(new NotEqualToCommand("tempPath", new StringExecutor(tempPath)));

        return this;
    }

    public MessageDBGetter tempPathIn(String[] tempPathArray) {
        commands.add(new InCommand("tempPath", new StringExecutor(tempPathArray)));
        
        return this;
    }

    public MessageDBGetter tempPathNotIn(String[] tempPathArray) {
        commands.add(new NotInCommand("tempPath", new StringExecutor(tempPathArray)));
        
        return this;
    }

    public MessageDBGetter sortByTempPath() {
        sortFields.put("tempPath", Sort.ASCENDING);

        return this;
    }

    public MessageDBGetter sortByTempPath(Sort sort) {
        sortFields.put("tempPath", sort);
        
        return this;
    }
	
    /**
     * Last field group. Like every filter method, it only records a command and touches no Realm
     * until a terminal method runs.
     */
    public MessageDBGetter hasMoreDataEqualTo(boolean hasMoreData) {
        commands.add(new EqualToCommand("hasMoreData", new BooleanExecutor(hasMoreData)));

        return this;
    }

    public MessageDBGetter hasMoreDataNotEqualTo(boolean hasMoreData) {
        commands.add(new NotEqualToCommand("hasMoreData", new BooleanExecutor(hasMoreData)));

        return this;
    }

    public MessageDBGetter hasMoreDataIn(Boolean[] hasMoreDataArray) {
        commands.add(new InCommand("hasMoreData", new BooleanExecutor(hasMoreDataArray)));
        
        return this;
    }

    public MessageDBGetter hasMoreDataNotIn(Boolean[] hasMoreDataArray) {
        commands.add(new NotInCommand("hasMoreData", new BooleanExecutor(hasMoreDataArray)));
        
        return this;
    }

    public MessageDBGetter sortByHasMoreData() {
        sortFields.put("hasMoreData", Sort.ASCENDING);

        return this;
    }

    public MessageDBGetter sortByHasMoreData(Sort sort) {
        sortFields.put("hasMoreData", sort);
        
        return this;
    }
	
    /**
     * Hands the current commands list to MessageDBSetter.with. sortFields are not passed, so
     * sortBy calls play no part in the edit.
     */
    public MessageDBSetter edit() {
        return MessageDBSetter.with(commands);
    }

    /**
     * Each call builds a new query from the given Realm and replays every command. The same
     * builder can therefore run against several Realm instances. With an empty list, the query
     * matches all MessageDB rows. The returned query belongs to that Realm's thread and must be
     * used before the Realm is closed.
     */
    public RealmQuery<MessageDB> applyCommandsToRealmQuery(Realm realm) {
        RealmQuery<MessageDB> query = realm.where(MessageDB.class);

        for (Command command : commands) {
            command.execute(query);
        }

        return query;
    }

    /**
     * Deletes every row the commands match and reports the outcome through an AsyncSubject. That
     * subject emits its last value only when it completes, so subscribers get true after
     * completion, or else just the error.
     */
    public Observable<Boolean> delete() {
        final AsyncSubject<Boolean> asyncSubject = AsyncSubject.create();

        // Async transaction on the UI thread, synchronous one otherwise
        if (Utilities.isUiThread()) {
            // On the UI thread, a Realm is opened only to start the transaction.
            // executeTransactionAsync gives the transaction body its own background Realm, which
            // is why the query is rebuilt there with applyCommandsToRealmQuery.
            Realm realm = null;

            try {
                realm = RealmLogger.getInstance();

                realm.executeTransactionAsync(new Realm.Transaction() {
                                                  @Override
                                                  public void execute(Realm realm) {
                                                      get(applyCommandsToRealmQuery(realm)).deleteAllFromRealm();
                                                      // onNext here only stores true. AsyncSubject passes
                                                      // it on when the OnSuccess callback calls
                                                      // onComplete. If the transaction fails, onError
                                                      // replaces it and subscribers see only the error.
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
                // A failure to get the Realm or to start the transaction is sent through the
                // subject, so delete() does not throw on this path.
                asyncSubject.onError(e);
            } finally {
                // The Realm used to start the transaction is released here whether or not starting
                // it worked; realm is still null if getInstance threw.
                RealmLogger.close(realm);
            }
        } else {
            // Off the UI thread, the delete goes through RealmUtil.executeTransaction with
            // RealmLogger's config. onNext and onComplete are called inside the transaction body
            // right after deleteAllFromRealm.
            RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
                @Override
                public void execute(Realm realm) throws Exception {
                    get(applyCommandsToRealmQuery(realm)).deleteAllFromRealm();
                    asyncSubject.onNext(true);
                    asyncSubject.onComplete();
                }
            });
        }

        // Returned as an Observable. On the UI thread it may complete later, from the
        // transaction's success callback.
        return asyncSubject;
    }

    /**
     * Counts matches on a short-lived Realm. sortFields are not used, since order cannot change a
     * count. Any exception yields 0 rather than being thrown, so 0 may mean either no rows or a
     * failure.
     */
    public Long count() {
        Long count = 0L;
        Realm realm = null;
        try {
            realm = RealmLogger.getInstance();

            // Returns from inside the try block; the finally block still closes the Realm before
            // the value reaches the caller.
            return count(applyCommandsToRealmQuery(realm));
        } catch (Exception e) {
            count = 0L;
        } finally {
            RealmLogger.close(realm);
        }

        return count;
    }

    private Long count(RealmQuery<MessageDB> realmQuery) {
        return realmQuery.count();
    }
    
    /**
     * Runs the query, copies the matches out with copyFromRealm, then closes the Realm. The
     * returned MessageDB objects are unmanaged: they stay readable after the close, but no longer
     * update and do not write back.
     */
    public List<MessageDB> get() {
        List<MessageDB> realmResults = Lists.newArrayList();
        Realm realm = null;

        try {
            realm = RealmLogger.getInstance();

            final RealmResults<MessageDB> results = get(applyCommandsToRealmQuery(realm));
            realmResults = Lists.newArrayList();
            // An empty result skips copyFromRealm and returns the new empty list.
            if (results.size() > 0) {
                realmResults.addAll(realm.copyFromRealm(results));
            }

        } catch (Exception e) {
            // Any exception, including one from getInstance, returns a fresh empty list; the
            // finally block still runs before that return completes.
            return Lists.newArrayList();
        } finally {
            RealmLogger.close(realm);
        }

        return realmResults;
    }
    
    /**
     * Returns live, managed results tied to the caller's Realm, sorted if any sortBy was set. They
     * stay usable only while that Realm is open and only on its thread. acceptEmpty has no effect
     * here.
     */
    public RealmResults<MessageDB> get(Realm realm) {
        return get(applyCommandsToRealmQuery(realm));
    }
    
    /**
     * Turns sortFields into the parallel arrays that RealmQuery.sort expects. A LinkedHashMap's
     * keySet and values iterate in the same order, so index i of both arrays refers to the same
     * field. For example, sortByCreated(Sort.DESCENDING).sortByUid() gives [created, uid] with
     * [DESCENDING, ASCENDING]: created descending, then uid ascending among equal created values.
     */
    private RealmResults<MessageDB> get(RealmQuery<MessageDB> realmQuery) {
        if (sortFields.size() > 0) {
            return realmQuery.sort(
                    sortFields.keySet().toArray(new String[sortFields.size()]),
                    sortFields.values().toArray(new Sort[sortFields.size()])
            ).findAll();
        } else {
            return realmQuery.findAll();
        }
    }
    
    /**
     * Gives a stream of results for the caller's Realm. Unless acceptEmpty() was called, each
     * emission also passes through RealmUtil.filterNotEmptyRealmResults before reaching
     * subscribers.
     */
    public Flowable<RealmResults<MessageDB>> getAsync(Realm realm) {
        if (acceptEmpty) {
            return getAsync(applyCommandsToRealmQuery(realm));
        } else {
            return getAsync(applyCommandsToRealmQuery(realm)).filter(RealmUtil.<MessageDB>filterNotEmptyRealmResults());
        }

    }
    
    /**
     * Chooses by thread. On the UI thread, findAllAsync runs the query in the background, and
     * asFlowable emits the results once loaded and again after each change, passed through
     * RealmUtil.filterValidRealmResults. On other threads, findAll runs at once and Flowable.just
     * emits that single result set and completes, so later changes are not seen.
     */
    private Flowable<RealmResults<MessageDB>> getAsync(RealmQuery<MessageDB> realmQuery) {
        if (sortFields.size() > 0) {
            // Realm's async queries and change streams need a thread with a Looper, so the async
            // form is used only on the UI thread.
            if (Utilities.isUiThread()) {
                return realmQuery.sort(
                        sortFields.keySet().toArray(new String[sortFields.size()]),
                        sortFields.values().toArray(new Sort[sortFields.size()])
                ).findAllAsync()
                        .asFlowable()
                        .filter(RealmUtil.<MessageDB>filterValidRealmResults());
            } else {
                // The sorted query runs when getAsync is called, before Flowable.just is built,
                // not when a subscriber arrives.
                return Flowable.just(
                        realmQuery.sort(
                                sortFields.keySet().toArray(new String[sortFields.size()]),
                                sortFields.values().toArray(new Sort[sortFields.size()])
                        ).findAll());
            }
        } else {
            // Same two thread-based paths as above, without the sort step.
            if (Utilities.isUiThread()) {
                return realmQuery.findAllAsync()
                        .asFlowable()
                        .filter(RealmUtil.<MessageDB>filterValidRealmResults());
            } else {
                return Flowable.just(realmQuery.findAll());
            }
        }
    }

}
