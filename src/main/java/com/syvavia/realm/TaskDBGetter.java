/*
 * Builds a query over stored TaskDB records in the Realm database by collecting filter commands
 * and sort fields through chained calls, then runs it in one of several ways. Each filter method
 * appends a Command that names one field and wraps its value in a typed executor, and each sort
 * method records a field and a direction in an ordered map. applyCommandsToRealmQuery replays the
 * commands in the order they were added against a fresh RealmQuery. The get, count, delete and
 * getAsync methods build on that query, and get and getAsync apply the sort map when fetching.
 * first(), _idEqualTo and edit() hand the same command list to a single-result getter or a setter
 * instead, and all state lives on the builder instance, so each call after with() adds to what
 * earlier calls set.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.TaskDB;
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
 * Every filter and sort method returns this so conditions can be stacked; only first(),
 * _idEqualTo, edit() and the query methods at the end return something else.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class TaskDBGetter {

    // Read only by getAsync(Realm) and false by default, so asynchronous results pass through
    // RealmUtil.filterNotEmptyRealmResults() until acceptEmpty() is called; the get, count and
    // delete paths never look at it.
    private boolean acceptEmpty;

    // Filter steps in call order; applyCommandsToRealmQuery executes them in exactly this order,
    // so the position of an OrCommand relative to its neighbours matters. The list object itself
    // is passed to TaskDBSingleGetter and TaskDBSetter.
    private final List<Command> commands = Lists.newArrayList();

    // Maps a field name to its direction; as a LinkedHashMap it keeps the order in which fields
    // were first added, and that order becomes the sort priority. Putting an existing key again
    // changes its direction but not its place: sortByStatus(), then
    // sortByCreatedAt(Sort.DESCENDING), then sortByStatus(Sort.DESCENDING) gives keys [status,
    // createdAt] with directions [DESCENDING, DESCENDING].
    private final LinkedHashMap<String, Sort> sortFields = Maps.newLinkedHashMap();


    // Protected, so instances come from with() or from a subclass.
    protected TaskDBGetter() {
    }

    // Each call starts a fresh builder with an empty command list, no sort fields and acceptEmpty
    // false.
    public static TaskDBGetter with() {
        return new TaskDBGetter();
    }

    // Lets getAsync(Realm) pass every emission through without the not-empty filter; it has no
    // effect on get, count, delete or first().
    public TaskDBGetter acceptEmpty() {
        this.acceptEmpty = true;
        return this;
    }

    // Adds an OrCommand at the current position in the list, between the commands added before and
    // after this call; it carries no field or value of its own.
    public TaskDBGetter or() {
        this.commands.add(new OrCommand());
        return this;
    }


    // Passes this builder's command list, with its sort fields, to a single-result getter.
    // acceptEmpty is not passed along.
    public TaskDBSingleGetter first() {
        // The SortCommand is appended after every filter already in the list, so when the commands
        // are replayed the sort step runs last; with no sort fields nothing is added. Each call to
        // first() appends another SortCommand to this builder's list.
        if (!sortFields.isEmpty()) commands.add(new SortCommand(sortFields));
        return new TaskDBSingleGetter(commands);
    }


    // Unlike the other _id filters this ends the chain and returns a TaskDBSingleGetter over the
    // same list. No SortCommand is added here, so sort fields set before this call are not part of
    // what the single getter receives.
    public TaskDBSingleGetter _idEqualTo(String _id) {
        this.commands.add(new EqualToCommand("_id", new StringExecutor(_id)));
        return new TaskDBSingleGetter(commands);
    }

    // Adds a not-equal condition that is combined with the other commands in list order, then
    // returns this to continue the chain.
    public TaskDBGetter _idNotEqualTo(String _id) {
        this.commands.add(new NotEqualToCommand("_id", new StringExecutor(_id)));
        return this;
    }

    // Matches when _id is one of the array's values; the array goes straight into a StringExecutor
    // with no check here for null or empty.
    public TaskDBGetter _idIn(String[] _idArray) {
        this.commands.add(new InCommand("_id", new StringExecutor(_idArray)));
        return this;
    }

    // Inverse of _idIn: excludes records whose _id appears in the array.
    public TaskDBGetter _idNotIn(String[] _idArray) {
        this.commands.add(new NotInCommand("_id", new StringExecutor(_idArray)));
        return this;
    }

    // The no-argument sort methods all default to Sort.ASCENDING. This only records the field in
    // sortFields, which takes effect when first(), get or getAsync reads the map.
    public TaskDBGetter sortBy_id() {
        this.sortFields.put("_id", Sort.ASCENDING);
        return this;
    }

    // A later call for the same field overwrites the direction stored by an earlier one and keeps
    // the field's original place in the sort order.
    public TaskDBGetter sortBy_id(Sort sort) {
        this.sortFields.put("_id", sort);
        return this;
    }


    // String fields such as networkId get equal, not-equal, in and not-in filters but no less-than
    // or greater-than; those exist only for the int and long fields.
    public TaskDBGetter networkIdEqualTo(String networkId) {
        this.commands.add(new EqualToCommand("networkId", new StringExecutor(networkId)));
        return this;
    }

    public TaskDBGetter networkIdNotEqualTo(String networkId) {
        this.commands.add(new NotEqualToCommand("networkId", new StringExecutor(networkId)));
        return this;
    }

    public TaskDBGetter networkIdIn(String[] networkIdArray) {
        this.commands.add(new InCommand("networkId", new StringExecutor(networkIdArray)));
        return this;
    }

    public TaskDBGetter networkIdNotIn(String[] networkIdArray) {
        this.commands.add(new NotInCommand("networkId", new StringExecutor(networkIdArray)));
        return this;
    }

    public TaskDBGetter sortByNetworkId() {
        this.sortFields.put("networkId", Sort.ASCENDING);
        return this;
    }

    public TaskDBGetter sortByNetworkId(Sort sort) {
        this.sortFields.put("networkId", sort);
        return this;
    }


    // Each call appends a new command even when one for ownerId already exists, so two
    // ownerIdEqualTo calls with different values both stay in the list instead of the second
    // replacing the first.
    public TaskDBGetter ownerIdEqualTo(String ownerId) {
        this.commands.add(new EqualToCommand("ownerId", new StringExecutor(ownerId)));
        return this;
    }

    public TaskDBGetter ownerIdNotEqualTo(String ownerId) {
        this.commands.add(new NotEqualToCommand("ownerId", new StringExecutor(ownerId)));
        return this;
    }

    // Several ids passed here produce one InCommand holding all of them, not one command per id.
    public TaskDBGetter ownerIdIn(String[] ownerIdArray) {
        this.commands.add(new InCommand("ownerId", new StringExecutor(ownerIdArray)));
        return this;
    }

    public TaskDBGetter ownerIdNotIn(String[] ownerIdArray) {
        this.commands.add(new NotInCommand("ownerId", new StringExecutor(ownerIdArray)));
        return this;
    }

    public TaskDBGetter sortByOwnerId() {
        this.sortFields.put("ownerId", Sort.ASCENDING);
        return this;
    }

    public TaskDBGetter sortByOwnerId(Sort sort) {
        this.sortFields.put("ownerId", sort);
        return this;
    }


    // The threadId value is passed into the StringExecutor unchanged, with no null check in this
    // class.
    public TaskDBGetter threadIdEqualTo(String threadId) {
        this.commands.add(new EqualToCommand("threadId", new StringExecutor(threadId)));
        return this;
    }

    public TaskDBGetter threadIdNotEqualTo(String threadId) {
        this.commands.add(new NotEqualToCommand("threadId", new StringExecutor(threadId)));
        return this;
    }

    public TaskDBGetter threadIdIn(String[] threadIdArray) {
        this.commands.add(new InCommand("threadId", new StringExecutor(threadIdArray)));
        return this;
    }

    public TaskDBGetter threadIdNotIn(String[] threadIdArray) {
        this.commands.add(new NotInCommand("threadId", new StringExecutor(threadIdArray)));
        return this;
    }

    public TaskDBGetter sortByThreadId() {
        this.sortFields.put("threadId", Sort.ASCENDING);
        return this;
    }

    public TaskDBGetter sortByThreadId(Sort sort) {
        this.sortFields.put("threadId", sort);
        return this;
    }


    public TaskDBGetter groupIdEqualTo(String groupId) {
        this.commands.add(new EqualToCommand("groupId", new StringExecutor(groupId)));
        return this;
    }

    public TaskDBGetter groupIdNotEqualTo(String groupId) {
        this.commands.add(new NotEqualToCommand("groupId", new StringExecutor(groupId)));
        return this;
    }

    public TaskDBGetter groupIdIn(String[] groupIdArray) {
        this.commands.add(new InCommand("groupId", new StringExecutor(groupIdArray)));
        return this;
    }

    public TaskDBGetter groupIdNotIn(String[] groupIdArray) {
        this.commands.add(new NotInCommand("groupId", new StringExecutor(groupIdArray)));
        return this;
    }

    // Sort fields are independent of filters: sorting by groupId does not need a groupId filter,
    // and among sort fields the order is that of their first sortBy call.
    public TaskDBGetter sortByGroupId() {
        this.sortFields.put("groupId", Sort.ASCENDING);
        return this;
    }

    public TaskDBGetter sortByGroupId(Sort sort) {
        this.sortFields.put("groupId", sort);
        return this;
    }


    // status is compared as a String through StringExecutor; this class passes the value exactly
    // as given, with no trimming or case change.
    public TaskDBGetter statusEqualTo(String status) {
        this.commands.add(new EqualToCommand("status", new StringExecutor(status)));
        return this;
    }

    public TaskDBGetter statusNotEqualTo(String status) {
        this.commands.add(new NotEqualToCommand("status", new StringExecutor(status)));
        return this;
    }

    public TaskDBGetter statusIn(String[] statusArray) {
        this.commands.add(new InCommand("status", new StringExecutor(statusArray)));
        return this;
    }

    public TaskDBGetter statusNotIn(String[] statusArray) {
        this.commands.add(new NotInCommand("status", new StringExecutor(statusArray)));
        return this;
    }

    public TaskDBGetter sortByStatus() {
        this.sortFields.put("status", Sort.ASCENDING);
        return this;
    }

    public TaskDBGetter sortByStatus(Sort sort) {
        this.sortFields.put("status", sort);
        return this;
    }


    // Boolean fields take a primitive boolean for single comparisons and a boxed Boolean[] for in
    // and not-in, and each form is wrapped in BooleanExecutor.
    public TaskDBGetter isDoneEqualTo(boolean isDone) {
        this.commands.add(new EqualToCommand("isDone", new BooleanExecutor(isDone)));
        return this;
    }

    public TaskDBGetter isDoneNotEqualTo(boolean isDone) {
        this.commands.add(new NotEqualToCommand("isDone", new BooleanExecutor(isDone)));
        return this;
    }

    public TaskDBGetter isDoneIn(Boolean[] isDoneArray) {
        this.commands.add(new InCommand("isDone", new BooleanExecutor(isDoneArray)));
        return this;
    }

    public TaskDBGetter isDoneNotIn(Boolean[] isDoneArray) {
        this.commands.add(new NotInCommand("isDone", new BooleanExecutor(isDoneArray)));
        return this;
    }

    public TaskDBGetter sortByIsDone() {
        this.sortFields.put("isDone", Sort.ASCENDING);
        return this;
    }

    public TaskDBGetter sortByIsDone(Sort sort) {
        this.sortFields.put("isDone", sort);
        return this;
    }


    // Each filter builds its own executor at call time, so the String value is fixed when this
    // method runs; reassigning the caller's variable afterwards does not change the query.
    public TaskDBGetter taskTitleEqualTo(String taskTitle) {
        this.commands.add(new EqualToCommand("taskTitle", new StringExecutor(taskTitle)));
        return this;
    }

    public TaskDBGetter taskTitleNotEqualTo(String taskTitle) {
        this.commands.add(new NotEqualToCommand("taskTitle", new StringExecutor(taskTitle)));
        return this;
    }

    public TaskDBGetter taskTitleIn(String[] taskTitleArray) {
        this.commands.add(new InCommand("taskTitle", new StringExecutor(taskTitleArray)));
        return this;
    }

    public TaskDBGetter taskTitleNotIn(String[] taskTitleArray) {
        this.commands.add(new NotInCommand("taskTitle", new StringExecutor(taskTitleArray)));
        return this;
    }

    public TaskDBGetter sortByTaskTitle() {
        this.sortFields.put("taskTitle", Sort.ASCENDING);
        return this;
    }

    public TaskDBGetter sortByTaskTitle(Sort sort) {
        this.sortFields.put("taskTitle", sort);
        return this;
    }


    public TaskDBGetter taskDescriptionEqualTo(String taskDescription) {
        this.commands.add(new EqualToCommand("taskDescription", new StringExecutor(taskDescription)));
        return this;
    }

    public TaskDBGetter taskDescriptionNotEqualTo(String taskDescription) {
        this.commands.add(new NotEqualToCommand("taskDescription", new StringExecutor(taskDescription)));
        return this;
    }

    public TaskDBGetter taskDescriptionIn(String[] taskDescriptionArray) {
        this.commands.add(new InCommand("taskDescription", new StringExecutor(taskDescriptionArray)));
        return this;
    }

    public TaskDBGetter taskDescriptionNotIn(String[] taskDescriptionArray) {
        this.commands.add(new NotInCommand("taskDescription", new StringExecutor(taskDescriptionArray)));
        return this;
    }

    public TaskDBGetter sortByTaskDescription() {
        this.sortFields.put("taskDescription", Sort.ASCENDING);
        return this;
    }

    public TaskDBGetter sortByTaskDescription(Sort sort) {
        this.sortFields.put("taskDescription", sort);
        return this;
    }


    // Long fields wrap values in LongExecutor and, unlike the String and boolean fields, also get
    // less-than and greater-than filters.
    public TaskDBGetter createdAtEqualTo(long createdAt) {
        this.commands.add(new EqualToCommand("createdAt", new LongExecutor(createdAt)));
        return this;
    }

    public TaskDBGetter createdAtNotEqualTo(long createdAt) {
        this.commands.add(new NotEqualToCommand("createdAt", new LongExecutor(createdAt)));
        return this;
    }

    public TaskDBGetter createdAtIn(Long[] createdAtArray) {
        this.commands.add(new InCommand("createdAt", new LongExecutor(createdAtArray)));
        return this;
    }

    public TaskDBGetter createdAtNotIn(Long[] createdAtArray) {
        this.commands.add(new NotInCommand("createdAt", new LongExecutor(createdAtArray)));
        return this;
    }

    // Chaining createdAtGreaterThan(10) and then createdAtLessThan(20) adds two separate commands,
    // replayed in that order against the same query.
    public TaskDBGetter createdAtLessThan(long createdAt) {
        this.commands.add(new LessThanCommand("createdAt", new LongExecutor(createdAt)));
        return this;
    }

    public TaskDBGetter createdAtGreaterThan(long createdAt) {
        this.commands.add(new GreaterThanCommand("createdAt", new LongExecutor(createdAt)));
        return this;
    }

    public TaskDBGetter sortByCreatedAt() {
        this.sortFields.put("createdAt", Sort.ASCENDING);
        return this;
    }

    public TaskDBGetter sortByCreatedAt(Sort sort) {
        this.sortFields.put("createdAt", sort);
        return this;
    }


    // Same shape as the createdAt group: single comparisons take a primitive long, so a null
    // cannot be passed to updatedAtEqualTo, while the in forms take a boxed array.
    public TaskDBGetter updatedAtEqualTo(long updatedAt) {
        this.commands.add(new EqualToCommand("updatedAt", new LongExecutor(updatedAt)));
        return this;
    }

    public TaskDBGetter updatedAtNotEqualTo(long updatedAt) {
        this.commands.add(new NotEqualToCommand("updatedAt", new LongExecutor(updatedAt)));
        return this;
    }

    // Takes Long[], so a long[] held elsewhere has to be boxed element by element before it is
    // passed in.
    public TaskDBGetter updatedAtIn(Long[] updatedAtArray) {
        this.commands.add(new InCommand("updatedAt", new LongExecutor(updatedAtArray)));
        return this;
    }

    public TaskDBGetter updatedAtNotIn(Long[] updatedAtArray) {
        this.commands.add(new NotInCommand("updatedAt", new LongExecutor(updatedAtArray)));
        return this;
    }

    public TaskDBGetter updatedAtLessThan(long updatedAt) {
        this.commands.add(new LessThanCommand("updatedAt", new LongExecutor(updatedAt)));
        return this;
    }

    public TaskDBGetter updatedAtGreaterThan(long updatedAt) {
        this.commands.add(new GreaterThanCommand("updatedAt", new LongExecutor(updatedAt)));
        return this;
    }

    public TaskDBGetter sortByUpdatedAt() {
        this.sortFields.put("updatedAt", Sort.ASCENDING);
        return this;
    }

    public TaskDBGetter sortByUpdatedAt(Sort sort) {
        this.sortFields.put("updatedAt", sort);
        return this;
    }


    public TaskDBGetter dueDatesEqualTo(long dueDates) {
        this.commands.add(new EqualToCommand("dueDates", new LongExecutor(dueDates)));
        return this;
    }

    public TaskDBGetter dueDatesNotEqualTo(long dueDates) {
        this.commands.add(new NotEqualToCommand("dueDates", new LongExecutor(dueDates)));
        return this;
    }

    public TaskDBGetter dueDatesIn(Long[] dueDatesArray) {
        this.commands.add(new InCommand("dueDates", new LongExecutor(dueDatesArray)));
        return this;
    }

    public TaskDBGetter dueDatesNotIn(Long[] dueDatesArray) {
        this.commands.add(new NotInCommand("dueDates", new LongExecutor(dueDatesArray)));
        return this;
    }

    // Takes a primitive long; paired with dueDatesGreaterThan it bounds dueDates from both sides,
    // each bound kept as its own command in list order.
    public TaskDBGetter dueDatesLessThan(long dueDates) {
        this.commands.add(new LessThanCommand("dueDates", new LongExecutor(dueDates)));
        return this;
    }

    public TaskDBGetter dueDatesGreaterThan(long dueDates) {
        this.commands.add(new GreaterThanCommand("dueDates", new LongExecutor(dueDates)));
        return this;
    }

    public TaskDBGetter sortByDueDates() {
        this.sortFields.put("dueDates", Sort.ASCENDING);
        return this;
    }

    public TaskDBGetter sortByDueDates(Sort sort) {
        this.sortFields.put("dueDates", sort);
        return this;
    }


    // lastActivity follows the long pattern of six filters and two sort methods, each filter
    // wrapping its value in LongExecutor.
    public TaskDBGetter lastActivityEqualTo(long lastActivity) {
        this.commands.add(new EqualToCommand("lastActivity", new LongExecutor(lastActivity)));
        return this;
    }

    public TaskDBGetter lastActivityNotEqualTo(long lastActivity) {
        this.commands.add(new NotEqualToCommand("lastActivity", new LongExecutor(lastActivity)));
        return this;
    }

    public TaskDBGetter lastActivityIn(Long[] lastActivityArray) {
        this.commands.add(new InCommand("lastActivity", new LongExecutor(lastActivityArray)));
        return this;
    }

    public TaskDBGetter lastActivityNotIn(Long[] lastActivityArray) {
        this.commands.add(new NotInCommand("lastActivity", new LongExecutor(lastActivityArray)));
        return this;
    }

    public TaskDBGetter lastActivityLessThan(long lastActivity) {
        this.commands.add(new LessThanCommand("lastActivity", new LongExecutor(lastActivity)));
        return this;
    }

    public TaskDBGetter lastActivityGreaterThan(long lastActivity) {
        this.commands.add(new GreaterThanCommand("lastActivity", new LongExecutor(lastActivity)));
        return this;
    }

    public TaskDBGetter sortByLastActivity() {
        this.sortFields.put("lastActivity", Sort.ASCENDING);
        return this;
    }

    // Passing null stores a null direction in sortFields, and that null is then placed in the Sort
    // array handed to RealmQuery.sort.
    public TaskDBGetter sortByLastActivity(Sort sort) {
        this.sortFields.put("lastActivity", sort);
        return this;
    }


    // No method in this class adds a deleted filter on its own, so records are returned whatever
    // their deleted value unless one of these filters is added.
    public TaskDBGetter deletedEqualTo(boolean deleted) {
        this.commands.add(new EqualToCommand("deleted", new BooleanExecutor(deleted)));
        return this;
    }

    public TaskDBGetter deletedNotEqualTo(boolean deleted) {
        this.commands.add(new NotEqualToCommand("deleted", new BooleanExecutor(deleted)));
        return this;
    }

    public TaskDBGetter deletedIn(Boolean[] deletedArray) {
        this.commands.add(new InCommand("deleted", new BooleanExecutor(deletedArray)));
        return this;
    }

    public TaskDBGetter deletedNotIn(Boolean[] deletedArray) {
        this.commands.add(new NotInCommand("deleted", new BooleanExecutor(deletedArray)));
        return this;
    }

    public TaskDBGetter sortByDeleted() {
        this.sortFields.put("deleted", Sort.ASCENDING);
        return this;
    }

    public TaskDBGetter sortByDeleted(Sort sort) {
        this.sortFields.put("deleted", sort);
        return this;
    }


    // Like every boolean group, archived has equal, not-equal, in and not-in filters and no range
    // filters.
    public TaskDBGetter archivedEqualTo(boolean archived) {
        this.commands.add(new EqualToCommand("archived", new BooleanExecutor(archived)));
        return this;
    }

    public TaskDBGetter archivedNotEqualTo(boolean archived) {
        this.commands.add(new NotEqualToCommand("archived", new BooleanExecutor(archived)));
        return this;
    }

    public TaskDBGetter archivedIn(Boolean[] archivedArray) {
        this.commands.add(new InCommand("archived", new BooleanExecutor(archivedArray)));
        return this;
    }

    public TaskDBGetter archivedNotIn(Boolean[] archivedArray) {
        this.commands.add(new NotInCommand("archived", new BooleanExecutor(archivedArray)));
        return this;
    }

    public TaskDBGetter sortByArchived() {
        this.sortFields.put("archived", Sort.ASCENDING);
        return this;
    }

    public TaskDBGetter sortByArchived(Sort sort) {
        this.sortFields.put("archived", sort);
        return this;
    }


    // hasComment is a boolean field; its four filters wrap their values in BooleanExecutor.
    public TaskDBGetter hasCommentEqualTo(boolean hasComment) {
        this.commands.add(new EqualToCommand("hasComment", new BooleanExecutor(hasComment)));
        return this;
    }

    public TaskDBGetter hasCommentNotEqualTo(boolean hasComment) {
        this.commands.add(new NotEqualToCommand("hasComment", new BooleanExecutor(hasComment)));
        return this;
    }

    public TaskDBGetter hasCommentIn(Boolean[] hasCommentArray) {
        this.commands.add(new InCommand("hasComment", new BooleanExecutor(hasCommentArray)));
        return this;
    }

    public TaskDBGetter hasCommentNotIn(Boolean[] hasCommentArray) {
        this.commands.add(new NotInCommand("hasComment", new BooleanExecutor(hasCommentArray)));
        return this;
    }

    public TaskDBGetter sortByHasComment() {
        this.sortFields.put("hasComment", Sort.ASCENDING);
        return this;
    }

    public TaskDBGetter sortByHasComment(Sort sort) {
        this.sortFields.put("hasComment", sort);
        return this;
    }


    // commentGroupId is matched as a String; a groupId filter does not touch it, because each
    // method names exactly one field.
    public TaskDBGetter commentGroupIdEqualTo(String commentGroupId) {
        this.commands.add(new EqualToCommand("commentGroupId", new StringExecutor(commentGroupId)));
        return this;
    }

    public TaskDBGetter commentGroupIdNotEqualTo(String commentGroupId) {
        this.commands.add(new NotEqualToCommand("commentGroupId", new StringExecutor(commentGroupId)));
        return this;
    }

    public TaskDBGetter commentGroupIdIn(String[] commentGroupIdArray) {
        this.commands.add(new InCommand("commentGroupId", new StringExecutor(commentGroupIdArray)));
        return this;
    }

    public TaskDBGetter commentGroupIdNotIn(String[] commentGroupIdArray) {
        this.commands.add(new NotInCommand("commentGroupId", new StringExecutor(commentGroupIdArray)));
        return this;
    }

    public TaskDBGetter sortByCommentGroupId() {
        this.sortFields.put("commentGroupId", Sort.ASCENDING);
        return this;
    }

    public TaskDBGetter sortByCommentGroupId(Sort sort) {
        this.sortFields.put("commentGroupId", sort);
        return this;
    }


    // The field name given to each commentThreadId command is the same literal used by the
    // commentThreadId sortBy methods, so filter and sort refer to the same stored field.
    public TaskDBGetter commentThreadIdEqualTo(String commentThreadId) {
        this.commands.add(new EqualToCommand("commentThreadId", new StringExecutor(commentThreadId)));
        return this;
    }

    public TaskDBGetter commentThreadIdNotEqualTo(String commentThreadId) {
        this.commands.add(new NotEqualToCommand("commentThreadId", new StringExecutor(commentThreadId)));
        return this;
    }

    public TaskDBGetter commentThreadIdIn(String[] commentThreadIdArray) {
        this.commands.add(new InCommand("commentThreadId", new StringExecutor(commentThreadIdArray)));
        return this;
    }

    public TaskDBGetter commentThreadIdNotIn(String[] commentThreadIdArray) {
        this.commands.add(new NotInCommand("commentThreadId", new StringExecutor(commentThreadIdArray)));
        return this;
    }

    public TaskDBGetter sortByCommentThreadId() {
        this.sortFields.put("commentThreadId", Sort.ASCENDING);
        return this;
    }

    public TaskDBGetter sortByCommentThreadId(Sort sort) {
        this.sortFields.put("commentThreadId", sort);
        return this;
    }


    // Int fields use IntegerExecutor. priorityIn takes a boxed Integer[], so the single and array
    // forms differ in type and an int[] will not compile here.
    public TaskDBGetter priorityEqualTo(int priority) {
        this.commands.add(new EqualToCommand("priority", new IntegerExecutor(priority)));
        return this;
    }

    public TaskDBGetter priorityNotEqualTo(int priority) {
        this.commands.add(new NotEqualToCommand("priority", new IntegerExecutor(priority)));
        return this;
    }

    public TaskDBGetter priorityIn(Integer[] priorityArray) {
        this.commands.add(new InCommand("priority", new IntegerExecutor(priorityArray)));
        return this;
    }

    public TaskDBGetter priorityNotIn(Integer[] priorityArray) {
        this.commands.add(new NotInCommand("priority", new IntegerExecutor(priorityArray)));
        return this;
    }

    // priorityGreaterThan(1).priorityLessThan(5) appends a GreaterThanCommand and then a
    // LessThanCommand on priority, and applyCommandsToRealmQuery replays both in that order.
    public TaskDBGetter priorityLessThan(int priority) {
        this.commands.add(new LessThanCommand("priority", new IntegerExecutor(priority)));
        return this;
    }

    public TaskDBGetter priorityGreaterThan(int priority) {
        this.commands.add(new GreaterThanCommand("priority", new IntegerExecutor(priority)));
        return this;
    }

    public TaskDBGetter sortByPriority() {
        this.sortFields.put("priority", Sort.ASCENDING);
        return this;
    }

    public TaskDBGetter sortByPriority(Sort sort) {
        this.sortFields.put("priority", sort);
        return this;
    }


    public TaskDBGetter commentsCountEqualTo(int commentsCount) {
        this.commands.add(new EqualToCommand("commentsCount", new IntegerExecutor(commentsCount)));
        return this;
    }

    public TaskDBGetter commentsCountNotEqualTo(int commentsCount) {
        this.commands.add(new NotEqualToCommand("commentsCount", new IntegerExecutor(commentsCount)));
        return this;
    }

    // commentsCountIn({0, 1}) wraps both Integer values in one IntegerExecutor, which gives a
    // single InCommand and not two.
    public TaskDBGetter commentsCountIn(Integer[] commentsCountArray) {
        this.commands.add(new InCommand("commentsCount", new IntegerExecutor(commentsCountArray)));
        return this;
    }

    public TaskDBGetter commentsCountNotIn(Integer[] commentsCountArray) {
        this.commands.add(new NotInCommand("commentsCount", new IntegerExecutor(commentsCountArray)));
        return this;
    }

    public TaskDBGetter commentsCountLessThan(int commentsCount) {
        this.commands.add(new LessThanCommand("commentsCount", new IntegerExecutor(commentsCount)));
        return this;
    }

    public TaskDBGetter commentsCountGreaterThan(int commentsCount) {
        this.commands.add(new GreaterThanCommand("commentsCount", new IntegerExecutor(commentsCount)));
        return this;
    }

    public TaskDBGetter sortByCommentsCount() {
        this.sortFields.put("commentsCount", Sort.ASCENDING);
        return this;
    }

    public TaskDBGetter sortByCommentsCount(Sort sort) {
        this.sortFields.put("commentsCount", sort);
        return this;
    }


    // isMyTaskDone is filtered separately from isDone; each boolean method writes only its own
    // field name into its command.
    public TaskDBGetter isMyTaskDoneEqualTo(boolean isMyTaskDone) {
        this.commands.add(new EqualToCommand("isMyTaskDone", new BooleanExecutor(isMyTaskDone)));
        return this;
    }

    public TaskDBGetter isMyTaskDoneNotEqualTo(boolean isMyTaskDone) {
        this.commands.add(new NotEqualToCommand("isMyTaskDone", new BooleanExecutor(isMyTaskDone)));
        return this;
    }

    public TaskDBGetter isMyTaskDoneIn(Boolean[] isMyTaskDoneArray) {
        this.commands.add(new InCommand("isMyTaskDone", new BooleanExecutor(isMyTaskDoneArray)));
        return this;
    }

    public TaskDBGetter isMyTaskDoneNotIn(Boolean[] isMyTaskDoneArray) {
        this.commands.add(new NotInCommand("isMyTaskDone", new BooleanExecutor(isMyTaskDoneArray)));
        return this;
    }

    public TaskDBGetter sortByIsMyTaskDone() {
        this.sortFields.put("isMyTaskDone", Sort.ASCENDING);
        return this;
    }

    public TaskDBGetter sortByIsMyTaskDone(Sort sort) {
        this.sortFields.put("isMyTaskDone", sort);
        return this;
    }


    // isAssociatedWithMessageNotEqualTo(true) builds a NotEqualToCommand, not an EqualToCommand
    // with false; which rows each form matches is decided by the command classes.
    public TaskDBGetter isAssociatedWithMessageEqualTo(boolean isAssociatedWithMessage) {
        this.commands.add(new EqualToCommand("isAssociatedWithMessage", new BooleanExecutor(isAssociatedWithMessage)));
        return this;
    }

    public TaskDBGetter isAssociatedWithMessageNotEqualTo(boolean isAssociatedWithMessage) {
        this.commands.add(new NotEqualToCommand("isAssociatedWithMessage", new BooleanExecutor(isAssociatedWithMessage)));
        return this;
    }

    public TaskDBGetter isAssociatedWithMessageIn(Boolean[] isAssociatedWithMessageArray) {
        this.commands.add(new InCommand("isAssociatedWithMessage", new BooleanExecutor(isAssociatedWithMessageArray)));
        return this;
    }

    public TaskDBGetter isAssociatedWithMessageNotIn(Boolean[] isAssociatedWithMessageArray) {
        this.commands.add(new NotInCommand("isAssociatedWithMessage", new BooleanExecutor(isAssociatedWithMessageArray)));
        return this;
    }

    public TaskDBGetter sortByIsAssociatedWithMessage() {
        this.sortFields.put("isAssociatedWithMessage", Sort.ASCENDING);
        return this;
    }

    public TaskDBGetter sortByIsAssociatedWithMessage(Sort sort) {
        this.sortFields.put("isAssociatedWithMessage", sort);
        return this;
    }


    // Unlike the other long fields, every completedDate filter takes a boxed Long, so a null can
    // reach LongExecutor; what a null then matches is left to the executor and the command.
    public TaskDBGetter completedDateEqualTo(Long completedDate) {
        this.commands.add(new EqualToCommand("completedDate", new LongExecutor(completedDate)));
        return this;
    }

    public TaskDBGetter completedDateNotEqualTo(Long completedDate) {
        this.commands.add(new NotEqualToCommand("completedDate", new LongExecutor(completedDate)));
        return this;
    }

    public TaskDBGetter completedDateIn(Long[] completedDateArray) {
        this.commands.add(new InCommand("completedDate", new LongExecutor(completedDateArray)));
        return this;
    }

    public TaskDBGetter completedDateNotIn(Long[] completedDateArray) {
        this.commands.add(new NotInCommand("completedDate", new LongExecutor(completedDateArray)));
        return this;
    }

    // Boxed Long here as well; a primitive long argument is auto-boxed before it reaches
    // LongExecutor.
    public TaskDBGetter completedDateLessThan(Long completedDate) {
        this.commands.add(new LessThanCommand("completedDate", new LongExecutor(completedDate)));
        return this;
    }

    public TaskDBGetter completedDateGreaterThan(Long completedDate) {
        this.commands.add(new GreaterThanCommand("completedDate", new LongExecutor(completedDate)));
        return this;
    }

    public TaskDBGetter sortByCompletedDate() {
        this.sortFields.put("completedDate", Sort.ASCENDING);
        return this;
    }

    public TaskDBGetter sortByCompletedDate(Sort sort) {
        this.sortFields.put("completedDate", sort);
        return this;
    }


    // sortValue is a stored int field filtered like priority. It has nothing to do with
    // sortFields, which changes only through the sortBy methods.
    public TaskDBGetter sortValueEqualTo(int sortValue) {
        this.commands.add(new EqualToCommand("sortValue", new IntegerExecutor(sortValue)));
        return this;
    }

    public TaskDBGetter sortValueNotEqualTo(int sortValue) {
        this.commands.add(new NotEqualToCommand("sortValue", new IntegerExecutor(sortValue)));
        return this;
    }

    public TaskDBGetter sortValueIn(Integer[] sortValueArray) {
        this.commands.add(new InCommand("sortValue", new IntegerExecutor(sortValueArray)));
        return this;
    }

    public TaskDBGetter sortValueNotIn(Integer[] sortValueArray) {
        this.commands.add(new NotInCommand("sortValue", new IntegerExecutor(sortValueArray)));
        return this;
    }

    public TaskDBGetter sortValueLessThan(int sortValue) {
        this.commands.add(new LessThanCommand("sortValue", new IntegerExecutor(sortValue)));
        return this;
    }

    public TaskDBGetter sortValueGreaterThan(int sortValue) {
        this.commands.add(new GreaterThanCommand("sortValue", new IntegerExecutor(sortValue)));
        return this;
    }

    // Sorts on the stored sortValue field; its priority among sort fields follows the order in
    // which fields were first put into sortFields.
    public TaskDBGetter sortBySortValue() {
        this.sortFields.put("sortValue", Sort.ASCENDING);
        return this;
    }

    public TaskDBGetter sortBySortValue(Sort sort) {
        this.sortFields.put("sortValue", sort);
        return this;
    }


    // Takes a primitive long, while the completedDate group takes Long.
    public TaskDBGetter completedDateByMeEqualTo(long completedDateByMe) {
        this.commands.add(new EqualToCommand("completedDateByMe", new LongExecutor(completedDateByMe)));
        return this;
    }

    public TaskDBGetter completedDateByMeNotEqualTo(long completedDateByMe) {
        this.commands.add(new NotEqualToCommand("completedDateByMe", new LongExecutor(completedDateByMe)));
        return this;
    }

    public TaskDBGetter completedDateByMeIn(Long[] completedDateByMeArray) {
        this.commands.add(new InCommand("completedDateByMe", new LongExecutor(completedDateByMeArray)));
        return this;
    }

    public TaskDBGetter completedDateByMeNotIn(Long[] completedDateByMeArray) {
        this.commands.add(new NotInCommand("completedDateByMe", new LongExecutor(completedDateByMeArray)));
        return this;
    }

    public TaskDBGetter completedDateByMeLessThan(long completedDateByMe) {
        this.commands.add(new LessThanCommand("completedDateByMe", new LongExecutor(completedDateByMe)));
        return this;
    }

    public TaskDBGetter completedDateByMeGreaterThan(long completedDateByMe) {
        this.commands.add(new GreaterThanCommand("completedDateByMe", new LongExecutor(completedDateByMe)));
        return this;
    }

    public TaskDBGetter sortByCompletedDateByMe() {
        this.sortFields.put("completedDateByMe", Sort.ASCENDING);
        return this;
    }

    public TaskDBGetter sortByCompletedDateByMe(Sort sort) {
        this.sortFields.put("completedDateByMe", sort);
        return this;
    }


    // isSearch is the last field group; like every group it adds commands to the shared list and
    // entries to sortFields, which the query methods below read.
    public TaskDBGetter isSearchEqualTo(boolean isSearch) {
        this.commands.add(new EqualToCommand("isSearch", new BooleanExecutor(isSearch)));
        return this;
    }

    public TaskDBGetter isSearchNotEqualTo(boolean isSearch) {
        this.commands.add(new NotEqualToCommand("isSearch", new BooleanExecutor(isSearch)));
        return this;
    }

    public TaskDBGetter isSearchIn(Boolean[] isSearchArray) {
        this.commands.add(new InCommand("isSearch", new BooleanExecutor(isSearchArray)));
        return this;
    }

    public TaskDBGetter isSearchNotIn(Boolean[] isSearchArray) {
        this.commands.add(new NotInCommand("isSearch", new BooleanExecutor(isSearchArray)));
        return this;
    }

    public TaskDBGetter sortByIsSearch() {
        this.sortFields.put("isSearch", Sort.ASCENDING);
        return this;
    }

    public TaskDBGetter sortByIsSearch(Sort sort) {
        this.sortFields.put("isSearch", sort);
        return this;
    }


    // Hands only the command list to TaskDBSetter; sort fields and acceptEmpty stay behind.
    public TaskDBSetter edit() {
        return TaskDBSetter.with(commands);
    }


    // Starts from realm.where(TaskDB.class) on each call, so two calls give two independent
    // queries built from the same commands. Sort fields are not applied here: get and getAsync add
    // them, and a SortCommand is present only if first() put one in the list. The query belongs to
    // the realm passed in.
    public RealmQuery<TaskDB> applyCommandsToRealmQuery(Realm realm) {
        RealmQuery<TaskDB> realmQuery = realm.where(TaskDB.class);
        for (final Command command : commands) {
            // Every command changes the same query object, in the order it was added.
            command.execute(realmQuery);
        }
        return realmQuery;
    }


    // Returns an AsyncSubject, which delivers only its last value and only once it completes, and
    // still delivers it to subscribers who arrive late. If the work fails after onNext(true),
    // subscribers see only the error and never the true.
    public Observable<Boolean> delete() {
        final AsyncSubject<Boolean> asyncSubject = AsyncSubject.create();
        // On the UI thread the deletion goes through Realm's executeTransactionAsync, which runs
        // the body on a background Realm. On other threads it goes through
        // RealmUtil.executeTransaction with the shared configuration.
        if (Utilities.isUiThread()) {
            Realm realm = null;
            try {
                // This instance only starts the async transaction; it is closed in finally as soon
                // as executeTransactionAsync returns.
                realm = RealmLogger.getInstance();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    // The body gets its own Realm instance, so the query is rebuilt from the
                    // commands against that instance and not taken from the calling thread. get
                    // applies sortFields before the matched rows are deleted.
                    @Override
                    public void execute(Realm realm) {
                        get(applyCommandsToRealmQuery(realm)).deleteAllFromRealm();
                        // Emitted inside the transaction, but AsyncSubject holds it until
                        // onComplete runs in onSuccess, so subscribers see it only after the
                        // commit succeeds.
                        asyncSubject.onNext(true);
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        // Completing here releases the held true to subscribers.
                        asyncSubject.onComplete();
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                        // A failure in the body or in the commit ends the subject with that error.
                        asyncSubject.onError(error);
                    }
                });
            } catch (Exception e) {
                // Failures while opening the Realm or starting the transaction end the subject the
                // same way.
                asyncSubject.onError(e);
            } finally {
                RealmLogger.close(realm);
            }
        } else {
            // The query is rebuilt on the Realm passed into the body. onNext and onComplete both
            // run after deleteAllFromRealm returns, so the subject completes only if the delete
            // did not throw.
            RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
                @Override
                public void execute(Realm realm) throws Exception {
                    get(applyCommandsToRealmQuery(realm)).deleteAllFromRealm();
                    asyncSubject.onNext(true);
                    asyncSubject.onComplete();
                }
            });
        }
        // On the UI thread this is returned before the transaction finishes, and subscribers
        // receive the outcome when it does.
        return asyncSubject;
    }


    // Counts the rows that match the commands; sortFields plays no part. Any exception, including
    // a failure to open the Realm, yields 0, so an error cannot be told apart from an empty match.
    // The Realm is closed in finally on both paths.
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
    
    // RealmQuery.count() returns a primitive long, which is boxed to Long here.
    private Long count(RealmQuery<TaskDB> realmQuery) {
        return realmQuery.count();
    }


    // Returns detached copies: copyFromRealm makes objects that stay usable after the Realm is
    // closed in finally, which live RealmResults would not. When nothing matches, or on any
    // exception, the result is a new empty list, never null.
    public List<TaskDB> get() {
        RealmResults<TaskDB> realmResults;
        Realm realm = null;
        try {
            realm = RealmLogger.getInstance();
            realmResults = get(applyCommandsToRealmQuery(realm));
            List<TaskDB> list = Lists.newArrayList();
            // Skips the copy call when there are no rows; an empty list is returned either way.
            if (realmResults.size() > 0) {
                list.addAll(realm.copyFromRealm(realmResults));
            }
            return list;
        } catch (Exception e) {
            return Lists.newArrayList();
        } finally {
            RealmLogger.close(realm);
        }
    }

    // Returns live results tied to the caller's realm, sorted when sortFields is not empty. The
    // caller must keep that realm open while reading them and closes it itself.
    public RealmResults<TaskDB> get(Realm realm) {
        return get(applyCommandsToRealmQuery(realm));
    }

    // Turns the sort map into the two parallel arrays that RealmQuery.sort expects. keySet() and
    // values() of a LinkedHashMap iterate in the same order, so index i of each array belongs to
    // the same field: {status=ASCENDING, createdAt=DESCENDING} becomes [status, createdAt] and
    // [ASCENDING, DESCENDING]. With no sort fields, findAll runs without a sort.
    private RealmResults<TaskDB> get(RealmQuery<TaskDB> realmQuery) {
        if (sortFields.size() > 0) {
            return realmQuery.sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields.values().toArray(new Sort[sortFields.size()])).findAll();
        } else {
            return realmQuery.findAll();
        }
    }

    // Unless acceptEmpty() was called, each emission is passed through
    // RealmUtil.filterNotEmptyRealmResults() before it reaches subscribers. With acceptEmpty set,
    // every emission of the private getAsync is passed on.
    public Flowable<RealmResults<TaskDB>> getAsync(Realm realm) {
        if (this.acceptEmpty)
            return getAsync(applyCommandsToRealmQuery(realm));
        else
            return getAsync(applyCommandsToRealmQuery(realm)).filter(RealmUtil.filterNotEmptyRealmResults());
    }

    // On the UI thread, findAllAsync() returns results that load in the background, and
    // asFlowable() emits again as they load and change, with RealmUtil.filterValidRealmResults()
    // applied to each emission. Realm runs async queries only on a looper thread, so other threads
    // run findAll() synchronously, and Flowable.just emits that one result and completes with no
    // later updates.
    private Flowable<RealmResults<TaskDB>> getAsync(RealmQuery<TaskDB> realmQuery) {
        if (sortFields.size() > 0) {
            if (Utilities.isUiThread()) {
                return realmQuery.sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields.values().toArray(new Sort[sortFields.size()])).findAllAsync().asFlowable().filter(RealmUtil.filterValidRealmResults());
            } else {
                // The same sort arrays as in get(RealmQuery), built from sortFields in insertion
                // order, applied before a synchronous findAll.
                return Flowable.just(realmQuery.sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields.values().toArray(new Sort[sortFields.size()])).findAll());
            }
        } else {
            if (Utilities.isUiThread()) {
                // Unsorted UI-thread path: a live Flowable over async results, filtered the same
                // way as the sorted branch.
                return realmQuery.findAllAsync().asFlowable().filter(RealmUtil.filterValidRealmResults());
            } else {
                // Unsorted path off the UI thread: one synchronous result, emitted once.
                return Flowable.just(realmQuery.findAll());
            }
        }
    }

}
