/*
 * Builds a Realm query over CardDB records one call at a time and then runs it. Filter methods
 * append a Command that names a field and wraps the value in a typed executor, or() appends a bare
 * OrCommand, and sortBy methods record a field and direction in an insertion-ordered map, all held
 * in this instance until a terminal method runs. The terminal methods get, count, delete and
 * getAsync open or receive a Realm and replay the commands in order onto a fresh
 * realm.where(CardDB.class) query through applyCommandsToRealmQuery. get, getAsync and delete then
 * apply the sort map before finding rows. first(), _idEqualTo and edit() instead pass the command
 * list on to a single-result getter or a setter.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.card.data.realm.CardDB;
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

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * One instance is one query under construction. It is mutable and no method clears it, so calling
 * a terminal method twice on the same instance replays the same commands, plus any appended in
 * between.
 */
public class CardDBGetter {
    /**
     * Conditions in call order. applyCommandsToRealmQuery replays them front to back, so an
     * OrCommand sits between the commands appended just before and just after its or() call. This
     * same list is handed to CardDBSingleGetter and CardDBSetter.
     */
    private final List<Command> commands;
    /**
     * Maps field name to direction in first-insertion order, and that order becomes sort priority.
     * Sorting again on a field already present changes its direction but keeps its slot. For
     * example, sortByTitle(), sortByPriority(Sort.DESCENDING), sortByTitle(Sort.DESCENDING) leaves
     * keys [title, priority] with directions [DESCENDING, DESCENDING].
     */
    private final LinkedHashMap<String, Sort> sortFields;
    /**
     * Read only by getAsync(Realm). It defaults to false, so getAsync routes emissions through
     * RealmUtil.filterNotEmptyRealmResults() unless acceptEmpty() was called first.
     */
    private boolean acceptEmpty;

    /**
     * Entry point for a chain. Each call creates a separate getter with its own empty command list
     * and sort map, so two chains never share conditions.
     */
    @Nonnull
    public static CardDBGetter with() {
        return new CardDBGetter();
    }

    /**
     * Protected, so outside this package instances come from with() or a subclass. Both
     * collections start empty, so a terminal call with no filters replays no commands and queries
     * every CardDB row.
     */
    protected CardDBGetter() {
        this.commands = Lists.newArrayList();
        this.sortFields = Maps.newLinkedHashMap();
    }

    /**
     * Does not affect get(), count() or delete(). Once set it cannot be turned off on this
     * instance, and getAsync then returns the Flowable without the RealmUtil non-empty filter.
     */
    @Nonnull
    public CardDBGetter acceptEmpty() {
        this.acceptEmpty = true;
        return this;
    }

    /**
     * Appends an OrCommand that carries no field or value, so what it joins is fixed only by
     * position. In titleEqualTo(a).or().titleEqualTo(b), it lands between the two EqualToCommands.
     */
    @Nonnull
    public CardDBGetter or() {
        commands.add(new OrCommand());
        return this;
    }

    /**
     * CardDBSingleGetter receives only the command list and not sortFields, so the recorded sort
     * is first turned into a SortCommand appended to the list. With no sortBy call, nothing is
     * appended. The SortCommand stays in this getter's list, so a later get() on the same instance
     * replays it along with the other commands.
     */
    @Nonnull
    public CardDBSingleGetter first() {
        if (!sortFields.isEmpty()) commands.add(new SortCommand(sortFields));
        return new CardDBSingleGetter(commands);
    }

    /**
     * Unlike every other EqualTo method, this one ends the chain by returning a CardDBSingleGetter
     * instead of this. Any earlier sortBy calls are not converted into a SortCommand here, as they
     * are in first(), so they do not reach the single getter.
     */
    @Nonnull
    public CardDBSingleGetter _idEqualTo(@Nullable final String _id) {
        commands.add(new EqualToCommand("_id", new StringExecutor(_id)));
        return new CardDBSingleGetter(commands);
    }

    /**
     * String fields wrap the value in a StringExecutor. The Integer, Long and Boolean fields use
     * IntegerExecutor, LongExecutor and BooleanExecutor, chosen to match the parameter type.
     */
    @Nonnull
    public CardDBGetter _idNotEqualTo(@Nullable final String _id) {
        commands.add(new NotEqualToCommand("_id", new StringExecutor(_id)));
        return this;
    }

    /**
     * Only the command object is built here. Nothing touches Realm until a terminal method calls
     * applyCommandsToRealmQuery.
     */
    @Nonnull
    public CardDBGetter _idIn(@Nullable final String[] _idArray) {
        commands.add(new InCommand("_id", new StringExecutor(_idArray)));
        return this;
    }

    /**
     * Membership filters take the array as given. An empty or null array still appends one
     * NotInCommand, and that command is replayed like any other.
     */
    @Nonnull
    public CardDBGetter _idNotIn(@Nullable final String[] _idArray) {
        commands.add(new NotInCommand("_id", new StringExecutor(_idArray)));
        return this;
    }

    /**
     * Shorthand for sortBy_id(Sort.ASCENDING), sharing the same map slot. Calling both leaves a
     * single "_id" entry holding the direction from the later call.
     */
    @Nonnull
    public CardDBGetter sortBy_id() {
        sortFields.put("_id", Sort.ASCENDING);
        return this;
    }

    @Nonnull
    public CardDBGetter sortBy_id(@Nonnull Sort sort) {
        sortFields.put("_id", sort);
        return this;
    }

    /**
     * Each call appends and never replaces. creatorIdEqualTo(x).creatorIdEqualTo(y) leaves two
     * EqualToCommands in the list, and both are replayed.
     */
    @Nonnull
    public CardDBGetter creatorIdEqualTo(@Nullable final String creatorId) {
        commands.add(new EqualToCommand("creatorId", new StringExecutor(creatorId)));
        return this;
    }

    /**
     * A NotEqualTo and an EqualTo on the same field can coexist in the list. Both are appended in
     * call order, with no conflict check.
     */
    @Nonnull
    public CardDBGetter creatorIdNotEqualTo(@Nullable final String creatorId) {
        commands.add(new NotEqualToCommand("creatorId", new StringExecutor(creatorId)));
        return this;
    }

    /**
     * Equivalent in list terms to one InCommand holding all values, not several EqualTo commands.
     * One entry is appended per call regardless of array length.
     */
    @Nonnull
    public CardDBGetter creatorIdIn(@Nullable final String[] creatorIdArray) {
        commands.add(new InCommand("creatorId", new StringExecutor(creatorIdArray)));
        return this;
    }

    @Nonnull
    public CardDBGetter creatorIdNotIn(@Nullable final String[] creatorIdArray) {
        commands.add(new NotInCommand("creatorId", new StringExecutor(creatorIdArray)));
        return this;
    }

    /**
     * A field gets its sort priority from when it was first recorded. If sortByTitle() was called
     * before this, title still outranks creatorId.
     */
    @Nonnull
    public CardDBGetter sortByCreatorId() {
        sortFields.put("creatorId", Sort.ASCENDING);
        return this;
    }

    @Nonnull
    public CardDBGetter sortByCreatorId(@Nonnull Sort sort) {
        sortFields.put("creatorId", sort);
        return this;
    }

    /**
     * Appends an EqualToCommand on "title". The field name is a string literal and must match the
     * CardDB field, since nothing here checks it against the model.
     */
    @Nonnull
    public CardDBGetter titleEqualTo(@Nullable final String title) {
        commands.add(new EqualToCommand("title", new StringExecutor(title)));
        return this;
    }

    @Nonnull
    public CardDBGetter titleNotEqualTo(@Nullable final String title) {
        commands.add(new NotEqualToCommand("title", new StringExecutor(title)));
        return this;
    }

    /**
     * With titleArray = {"a", "b"}, one InCommand holding both values is appended to the list.
     */
    @Nonnull
    public CardDBGetter titleIn(@Nullable final String[] titleArray) {
        commands.add(new InCommand("title", new StringExecutor(titleArray)));
        return this;
    }

    @Nonnull
    public CardDBGetter titleNotIn(@Nullable final String[] titleArray) {
        commands.add(new NotInCommand("title", new StringExecutor(titleArray)));
        return this;
    }

    /**
     * Repeated calls are idempotent in effect, because put on an existing key keeps the single
     * entry and its position.
     */
    @Nonnull
    public CardDBGetter sortByTitle() {
        sortFields.put("title", Sort.ASCENDING);
        return this;
    }

    @Nonnull
    public CardDBGetter sortByTitle(@Nonnull Sort sort) {
        sortFields.put("title", sort);
        return this;
    }

    /**
     * linkedCardCount is an Integer field, so this family uses IntegerExecutor. It is one of the
     * six fields that also offer LessThan and GreaterThan.
     */
    @Nonnull
    public CardDBGetter linkedCardCountEqualTo(@Nullable final Integer linkedCardCount) {
        commands.add(new EqualToCommand("linkedCardCount", new IntegerExecutor(linkedCardCount)));
        return this;
    }

    @Nonnull
    public CardDBGetter linkedCardCountNotEqualTo(@Nullable final Integer linkedCardCount) {
        commands.add(new NotEqualToCommand("linkedCardCount", new IntegerExecutor(linkedCardCount)));
        return this;
    }

    /**
     * Takes boxed Integer[] rather than int[], so individual elements as well as the array itself
     * may be null when passed to the executor.
     */
    @Nonnull
    public CardDBGetter linkedCardCountIn(@Nullable final Integer[] linkedCardCountArray) {
        commands.add(new InCommand("linkedCardCount", new IntegerExecutor(linkedCardCountArray)));
        return this;
    }

    @Nonnull
    public CardDBGetter linkedCardCountNotIn(@Nullable final Integer[] linkedCardCountArray) {
        commands.add(new NotInCommand("linkedCardCount", new IntegerExecutor(linkedCardCountArray)));
        return this;
    }

    /**
     * Range methods exist only for the Integer and Long fields: linkedCardCount, userCount,
     * priority, dueDatePriority, lockUntil and lockExpiresIn. String and Boolean fields get only
     * equality and membership filters.
     */
    @Nonnull
    public CardDBGetter linkedCardCountLessThan(@Nullable final Integer linkedCardCount) {
        commands.add(new LessThanCommand("linkedCardCount", new IntegerExecutor(linkedCardCount)));
        return this;
    }

    /**
     * Bounds are separate commands. linkedCardCountGreaterThan(2).linkedCardCountLessThan(5)
     * appends a GreaterThanCommand and then a LessThanCommand, and they are replayed in that
     * order.
     */
    @Nonnull
    public CardDBGetter linkedCardCountGreaterThan(@Nullable final Integer linkedCardCount) {
        commands.add(new GreaterThanCommand("linkedCardCount", new IntegerExecutor(linkedCardCount)));
        return this;
    }

    /**
     * Sort-only calls touch sortFields and never the command list, so they do not affect count(),
     * which reads only the commands.
     */
    @Nonnull
    public CardDBGetter sortByLinkedCardCount() {
        sortFields.put("linkedCardCount", Sort.ASCENDING);
        return this;
    }

    @Nonnull
    public CardDBGetter sortByLinkedCardCount(@Nonnull Sort sort) {
        sortFields.put("linkedCardCount", sort);
        return this;
    }

    /**
     * userCount uses the same Integer pattern as linkedCardCount: equality, membership and
     * strict-bound methods, each appending one command.
     */
    @Nonnull
    public CardDBGetter userCountEqualTo(@Nullable final Integer userCount) {
        commands.add(new EqualToCommand("userCount", new IntegerExecutor(userCount)));
        return this;
    }

    @Nonnull
    public CardDBGetter userCountNotEqualTo(@Nullable final Integer userCount) {
        commands.add(new NotEqualToCommand("userCount", new IntegerExecutor(userCount)));
        return this;
    }

    /**
     * Order within the array has no bearing on list order. The whole array goes into one
     * InCommand.
     */
    @Nonnull
    public CardDBGetter userCountIn(@Nullable final Integer[] userCountArray) {
        commands.add(new InCommand("userCount", new IntegerExecutor(userCountArray)));
        return this;
    }

    @Nonnull
    public CardDBGetter userCountNotIn(@Nullable final Integer[] userCountArray) {
        commands.add(new NotInCommand("userCount", new IntegerExecutor(userCountArray)));
        return this;
    }

    /**
     * A null bound is accepted by the signature and passed to the executor unchanged.
     */
    @Nonnull
    public CardDBGetter userCountLessThan(@Nullable final Integer userCount) {
        commands.add(new LessThanCommand("userCount", new IntegerExecutor(userCount)));
        return this;
    }

    @Nonnull
    public CardDBGetter userCountGreaterThan(@Nullable final Integer userCount) {
        commands.add(new GreaterThanCommand("userCount", new IntegerExecutor(userCount)));
        return this;
    }

    /**
     * Ascending by default. Pass Sort.DESCENDING to the overload to reverse it without losing the
     * field's slot.
     */
    @Nonnull
    public CardDBGetter sortByUserCount() {
        sortFields.put("userCount", Sort.ASCENDING);
        return this;
    }

    @Nonnull
    public CardDBGetter sortByUserCount(@Nonnull Sort sort) {
        sortFields.put("userCount", sort);
        return this;
    }

    /**
     * status is stored as a String, so values match by exact string and there is no range filter
     * for it.
     */
    @Nonnull
    public CardDBGetter statusEqualTo(@Nullable final String status) {
        commands.add(new EqualToCommand("status", new StringExecutor(status)));
        return this;
    }

    @Nonnull
    public CardDBGetter statusNotEqualTo(@Nullable final String status) {
        commands.add(new NotEqualToCommand("status", new StringExecutor(status)));
        return this;
    }

    /**
     * Typical membership use: statusIn(new String[]{"x", "y"}) appends one InCommand on "status"
     * with a two-element StringExecutor.
     */
    @Nonnull
    public CardDBGetter statusIn(@Nullable final String[] statusArray) {
        commands.add(new InCommand("status", new StringExecutor(statusArray)));
        return this;
    }

    /**
     * NotIn is the complement counterpart on the same field. Combining it with statusIn appends
     * two independent commands.
     */
    @Nonnull
    public CardDBGetter statusNotIn(@Nullable final String[] statusArray) {
        commands.add(new NotInCommand("status", new StringExecutor(statusArray)));
        return this;
    }

    /**
     * Records the "status" sort slot. Sort direction and priority are applied only at get,
     * getAsync or delete time, not here.
     */
    @Nonnull
    public CardDBGetter sortByStatus() {
        sortFields.put("status", Sort.ASCENDING);
        return this;
    }

    @Nonnull
    public CardDBGetter sortByStatus(@Nonnull Sort sort) {
        sortFields.put("status", sort);
        return this;
    }

    /**
     * priority is an Integer field and takes a nullable boxed value, unlike dueDatePriority
     * further down, which takes a primitive int.
     */
    @Nonnull
    public CardDBGetter priorityEqualTo(@Nullable final Integer priority) {
        commands.add(new EqualToCommand("priority", new IntegerExecutor(priority)));
        return this;
    }

    @Nonnull
    public CardDBGetter priorityNotEqualTo(@Nullable final Integer priority) {
        commands.add(new NotEqualToCommand("priority", new IntegerExecutor(priority)));
        return this;
    }

    /**
     * Appends an InCommand on "priority" wrapping the boxed array in an IntegerExecutor.
     */
    @Nonnull
    public CardDBGetter priorityIn(@Nullable final Integer[] priorityArray) {
        commands.add(new InCommand("priority", new IntegerExecutor(priorityArray)));
        return this;
    }

    @Nonnull
    public CardDBGetter priorityNotIn(@Nullable final Integer[] priorityArray) {
        commands.add(new NotInCommand("priority", new IntegerExecutor(priorityArray)));
        return this;
    }

    /**
     * Strict-looking bound on "priority". The comparison itself is carried out by LessThanCommand
     * when the commands are replayed.
     */
    @Nonnull
    public CardDBGetter priorityLessThan(@Nullable final Integer priority) {
        commands.add(new LessThanCommand("priority", new IntegerExecutor(priority)));
        return this;
    }

    /**
     * For priorities above 3, call priorityGreaterThan(3). This appends a single
     * GreaterThanCommand whose executor holds 3.
     */
    @Nonnull
    public CardDBGetter priorityGreaterThan(@Nullable final Integer priority) {
        commands.add(new GreaterThanCommand("priority", new IntegerExecutor(priority)));
        return this;
    }

    /**
     * Priority of this sort key among others comes from insertion order. Call it before other
     * sortBy methods to make it the primary key.
     */
    @Nonnull
    public CardDBGetter sortByPriority() {
        sortFields.put("priority", Sort.ASCENDING);
        return this;
    }

    @Nonnull
    public CardDBGetter sortByPriority(@Nonnull Sort sort) {
        sortFields.put("priority", sort);
        return this;
    }

    /**
     * readableText filters compare whole strings. This class offers no substring or pattern
     * matching.
     */
    @Nonnull
    public CardDBGetter readableTextEqualTo(@Nullable final String readableText) {
        commands.add(new EqualToCommand("readableText", new StringExecutor(readableText)));
        return this;
    }

    @Nonnull
    public CardDBGetter readableTextNotEqualTo(@Nullable final String readableText) {
        commands.add(new NotEqualToCommand("readableText", new StringExecutor(readableText)));
        return this;
    }

    /**
     * Membership on readableText. Each array element is a full value to match.
     */
    @Nonnull
    public CardDBGetter readableTextIn(@Nullable final String[] readableTextArray) {
        commands.add(new InCommand("readableText", new StringExecutor(readableTextArray)));
        return this;
    }

    @Nonnull
    public CardDBGetter readableTextNotIn(@Nullable final String[] readableTextArray) {
        commands.add(new NotInCommand("readableText", new StringExecutor(readableTextArray)));
        return this;
    }

    /**
     * Sorting on a text field uses whatever string ordering Realm applies. Nothing here adjusts
     * case or locale.
     */
    @Nonnull
    public CardDBGetter sortByReadableText() {
        sortFields.put("readableText", Sort.ASCENDING);
        return this;
    }

    @Nonnull
    public CardDBGetter sortByReadableText(@Nonnull Sort sort) {
        sortFields.put("readableText", sort);
        return this;
    }

    /**
     * dueDate is a String field here, so only equality and membership filters exist. There is no
     * date-range method for it.
     */
    @Nonnull
    public CardDBGetter dueDateEqualTo(@Nullable final String dueDate) {
        commands.add(new EqualToCommand("dueDate", new StringExecutor(dueDate)));
        return this;
    }

    @Nonnull
    public CardDBGetter dueDateNotEqualTo(@Nullable final String dueDate) {
        commands.add(new NotEqualToCommand("dueDate", new StringExecutor(dueDate)));
        return this;
    }

    /**
     * Matches any of several exact dueDate strings held in one InCommand.
     */
    @Nonnull
    public CardDBGetter dueDateIn(@Nullable final String[] dueDateArray) {
        commands.add(new InCommand("dueDate", new StringExecutor(dueDateArray)));
        return this;
    }

    @Nonnull
    public CardDBGetter dueDateNotIn(@Nullable final String[] dueDateArray) {
        commands.add(new NotInCommand("dueDate", new StringExecutor(dueDateArray)));
        return this;
    }

    /**
     * Ordering follows the stored strings, not a parsed date, because the field is a String.
     */
    @Nonnull
    public CardDBGetter sortByDueDate() {
        sortFields.put("dueDate", Sort.ASCENDING);
        return this;
    }

    @Nonnull
    public CardDBGetter sortByDueDate(@Nonnull Sort sort) {
        sortFields.put("dueDate", sort);
        return this;
    }

    /**
     * threadId, groupId, commentGroupId and commentThreadId all follow the same String pattern:
     * EqualTo, NotEqualTo, In, NotIn and two sortBy forms.
     */
    @Nonnull
    public CardDBGetter threadIdEqualTo(@Nullable final String threadId) {
        commands.add(new EqualToCommand("threadId", new StringExecutor(threadId)));
        return this;
    }

    @Nonnull
    public CardDBGetter threadIdNotEqualTo(@Nullable final String threadId) {
        commands.add(new NotEqualToCommand("threadId", new StringExecutor(threadId)));
        return this;
    }

    /**
     * Appends an InCommand on "threadId". A single-element array behaves as one membership
     * command, not as an EqualToCommand.
     */
    @Nonnull
    public CardDBGetter threadIdIn(@Nullable final String[] threadIdArray) {
        commands.add(new InCommand("threadId", new StringExecutor(threadIdArray)));
        return this;
    }

    @Nonnull
    public CardDBGetter threadIdNotIn(@Nullable final String[] threadIdArray) {
        commands.add(new NotInCommand("threadId", new StringExecutor(threadIdArray)));
        return this;
    }

    /**
     * Adds the "threadId" slot to sortFields with ascending direction if absent. If present, it
     * resets the direction to ascending.
     */
    @Nonnull
    public CardDBGetter sortByThreadId() {
        sortFields.put("threadId", Sort.ASCENDING);
        return this;
    }

    @Nonnull
    public CardDBGetter sortByThreadId(@Nonnull Sort sort) {
        sortFields.put("threadId", sort);
        return this;
    }

    /**
     * Appends an EqualToCommand on "groupId" with a StringExecutor wrapping the possibly null
     * value.
     */
    @Nonnull
    public CardDBGetter groupIdEqualTo(@Nullable final String groupId) {
        commands.add(new EqualToCommand("groupId", new StringExecutor(groupId)));
        return this;
    }

    @Nonnull
    public CardDBGetter groupIdNotEqualTo(@Nullable final String groupId) {
        commands.add(new NotEqualToCommand("groupId", new StringExecutor(groupId)));
        return this;
    }

    /**
     * The groupId membership filter appends one command per call, whatever the array size.
     */
    @Nonnull
    public CardDBGetter groupIdIn(@Nullable final String[] groupIdArray) {
        commands.add(new InCommand("groupId", new StringExecutor(groupIdArray)));
        return this;
    }

    @Nonnull
    public CardDBGetter groupIdNotIn(@Nullable final String[] groupIdArray) {
        commands.add(new NotInCommand("groupId", new StringExecutor(groupIdArray)));
        return this;
    }

    /**
     * Records "groupId" as a sort key. Use the Sort overload for a descending order.
     */
    @Nonnull
    public CardDBGetter sortByGroupId() {
        sortFields.put("groupId", Sort.ASCENDING);
        return this;
    }

    @Nonnull
    public CardDBGetter sortByGroupId(@Nonnull Sort sort) {
        sortFields.put("groupId", sort);
        return this;
    }

    /**
     * Appends an EqualToCommand on "commentGroupId". Chain or() before the next filter to make it
     * an alternative rather than an additional condition.
     */
    @Nonnull
    public CardDBGetter commentGroupIdEqualTo(@Nullable final String commentGroupId) {
        commands.add(new EqualToCommand("commentGroupId", new StringExecutor(commentGroupId)));
        return this;
    }

    @Nonnull
    public CardDBGetter commentGroupIdNotEqualTo(@Nullable final String commentGroupId) {
        commands.add(new NotEqualToCommand("commentGroupId", new StringExecutor(commentGroupId)));
        return this;
    }

    /**
     * Appends an InCommand on "commentGroupId".
     */
    @Nonnull
    public CardDBGetter commentGroupIdIn(@Nullable final String[] commentGroupIdArray) {
        commands.add(new InCommand("commentGroupId", new StringExecutor(commentGroupIdArray)));
        return this;
    }

    @Nonnull
    public CardDBGetter commentGroupIdNotIn(@Nullable final String[] commentGroupIdArray) {
        commands.add(new NotInCommand("commentGroupId", new StringExecutor(commentGroupIdArray)));
        return this;
    }

    /**
     * Adds "commentGroupId" to the ordered sort keys.
     */
    @Nonnull
    public CardDBGetter sortByCommentGroupId() {
        sortFields.put("commentGroupId", Sort.ASCENDING);
        return this;
    }

    @Nonnull
    public CardDBGetter sortByCommentGroupId(@Nonnull Sort sort) {
        sortFields.put("commentGroupId", sort);
        return this;
    }

    /**
     * Appends an EqualToCommand on "commentThreadId".
     */
    @Nonnull
    public CardDBGetter commentThreadIdEqualTo(@Nullable final String commentThreadId) {
        commands.add(new EqualToCommand("commentThreadId", new StringExecutor(commentThreadId)));
        return this;
    }

    @Nonnull
    public CardDBGetter commentThreadIdNotEqualTo(@Nullable final String commentThreadId) {
        commands.add(new NotEqualToCommand("commentThreadId", new StringExecutor(commentThreadId)));
        return this;
    }

    /**
     * Appends an InCommand on "commentThreadId".
     */
    @Nonnull
    public CardDBGetter commentThreadIdIn(@Nullable final String[] commentThreadIdArray) {
        commands.add(new InCommand("commentThreadId", new StringExecutor(commentThreadIdArray)));
        return this;
    }

    @Nonnull
    public CardDBGetter commentThreadIdNotIn(@Nullable final String[] commentThreadIdArray) {
        commands.add(new NotInCommand("commentThreadId", new StringExecutor(commentThreadIdArray)));
        return this;
    }

    /**
     * Adds "commentThreadId" to the ordered sort keys.
     */
    @Nonnull
    public CardDBGetter sortByCommentThreadId() {
        sortFields.put("commentThreadId", Sort.ASCENDING);
        return this;
    }

    @Nonnull
    public CardDBGetter sortByCommentThreadId(@Nonnull Sort sort) {
        sortFields.put("commentThreadId", sort);
        return this;
    }

    /**
     * Boolean fields wrap a nullable Boolean in a BooleanExecutor. Passing null appends a command
     * whose executor holds null, rather than skipping the filter.
     */
    @Nonnull
    public CardDBGetter deletedEqualTo(@Nullable final Boolean deleted) {
        commands.add(new EqualToCommand("deleted", new BooleanExecutor(deleted)));
        return this;
    }

    @Nonnull
    public CardDBGetter deletedNotEqualTo(@Nullable final Boolean deleted) {
        commands.add(new NotEqualToCommand("deleted", new BooleanExecutor(deleted)));
        return this;
    }

    /**
     * For a Boolean field, deletedIn(new Boolean[]{true, false}) covers both non-null values in a
     * single InCommand.
     */
    @Nonnull
    public CardDBGetter deletedIn(@Nullable final Boolean[] deletedArray) {
        commands.add(new InCommand("deleted", new BooleanExecutor(deletedArray)));
        return this;
    }

    @Nonnull
    public CardDBGetter deletedNotIn(@Nullable final Boolean[] deletedArray) {
        commands.add(new NotInCommand("deleted", new BooleanExecutor(deletedArray)));
        return this;
    }

    /**
     * Records "deleted" as a sort key. Booleans sort like any other Realm field by the Sort
     * direction stored here.
     */
    @Nonnull
    public CardDBGetter sortByDeleted() {
        sortFields.put("deleted", Sort.ASCENDING);
        return this;
    }

    @Nonnull
    public CardDBGetter sortByDeleted(@Nonnull Sort sort) {
        sortFields.put("deleted", sort);
        return this;
    }

    /**
     * Appends an EqualToCommand on "hasComment" with a BooleanExecutor.
     */
    @Nonnull
    public CardDBGetter hasCommentEqualTo(@Nullable final Boolean hasComment) {
        commands.add(new EqualToCommand("hasComment", new BooleanExecutor(hasComment)));
        return this;
    }

    @Nonnull
    public CardDBGetter hasCommentNotEqualTo(@Nullable final Boolean hasComment) {
        commands.add(new NotEqualToCommand("hasComment", new BooleanExecutor(hasComment)));
        return this;
    }

    /**
     * Appends an InCommand on "hasComment".
     */
    @Nonnull
    public CardDBGetter hasCommentIn(@Nullable final Boolean[] hasCommentArray) {
        commands.add(new InCommand("hasComment", new BooleanExecutor(hasCommentArray)));
        return this;
    }

    @Nonnull
    public CardDBGetter hasCommentNotIn(@Nullable final Boolean[] hasCommentArray) {
        commands.add(new NotInCommand("hasComment", new BooleanExecutor(hasCommentArray)));
        return this;
    }

    /**
     * Adds "hasComment" to the ordered sort keys.
     */
    @Nonnull
    public CardDBGetter sortByHasComment() {
        sortFields.put("hasComment", Sort.ASCENDING);
        return this;
    }

    @Nonnull
    public CardDBGetter sortByHasComment(@Nonnull Sort sort) {
        sortFields.put("hasComment", sort);
        return this;
    }

    /**
     * createdAt is a String field like dueDate, so only exact equality and membership filters are
     * offered.
     */
    @Nonnull
    public CardDBGetter createdAtEqualTo(@Nullable final String createdAt) {
        commands.add(new EqualToCommand("createdAt", new StringExecutor(createdAt)));
        return this;
    }

    @Nonnull
    public CardDBGetter createdAtNotEqualTo(@Nullable final String createdAt) {
        commands.add(new NotEqualToCommand("createdAt", new StringExecutor(createdAt)));
        return this;
    }

    /**
     * Appends an InCommand on "createdAt" matching any of the given strings exactly.
     */
    @Nonnull
    public CardDBGetter createdAtIn(@Nullable final String[] createdAtArray) {
        commands.add(new InCommand("createdAt", new StringExecutor(createdAtArray)));
        return this;
    }

    @Nonnull
    public CardDBGetter createdAtNotIn(@Nullable final String[] createdAtArray) {
        commands.add(new NotInCommand("createdAt", new StringExecutor(createdAtArray)));
        return this;
    }

    /**
     * Orders by the stored createdAt strings. Chronological order follows only if their format
     * sorts that way as text.
     */
    @Nonnull
    public CardDBGetter sortByCreatedAt() {
        sortFields.put("createdAt", Sort.ASCENDING);
        return this;
    }

    @Nonnull
    public CardDBGetter sortByCreatedAt(@Nonnull Sort sort) {
        sortFields.put("createdAt", sort);
        return this;
    }

    /**
     * Appends an EqualToCommand on the String field "lastActivity".
     */
    @Nonnull
    public CardDBGetter lastActivityEqualTo(@Nullable final String lastActivity) {
        commands.add(new EqualToCommand("lastActivity", new StringExecutor(lastActivity)));
        return this;
    }

    @Nonnull
    public CardDBGetter lastActivityNotEqualTo(@Nullable final String lastActivity) {
        commands.add(new NotEqualToCommand("lastActivity", new StringExecutor(lastActivity)));
        return this;
    }

    /**
     * Appends an InCommand on "lastActivity".
     */
    @Nonnull
    public CardDBGetter lastActivityIn(@Nullable final String[] lastActivityArray) {
        commands.add(new InCommand("lastActivity", new StringExecutor(lastActivityArray)));
        return this;
    }

    @Nonnull
    public CardDBGetter lastActivityNotIn(@Nullable final String[] lastActivityArray) {
        commands.add(new NotInCommand("lastActivity", new StringExecutor(lastActivityArray)));
        return this;
    }

    /**
     * Adds "lastActivity" to the ordered sort keys.
     */
    @Nonnull
    public CardDBGetter sortByLastActivity() {
        sortFields.put("lastActivity", Sort.ASCENDING);
        return this;
    }

    @Nonnull
    public CardDBGetter sortByLastActivity(@Nonnull Sort sort) {
        sortFields.put("lastActivity", sort);
        return this;
    }

    /**
     * Appends an EqualToCommand on the String field "updatedAt".
     */
    @Nonnull
    public CardDBGetter updatedAtEqualTo(@Nullable final String updatedAt) {
        commands.add(new EqualToCommand("updatedAt", new StringExecutor(updatedAt)));
        return this;
    }

    @Nonnull
    public CardDBGetter updatedAtNotEqualTo(@Nullable final String updatedAt) {
        commands.add(new NotEqualToCommand("updatedAt", new StringExecutor(updatedAt)));
        return this;
    }

    /**
     * Appends an InCommand on "updatedAt".
     */
    @Nonnull
    public CardDBGetter updatedAtIn(@Nullable final String[] updatedAtArray) {
        commands.add(new InCommand("updatedAt", new StringExecutor(updatedAtArray)));
        return this;
    }

    @Nonnull
    public CardDBGetter updatedAtNotIn(@Nullable final String[] updatedAtArray) {
        commands.add(new NotInCommand("updatedAt", new StringExecutor(updatedAtArray)));
        return this;
    }

    /**
     * Adds "updatedAt" to the ordered sort keys.
     */
    @Nonnull
    public CardDBGetter sortByUpdatedAt() {
        sortFields.put("updatedAt", Sort.ASCENDING);
        return this;
    }

    @Nonnull
    public CardDBGetter sortByUpdatedAt(@Nonnull Sort sort) {
        sortFields.put("updatedAt", sort);
        return this;
    }

    /**
     * Appends an EqualToCommand on the String field "completedDate".
     */
    @Nonnull
    public CardDBGetter completedDateEqualTo(@Nullable final String completedDate) {
        commands.add(new EqualToCommand("completedDate", new StringExecutor(completedDate)));
        return this;
    }

    @Nonnull
    public CardDBGetter completedDateNotEqualTo(@Nullable final String completedDate) {
        commands.add(new NotEqualToCommand("completedDate", new StringExecutor(completedDate)));
        return this;
    }

    /**
     * Appends an InCommand on "completedDate".
     */
    @Nonnull
    public CardDBGetter completedDateIn(@Nullable final String[] completedDateArray) {
        commands.add(new InCommand("completedDate", new StringExecutor(completedDateArray)));
        return this;
    }

    @Nonnull
    public CardDBGetter completedDateNotIn(@Nullable final String[] completedDateArray) {
        commands.add(new NotInCommand("completedDate", new StringExecutor(completedDateArray)));
        return this;
    }

    /**
     * Adds "completedDate" to the ordered sort keys.
     */
    @Nonnull
    public CardDBGetter sortByCompletedDate() {
        sortFields.put("completedDate", Sort.ASCENDING);
        return this;
    }

    @Nonnull
    public CardDBGetter sortByCompletedDate(@Nonnull Sort sort) {
        sortFields.put("completedDate", sort);
        return this;
    }

    /**
     * Appends an EqualToCommand on the Boolean field "isFavorited".
     */
    @Nonnull
    public CardDBGetter isFavoritedEqualTo(@Nullable final Boolean isFavorited) {
        commands.add(new EqualToCommand("isFavorited", new BooleanExecutor(isFavorited)));
        return this;
    }

    @Nonnull
    public CardDBGetter isFavoritedNotEqualTo(@Nullable final Boolean isFavorited) {
        commands.add(new NotEqualToCommand("isFavorited", new BooleanExecutor(isFavorited)));
        return this;
    }

    /**
     * Appends an InCommand on "isFavorited".
     */
    @Nonnull
    public CardDBGetter isFavoritedIn(@Nullable final Boolean[] isFavoritedArray) {
        commands.add(new InCommand("isFavorited", new BooleanExecutor(isFavoritedArray)));
        return this;
    }

    @Nonnull
    public CardDBGetter isFavoritedNotIn(@Nullable final Boolean[] isFavoritedArray) {
        commands.add(new NotInCommand("isFavorited", new BooleanExecutor(isFavoritedArray)));
        return this;
    }

    /**
     * Adds "isFavorited" to the ordered sort keys.
     */
    @Nonnull
    public CardDBGetter sortByIsFavorited() {
        sortFields.put("isFavorited", Sort.ASCENDING);
        return this;
    }

    @Nonnull
    public CardDBGetter sortByIsFavorited(@Nonnull Sort sort) {
        sortFields.put("isFavorited", sort);
        return this;
    }

    /**
     * Appends an EqualToCommand on the Boolean field "isArchived". Pair it with
     * isArchivedNotEqualTo only through or(), or the two commands are both replayed.
     */
    @Nonnull
    public CardDBGetter isArchivedEqualTo(@Nullable final Boolean isArchived) {
        commands.add(new EqualToCommand("isArchived", new BooleanExecutor(isArchived)));
        return this;
    }

    @Nonnull
    public CardDBGetter isArchivedNotEqualTo(@Nullable final Boolean isArchived) {
        commands.add(new NotEqualToCommand("isArchived", new BooleanExecutor(isArchived)));
        return this;
    }

    /**
     * Appends an InCommand on "isArchived".
     */
    @Nonnull
    public CardDBGetter isArchivedIn(@Nullable final Boolean[] isArchivedArray) {
        commands.add(new InCommand("isArchived", new BooleanExecutor(isArchivedArray)));
        return this;
    }

    @Nonnull
    public CardDBGetter isArchivedNotIn(@Nullable final Boolean[] isArchivedArray) {
        commands.add(new NotInCommand("isArchived", new BooleanExecutor(isArchivedArray)));
        return this;
    }

    /**
     * Adds "isArchived" to the ordered sort keys.
     */
    @Nonnull
    public CardDBGetter sortByIsArchived() {
        sortFields.put("isArchived", Sort.ASCENDING);
        return this;
    }

    @Nonnull
    public CardDBGetter sortByIsArchived(@Nonnull Sort sort) {
        sortFields.put("isArchived", sort);
        return this;
    }

    /**
     * Appends an EqualToCommand on the String field "role".
     */
    @Nonnull
    public CardDBGetter roleEqualTo(@Nullable final String role) {
        commands.add(new EqualToCommand("role", new StringExecutor(role)));
        return this;
    }

    @Nonnull
    public CardDBGetter roleNotEqualTo(@Nullable final String role) {
        commands.add(new NotEqualToCommand("role", new StringExecutor(role)));
        return this;
    }

    /**
     * Appends an InCommand on "role".
     */
    @Nonnull
    public CardDBGetter roleIn(@Nullable final String[] roleArray) {
        commands.add(new InCommand("role", new StringExecutor(roleArray)));
        return this;
    }

    @Nonnull
    public CardDBGetter roleNotIn(@Nullable final String[] roleArray) {
        commands.add(new NotInCommand("role", new StringExecutor(roleArray)));
        return this;
    }

    /**
     * Adds "role" to the ordered sort keys.
     */
    @Nonnull
    public CardDBGetter sortByRole() {
        sortFields.put("role", Sort.ASCENDING);
        return this;
    }

    @Nonnull
    public CardDBGetter sortByRole(@Nonnull Sort sort) {
        sortFields.put("role", sort);
        return this;
    }

    /**
     * Takes a primitive int, so unlike the other single-value filters it cannot receive null. The
     * value is passed to IntegerExecutor as given.
     */
    @Nonnull
    public CardDBGetter dueDatePriorityEqualTo(int dueDatePriority) {
        commands.add(new EqualToCommand("dueDatePriority", new IntegerExecutor(dueDatePriority)));
        return this;
    }

    @Nonnull
    public CardDBGetter dueDatePriorityNotEqualTo(int dueDatePriority) {
        commands.add(new NotEqualToCommand("dueDatePriority", new IntegerExecutor(dueDatePriority)));
        return this;
    }

    /**
     * The membership forms of dueDatePriority still take a nullable Integer[], unlike the
     * int-based single-value forms.
     */
    @Nonnull
    public CardDBGetter dueDatePriorityIn(@Nullable final Integer[] dueDatePriorityArray) {
        commands.add(new InCommand("dueDatePriority", new IntegerExecutor(dueDatePriorityArray)));
        return this;
    }

    @Nonnull
    public CardDBGetter dueDatePriorityNotIn(@Nullable final Integer[] dueDatePriorityArray) {
        commands.add(new NotInCommand("dueDatePriority", new IntegerExecutor(dueDatePriorityArray)));
        return this;
    }

    /**
     * Primitive bound. dueDatePriorityLessThan(0) appends a LessThanCommand whose executor holds
     * 0.
     */
    @Nonnull
    public CardDBGetter dueDatePriorityLessThan(int dueDatePriority) {
        commands.add(new LessThanCommand("dueDatePriority", new IntegerExecutor(dueDatePriority)));
        return this;
    }

    /**
     * Primitive bound like LessThan. Combining the two gives a window, for example GreaterThan(1)
     * then LessThan(4).
     */
    @Nonnull
    public CardDBGetter dueDatePriorityGreaterThan(int dueDatePriority) {
        commands.add(new GreaterThanCommand("dueDatePriority", new IntegerExecutor(dueDatePriority)));
        return this;
    }

    /**
     * Adds "dueDatePriority" to the ordered sort keys.
     */
    @Nonnull
    public CardDBGetter sortByDueDatePriority() {
        sortFields.put("dueDatePriority", Sort.ASCENDING);
        return this;
    }

    @Nonnull
    public CardDBGetter sortByDueDatePriority(@Nonnull Sort sort) {
        sortFields.put("dueDatePriority", sort);
        return this;
    }

    /**
     * lockUntil and lockExpiresIn are Long fields using LongExecutor, with the same six filter
     * forms as the Integer fields.
     */
    @Nonnull
    public CardDBGetter lockUntilEqualTo(@Nullable final Long lockUntil) {
        commands.add(new EqualToCommand("lockUntil", new LongExecutor(lockUntil)));
        return this;
    }

    @Nonnull
    public CardDBGetter lockUntilNotEqualTo(@Nullable final Long lockUntil) {
        commands.add(new NotEqualToCommand("lockUntil", new LongExecutor(lockUntil)));
        return this;
    }

    /**
     * Takes boxed Long[] and appends one InCommand on "lockUntil".
     */
    @Nonnull
    public CardDBGetter lockUntilIn(@Nullable final Long[] lockUntilArray) {
        commands.add(new InCommand("lockUntil", new LongExecutor(lockUntilArray)));
        return this;
    }

    @Nonnull
    public CardDBGetter lockUntilNotIn(@Nullable final Long[] lockUntilArray) {
        commands.add(new NotInCommand("lockUntil", new LongExecutor(lockUntilArray)));
        return this;
    }

    /**
     * Appends a LessThanCommand on "lockUntil". Null is accepted by the signature and passed
     * through to the executor.
     */
    @Nonnull
    public CardDBGetter lockUntilLessThan(@Nullable final Long lockUntil) {
        commands.add(new LessThanCommand("lockUntil", new LongExecutor(lockUntil)));
        return this;
    }

    /**
     * Appends a GreaterThanCommand on "lockUntil".
     */
    @Nonnull
    public CardDBGetter lockUntilGreaterThan(@Nullable final Long lockUntil) {
        commands.add(new GreaterThanCommand("lockUntil", new LongExecutor(lockUntil)));
        return this;
    }

    /**
     * Adds "lockUntil" to the ordered sort keys.
     */
    @Nonnull
    public CardDBGetter sortByLockUntil() {
        sortFields.put("lockUntil", Sort.ASCENDING);
        return this;
    }

    @Nonnull
    public CardDBGetter sortByLockUntil(@Nonnull Sort sort) {
        sortFields.put("lockUntil", sort);
        return this;
    }

    /**
     * Appends an EqualToCommand on the Long field "lockExpiresIn".
     */
    @Nonnull
    public CardDBGetter lockExpiresInEqualTo(@Nullable final Long lockExpiresIn) {
        commands.add(new EqualToCommand("lockExpiresIn", new LongExecutor(lockExpiresIn)));
        return this;
    }

    @Nonnull
    public CardDBGetter lockExpiresInNotEqualTo(@Nullable final Long lockExpiresIn) {
        commands.add(new NotEqualToCommand("lockExpiresIn", new LongExecutor(lockExpiresIn)));
        return this;
    }

    /**
     * Appends an InCommand on "lockExpiresIn".
     */
    @Nonnull
    public CardDBGetter lockExpiresInIn(@Nullable final Long[] lockExpiresInArray) {
        commands.add(new InCommand("lockExpiresIn", new LongExecutor(lockExpiresInArray)));
        return this;
    }

    @Nonnull
    public CardDBGetter lockExpiresInNotIn(@Nullable final Long[] lockExpiresInArray) {
        commands.add(new NotInCommand("lockExpiresIn", new LongExecutor(lockExpiresInArray)));
        return this;
    }

    /**
     * Appends a LessThanCommand on "lockExpiresIn".
     */
    @Nonnull
    public CardDBGetter lockExpiresInLessThan(@Nullable final Long lockExpiresIn) {
        commands.add(new LessThanCommand("lockExpiresIn", new LongExecutor(lockExpiresIn)));
        return this;
    }

    /**
     * Appends a GreaterThanCommand on "lockExpiresIn".
     */
    @Nonnull
    public CardDBGetter lockExpiresInGreaterThan(@Nullable final Long lockExpiresIn) {
        commands.add(new GreaterThanCommand("lockExpiresIn", new LongExecutor(lockExpiresIn)));
        return this;
    }

    /**
     * Adds "lockExpiresIn" to the ordered sort keys.
     */
    @Nonnull
    public CardDBGetter sortByLockExpiresIn() {
        sortFields.put("lockExpiresIn", Sort.ASCENDING);
        return this;
    }

    @Nonnull
    public CardDBGetter sortByLockExpiresIn(@Nonnull Sort sort) {
        sortFields.put("lockExpiresIn", sort);
        return this;
    }

    /**
     * Appends an EqualToCommand on the String field "currentEditorUserId".
     */
    @Nonnull
    public CardDBGetter currentEditorUserIdEqualTo(@Nullable final String currentEditorUserId) {
        commands.add(new EqualToCommand("currentEditorUserId", new StringExecutor(currentEditorUserId)));
        return this;
    }

    @Nonnull
    public CardDBGetter currentEditorUserIdNotEqualTo(@Nullable final String currentEditorUserId) {
        commands.add(new NotEqualToCommand("currentEditorUserId", new StringExecutor(currentEditorUserId)));
        return this;
    }

    /**
     * Appends an InCommand on "currentEditorUserId".
     */
    @Nonnull
    public CardDBGetter currentEditorUserIdIn(@Nullable final String[] currentEditorUserIdArray) {
        commands.add(new InCommand("currentEditorUserId", new StringExecutor(currentEditorUserIdArray)));
        return this;
    }

    @Nonnull
    public CardDBGetter currentEditorUserIdNotIn(@Nullable final String[] currentEditorUserIdArray) {
        commands.add(new NotInCommand("currentEditorUserId", new StringExecutor(currentEditorUserIdArray)));
        return this;
    }

    /**
     * Adds "currentEditorUserId" to the ordered sort keys.
     */
    @Nonnull
    public CardDBGetter sortByCurrentEditorUserId() {
        sortFields.put("currentEditorUserId", Sort.ASCENDING);
        return this;
    }

    @Nonnull
    public CardDBGetter sortByCurrentEditorUserId(@Nonnull Sort sort) {
        sortFields.put("currentEditorUserId", sort);
        return this;
    }

    /**
     * Appends an EqualToCommand on the String field "currentEditorDeviceId".
     */
    @Nonnull
    public CardDBGetter currentEditorDeviceIdEqualTo(@Nullable final String currentEditorDeviceId) {
        commands.add(new EqualToCommand("currentEditorDeviceId", new StringExecutor(currentEditorDeviceId)));
        return this;
    }

    @Nonnull
    public CardDBGetter currentEditorDeviceIdNotEqualTo(@Nullable final String currentEditorDeviceId) {
        commands.add(new NotEqualToCommand("currentEditorDeviceId", new StringExecutor(currentEditorDeviceId)));
        return this;
    }

    /**
     * Appends an InCommand on "currentEditorDeviceId".
     */
    @Nonnull
    public CardDBGetter currentEditorDeviceIdIn(@Nullable final String[] currentEditorDeviceIdArray) {
        commands.add(new InCommand("currentEditorDeviceId", new StringExecutor(currentEditorDeviceIdArray)));
        return this;
    }

    @Nonnull
    public CardDBGetter currentEditorDeviceIdNotIn(@Nullable final String[] currentEditorDeviceIdArray) {
        commands.add(new NotInCommand("currentEditorDeviceId", new StringExecutor(currentEditorDeviceIdArray)));
        return this;
    }

    /**
     * Adds "currentEditorDeviceId" to the ordered sort keys.
     */
    @Nonnull
    public CardDBGetter sortByCurrentEditorDeviceId() {
        sortFields.put("currentEditorDeviceId", Sort.ASCENDING);
        return this;
    }

    @Nonnull
    public CardDBGetter sortByCurrentEditorDeviceId(@Nonnull Sort sort) {
        sortFields.put("currentEditorDeviceId", sort);
        return this;
    }

    /**
     * Appends an EqualToCommand on the Boolean field "isRead".
     */
    @Nonnull
    public CardDBGetter isReadEqualTo(@Nullable final Boolean isRead) {
        commands.add(new EqualToCommand("isRead", new BooleanExecutor(isRead)));
        return this;
    }

    @Nonnull
    public CardDBGetter isReadNotEqualTo(@Nullable final Boolean isRead) {
        commands.add(new NotEqualToCommand("isRead", new BooleanExecutor(isRead)));
        return this;
    }

    /**
     * Appends an InCommand on "isRead".
     */
    @Nonnull
    public CardDBGetter isReadIn(@Nullable final Boolean[] isReadArray) {
        commands.add(new InCommand("isRead", new BooleanExecutor(isReadArray)));
        return this;
    }

    @Nonnull
    public CardDBGetter isReadNotIn(@Nullable final Boolean[] isReadArray) {
        commands.add(new NotInCommand("isRead", new BooleanExecutor(isReadArray)));
        return this;
    }

    /**
     * Adds "isRead" to the ordered sort keys.
     */
    @Nonnull
    public CardDBGetter sortByIsRead() {
        sortFields.put("isRead", Sort.ASCENDING);
        return this;
    }

    @Nonnull
    public CardDBGetter sortByIsRead(@Nonnull Sort sort) {
        sortFields.put("isRead", sort);
        return this;
    }

    /**
     * Appends an EqualToCommand on the Boolean field "isCommentRead".
     */
    @Nonnull
    public CardDBGetter isCommentReadEqualTo(@Nullable final Boolean isCommentRead) {
        commands.add(new EqualToCommand("isCommentRead", new BooleanExecutor(isCommentRead)));
        return this;
    }

    @Nonnull
    public CardDBGetter isCommentReadNotEqualTo(@Nullable final Boolean isCommentRead) {
        commands.add(new NotEqualToCommand("isCommentRead", new BooleanExecutor(isCommentRead)));
        return this;
    }

    /**
     * Appends an InCommand on "isCommentRead".
     */
    @Nonnull
    public CardDBGetter isCommentReadIn(@Nullable final Boolean[] isCommentReadArray) {
        commands.add(new InCommand("isCommentRead", new BooleanExecutor(isCommentReadArray)));
        return this;
    }

    @Nonnull
    public CardDBGetter isCommentReadNotIn(@Nullable final Boolean[] isCommentReadArray) {
        commands.add(new NotInCommand("isCommentRead", new BooleanExecutor(isCommentReadArray)));
        return this;
    }

    /**
     * Adds "isCommentRead" to the ordered sort keys.
     */
    @Nonnull
    public CardDBGetter sortByIsCommentRead() {
        sortFields.put("isCommentRead", Sort.ASCENDING);
        return this;
    }

    @Nonnull
    public CardDBGetter sortByIsCommentRead(@Nonnull Sort sort) {
        sortFields.put("isCommentRead", sort);
        return this;
    }

    /**
     * Appends an EqualToCommand on the String field "creatorName".
     */
    @Nonnull
    public CardDBGetter creatorNameEqualTo(@Nullable final String creatorName) {
        commands.add(new EqualToCommand("creatorName", new StringExecutor(creatorName)));
        return this;
    }

    @Nonnull
    public CardDBGetter creatorNameNotEqualTo(@Nullable final String creatorName) {
        commands.add(new NotEqualToCommand("creatorName", new StringExecutor(creatorName)));
        return this;
    }

    /**
     * Appends an InCommand on "creatorName".
     */
    @Nonnull
    public CardDBGetter creatorNameIn(@Nullable final String[] creatorNameArray) {
        commands.add(new InCommand("creatorName", new StringExecutor(creatorNameArray)));
        return this;
    }

    @Nonnull
    public CardDBGetter creatorNameNotIn(@Nullable final String[] creatorNameArray) {
        commands.add(new NotInCommand("creatorName", new StringExecutor(creatorNameArray)));
        return this;
    }

    /**
     * Adds "creatorName" to the ordered sort keys.
     */
    @Nonnull
    public CardDBGetter sortByCreatorName() {
        sortFields.put("creatorName", Sort.ASCENDING);
        return this;
    }

    @Nonnull
    public CardDBGetter sortByCreatorName(@Nonnull Sort sort) {
        sortFields.put("creatorName", sort);
        return this;
    }

    /**
     * Appends an EqualToCommand on the Boolean field "isLocal".
     */
    @Nonnull
    public CardDBGetter isLocalEqualTo(@Nullable final Boolean isLocal) {
        commands.add(new EqualToCommand("isLocal", new BooleanExecutor(isLocal)));
        return this;
    }

    @Nonnull
    public CardDBGetter isLocalNotEqualTo(@Nullable final Boolean isLocal) {
        commands.add(new NotEqualToCommand("isLocal", new BooleanExecutor(isLocal)));
        return this;
    }

    /**
     * Appends an InCommand on "isLocal".
     */
    @Nonnull
    public CardDBGetter isLocalIn(@Nullable final Boolean[] isLocalArray) {
        commands.add(new InCommand("isLocal", new BooleanExecutor(isLocalArray)));
        return this;
    }

    @Nonnull
    public CardDBGetter isLocalNotIn(@Nullable final Boolean[] isLocalArray) {
        commands.add(new NotInCommand("isLocal", new BooleanExecutor(isLocalArray)));
        return this;
    }

    /**
     * Adds "isLocal" to the ordered sort keys.
     */
    @Nonnull
    public CardDBGetter sortByIsLocal() {
        sortFields.put("isLocal", Sort.ASCENDING);
        return this;
    }

    @Nonnull
    public CardDBGetter sortByIsLocal(@Nonnull Sort sort) {
        sortFields.put("isLocal", sort);
        return this;
    }

    /**
     * Appends an EqualToCommand on the Boolean field "isFirstPinned".
     */
    @Nonnull
    public CardDBGetter isFirstPinnedEqualTo(@Nullable final Boolean isFirstPinned) {
        commands.add(new EqualToCommand("isFirstPinned", new BooleanExecutor(isFirstPinned)));
        return this;
    }

    @Nonnull
    public CardDBGetter isFirstPinnedNotEqualTo(@Nullable final Boolean isFirstPinned) {
        commands.add(new NotEqualToCommand("isFirstPinned", new BooleanExecutor(isFirstPinned)));
        return this;
    }

    /**
     * Appends an InCommand on "isFirstPinned".
     */
    @Nonnull
    public CardDBGetter isFirstPinnedIn(@Nullable final Boolean[] isFirstPinnedArray) {
        commands.add(new InCommand("isFirstPinned", new BooleanExecutor(isFirstPinnedArray)));
        return this;
    }

    @Nonnull
    public CardDBGetter isFirstPinnedNotIn(@Nullable final Boolean[] isFirstPinnedArray) {
        commands.add(new NotInCommand("isFirstPinned", new BooleanExecutor(isFirstPinnedArray)));
        return this;
    }

    /**
     * Adds "isFirstPinned" to the ordered sort keys.
     */
    @Nonnull
    public CardDBGetter sortByIsFirstPinned() {
        sortFields.put("isFirstPinned", Sort.ASCENDING);
        return this;
    }

    @Nonnull
    public CardDBGetter sortByIsFirstPinned(@Nonnull Sort sort) {
        sortFields.put("isFirstPinned", sort);
        return this;
    }

    /**
     * Appends an EqualToCommand on the Boolean field "isLastPinned".
     */
    @Nonnull
    public CardDBGetter isLastPinnedEqualTo(@Nullable final Boolean isLastPinned) {
        commands.add(new EqualToCommand("isLastPinned", new BooleanExecutor(isLastPinned)));
        return this;
    }

    @Nonnull
    public CardDBGetter isLastPinnedNotEqualTo(@Nullable final Boolean isLastPinned) {
        commands.add(new NotEqualToCommand("isLastPinned", new BooleanExecutor(isLastPinned)));
        return this;
    }

    /**
     * Appends an InCommand on "isLastPinned".
     */
    @Nonnull
    public CardDBGetter isLastPinnedIn(@Nullable final Boolean[] isLastPinnedArray) {
        commands.add(new InCommand("isLastPinned", new BooleanExecutor(isLastPinnedArray)));
        return this;
    }

    @Nonnull
    public CardDBGetter isLastPinnedNotIn(@Nullable final Boolean[] isLastPinnedArray) {
        commands.add(new NotInCommand("isLastPinned", new BooleanExecutor(isLastPinnedArray)));
        return this;
    }

    /**
     * Adds "isLastPinned" to the ordered sort keys.
     */
    @Nonnull
    public CardDBGetter sortByIsLastPinned() {
        sortFields.put("isLastPinned", Sort.ASCENDING);
        return this;
    }

    @Nonnull
    public CardDBGetter sortByIsLastPinned(@Nonnull Sort sort) {
        sortFields.put("isLastPinned", sort);
        return this;
    }

    /**
     * Appends an EqualToCommand on the Boolean field "isSelected".
     */
    @Nonnull
    public CardDBGetter isSelectedEqualTo(@Nullable final Boolean isSelected) {
        commands.add(new EqualToCommand("isSelected", new BooleanExecutor(isSelected)));
        return this;
    }

    @Nonnull
    public CardDBGetter isSelectedNotEqualTo(@Nullable final Boolean isSelected) {
        commands.add(new NotEqualToCommand("isSelected", new BooleanExecutor(isSelected)));
        return this;
    }

    /**
     * Appends an InCommand on "isSelected".
     */
    @Nonnull
    public CardDBGetter isSelectedIn(@Nullable final Boolean[] isSelectedArray) {
        commands.add(new InCommand("isSelected", new BooleanExecutor(isSelectedArray)));
        return this;
    }

    @Nonnull
    public CardDBGetter isSelectedNotIn(@Nullable final Boolean[] isSelectedArray) {
        commands.add(new NotInCommand("isSelected", new BooleanExecutor(isSelectedArray)));
        return this;
    }

    /**
     * Adds "isSelected" to the ordered sort keys.
     */
    @Nonnull
    public CardDBGetter sortByIsSelected() {
        sortFields.put("isSelected", Sort.ASCENDING);
        return this;
    }

    @Nonnull
    public CardDBGetter sortByIsSelected(@Nonnull Sort sort) {
        sortFields.put("isSelected", sort);
        return this;
    }

    /**
     * Only the command list goes to CardDBSetter.with. sortFields and acceptEmpty do not travel
     * with it, so sortBy calls made before edit() reach the setter only if first() already turned
     * them into a SortCommand.
     */
    @Nonnull
    public CardDBSetter edit() {
        return CardDBSetter.with(commands);
    }

    /**
     * Starts a fresh query from realm.where on every call, so delete can rebuild it on the Realm
     * handed to its transaction without reusing an older query. Commands are applied in list
     * order. sortFields are not applied here, since the private get and getAsync overloads do that
     * afterwards. The returned query belongs to the given Realm and is usable only on that Realm's
     * thread while it is open.
     */
    public RealmQuery<CardDB> applyCommandsToRealmQuery(@Nonnull Realm realm) {
        RealmQuery<CardDB> realmQuery = realm.where(CardDB.class);

        // Each command mutates the same query object in place, which is why list order matters for
        // or().
        for (Command command : commands) {
            command.execute(realmQuery);
        }

        return realmQuery;
    }

    /**
     * Returns an AsyncSubject, which gives subscribers only the last onNext value and only after
     * onComplete, including subscribers that arrive late. On error, subscribers receive the error
     * alone. The branch is chosen by Utilities.isUiThread().
     */
    @Nonnull
    public Observable<Boolean> delete() {
        final AsyncSubject asyncSubject = AsyncSubject.create();

        // On the UI thread, the write is queued with executeTransactionAsync so it does not block
        // this thread. The method returns before the delete has happened.
        if (Utilities.isUiThread()) {

            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                // The transaction receives its own Realm parameter, which shadows the outer
                // variable. The query is rebuilt on that instance because Realm objects and
                // queries are confined to the thread that created them.
                realm.executeTransactionAsync(
                        new Realm.Transaction() {
                            @Override
                            public void execute(@Nonnull Realm realm) {
                                final RealmResults<CardDB> results = get(applyCommandsToRealmQuery(realm));
                                results.deleteAllFromRealm();
                                // This runs inside the transaction before the commit. The
                                // AsyncSubject holds the value back until onSuccess calls
                                // onComplete, and if Realm reports failure through onError the
                                // value is dropped.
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
                            public void onError(@Nonnull Throwable error) {
                                asyncSubject.onError(error);
                            }
                        }
                );
            } catch (Exception e) {
                // Catches failures in opening the Realm or scheduling the transaction, and reports
                // them through the subject rather than throwing to the caller.
                asyncSubject.onError(e);
            } finally {
                // realm is still null here when getInstance threw, and RealmLogger.close receives
                // that null.
                RealmLogger.close(realm);
            }

        } else {

            // The query is rebuilt inside the transaction on the Realm opened here, so it always
            // runs against the instance that owns the write.
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                // executeTransaction runs the block on this thread and returns once the write
                // ends, so this branch returns a subject that has already terminated.
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@Nonnull Realm realm) {
                        RealmResults<CardDB> results = get(applyCommandsToRealmQuery(realm));
                        // If nothing matches, the results are empty and nothing is deleted, yet
                        // the method still reports true.
                        results.deleteAllFromRealm();
                    }
                });
                // Both events are emitted only after the commit; a failed or cancelled commit
                // throws and is delivered as an error instead.
                asyncSubject.onNext(true);
                asyncSubject.onComplete();
            } catch (Exception e) {
                // A failure inside the transaction propagates out of executeTransaction and lands
                // here, so the subject ends with the error and no value.
                asyncSubject.onError(e);
            } finally {
                // Realm is closed after the transaction has finished, because executeTransaction
                // is synchronous here.
                RealmLogger.close(realm);
            }

        }

        return asyncSubject;
    }

    /**
     * Opens and closes its own Realm. sortFields play no part, since only the number of matching
     * rows is needed.
     */
    @Nullable
    public Long count() {
        // The result is 0 when nothing matches, and null when opening the Realm or running the
        // query throws.
        Long count = 0L;

        Realm realm = null;
        try {
            realm = RealmLogger.getInstance();
            // Realm's count() returns a primitive long, which the private overload boxes to Long.
            count = count(applyCommandsToRealmQuery(realm));
        } catch (Exception e) {
            count = null;
        } finally {
            // The Realm is closed whether the count succeeded or not, and the boxed result does
            // not depend on it.
            RealmLogger.close(realm);
        }
        return count;
    }

    /**
     * Separated only so the query's count is boxed at one place. It does not catch exceptions; the
     * public count() does.
     */
    @Nonnull
    private Long count(@Nonnull RealmQuery<CardDB> realmQuery) {
        return realmQuery.count();
    }

    /**
     * Returns detached copies. copyFromRealm builds unmanaged objects that stay readable after the
     * Realm is closed in the finally block, which managed RealmResults would not. Any exception
     * yields an empty list, so callers cannot tell a failure from no matches.
     */
    @Nonnull
    public List<CardDB> get() {

        RealmResults<CardDB> results = null;
        List<CardDB> list = null;

        Realm realm = null;

        try {
            realm = RealmLogger.getInstance();
            // Goes through the private get overload, so sortFields are applied and the copied list
            // keeps the sorted order.
            results = get(applyCommandsToRealmQuery(realm));
            list = Lists.newArrayList();
            // Skips copyFromRealm when nothing matched, because the list is already an empty
            // ArrayList.
            if (results.size() > 0) {
                list.addAll(realm.copyFromRealm(results));
            }
        } catch (Exception e) {
            // Replaces any partly filled list, so a failure always returns an empty list and never
            // null.
            list = Lists.newArrayList();
        } finally {
            RealmLogger.close(realm);
        }

        return list;
    }

    /**
     * Returns live managed results bound to the caller's Realm. Nothing here closes it, so the
     * caller keeps that Realm open for as long as the results are read.
     */
    @Nonnull
    public RealmResults<CardDB> get(Realm realm) {
        return get(applyCommandsToRealmQuery(realm));
    }

    /**
     * Applies sortFields in one sort call. A LinkedHashMap's keySet and values iterate in the same
     * insertion order, so index i of both arrays pairs a field with its direction. For example,
     * {priority: DESCENDING, title: ASCENDING} sorts by priority first and breaks ties by title.
     */
    @Nonnull
    private RealmResults<CardDB> get(@Nonnull RealmQuery<CardDB> realmQuery) {

        if (sortFields.size() > 0) {
            return realmQuery.sort(
                    sortFields.keySet().toArray(new String[sortFields.size()]),
                    sortFields.values().toArray(new Sort[sortFields.size()])
            ).findAll();
        }

        // With no sortBy calls, rows come back in Realm's default order, and findAll runs
        // synchronously on the calling thread.
        return realmQuery.findAll();
    }

    /**
     * The caller's Realm must stay open while the Flowable is subscribed, because on the UI thread
     * it emits live results tied to that Realm.
     */
    @Nonnull
    public Flowable<RealmResults<CardDB>> getAsync(Realm realm) {
        // Returns every emission, including result sets with no rows, unfiltered by
        // RealmUtil.filterNotEmptyRealmResults().
        if (acceptEmpty) {
            return getAsync(applyCommandsToRealmQuery(realm));
        }
        return getAsync(applyCommandsToRealmQuery(realm))
                .filter(RealmUtil.<CardDB>filterNotEmptyRealmResults());
    }

    /**
     * Produces two kinds of Flowable. On the UI thread, findAllAsync().asFlowable() emits again
     * whenever the results change and does not complete on its own. Off it, Flowable.just emits
     * one snapshot and completes.
     */
    @Nonnull
    private Flowable<RealmResults<CardDB>> getAsync(@Nonnull RealmQuery<CardDB> realmQuery) {

        if (sortFields.size() > 0) {
            // If we are on UIThread, then we use RealmQuery.findAllAsync
            // otherwise we need to execute RealmQuery.findAll in the current thread.
            if (Utilities.isUiThread()) {
                // Each UI-thread emission first passes RealmUtil.filterValidRealmResults(), and
                // getAsync(Realm) may then add the non-empty filter on top.
                return realmQuery.sort(
                        sortFields.keySet().toArray(new String[sortFields.size()]),
                        sortFields.values().toArray(new Sort[sortFields.size()])
                ).findAllAsync().<RealmResults<CardDB>>asFlowable()
                        .filter(RealmUtil.<CardDB>filterValidRealmResults());
            }
            // Flowable.just takes an already computed value, so findAll runs when getAsync is
            // called rather than on subscription, and the query cost falls on the calling thread.
            return Flowable.just(realmQuery.sort(
                    sortFields.keySet().toArray(new String[sortFields.size()]),
                    sortFields.values().toArray(new Sort[sortFields.size()])
            ).findAll());
        }

        // If we are on UIThread, then we use RealmQuery.findAllAsync
        // otherwise we need to execute RealmQuery.findAll in the current thread.
        if (Utilities.isUiThread()) {
            // The unsorted UI-thread case wraps the same filterValidRealmResults() predicate as
            // the sorted one.
            return realmQuery.findAllAsync().<RealmResults<CardDB>>asFlowable()
                    .filter(RealmUtil.<CardDB>filterValidRealmResults());
        }
        // The unsorted off-UI-thread case emits a single result set evaluated immediately, like
        // the sorted branch above.
        return Flowable.just(realmQuery.findAll());
    }
}
