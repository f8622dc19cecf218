/*
 * Builds Realm queries over TaskMetaDB records from a fluent chain of calls, then runs them to
 * read, count, observe or delete the matching rows. Each filter method appends a Command to an
 * ordered list, and each sort method records a field and direction in an insertion-ordered map;
 * nothing touches the database until a terminal method runs. Terminal methods turn the command
 * list into a fresh RealmQuery through applyCommandsToRealmQuery and apply the sort map where they
 * go through get or getAsync. Any Realm they open themselves is closed before returning. first,
 * _idEqualTo and edit pass the same command list on to a single-row getter or a setter.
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
import com.syvavia.executor.IntegerExecutor;
import com.syvavia.executor.LongExecutor;
import com.syvavia.executor.StringExecutor;
import com.syvavia.task.model.v2.TaskMetaDB;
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
 * Filters only accumulate and no method removes one, so a getter reused for a second query still
 * carries every condition added for the first.
 */
public class TaskMetaDBGetter {
    /**
     * Read only by getAsync(Realm). When false, emitted results pass through
     * RealmUtil.filterNotEmptyRealmResults(); count, get and delete never look at it.
     */
    private boolean acceptEmpty;
    /**
     * Holds conditions in call order, which matters because applyCommandsToRealmQuery executes
     * them one after another on the same RealmQuery. This same list object is also passed to
     * TaskMetaDBSingleGetter and TaskMetaDBSetter.with.
     */
    private final List<Command> commands = Lists.newArrayList();
    /**
     * Maps field name to direction. A LinkedHashMap keeps first-insertion order, and that order
     * becomes sort priority. Calling a sort method again for the same field replaces its direction
     * but keeps its original place. For example, sortByCreatedAt(Sort.DESCENDING) then sortBy_id()
     * sorts by createdAt descending and breaks ties by _id ascending.
     */
    private final LinkedHashMap<String, Sort> sortFields = Maps.newLinkedHashMap();

    /**
     * Protected, so instances come from with() or from a subclass.
     */
    protected TaskMetaDBGetter() {
    }

    /**
     * Each chain starts with an empty command list, an empty sort map and acceptEmpty false.
     */
    public static TaskMetaDBGetter with() {
        return new TaskMetaDBGetter();
    }

    /**
     * Changes only getAsync(Realm), letting empty result sets be emitted instead of filtered out.
     */
    public TaskMetaDBGetter acceptEmpty() {
        acceptEmpty = true;
        return this;
    }

    /**
     * Adds no condition of its own; it appends an OrCommand at the current position. Because
     * commands run in the order added, where it sits among the conditions decides which ones it
     * falls between.
     */
    public TaskMetaDBGetter or() {
        commands.add(new OrCommand());
        return this;
    }

    /**
     * Passes the command list on, with the sort fields; the acceptEmpty flag set on this getter
     * is not passed.
     */
    public TaskMetaDBSingleGetter first() {
        // Sorting reaches the single getter only as a SortCommand at the end of the list, since
        // that getter receives the command list and not sortFields. The command is appended to
        // this getter's own list, so later terminal calls on this getter also run it.
        if (!sortFields.isEmpty()) commands.add(new SortCommand(sortFields));
        return new TaskMetaDBSingleGetter(commands);
    }


    /**
     * Ends the chain like first(), but without turning sortFields into a SortCommand, so sort
     * calls made before it do not reach the returned single getter. The equality condition is also
     * left in this getter's list.
     */
    public TaskMetaDBSingleGetter _idEqualTo(String _id) {
        commands.add(new EqualToCommand("_id", new StringExecutor(_id)));
        return new TaskMetaDBSingleGetter(commands);
    }

    /**
     * Every field below follows this pattern: the NotEqualTo, In and NotIn forms append one
     * command and return this so calls chain. Calling the same method twice appends two
     * conditions, and both are applied.
     */
    public TaskMetaDBGetter _idNotEqualTo(String _id) {
        commands.add(new NotEqualToCommand("_id", new StringExecutor(_id)));
        return this;
    }

    /**
     * The array goes to StringExecutor as given; what an empty or null array matches is decided by
     * InCommand and the executor, not here.
     */
    public TaskMetaDBGetter _idIn(String[] _idArray) {
        commands.add(new InCommand("_id", new StringExecutor(_idArray)));
        return this;
    }

    public TaskMetaDBGetter _idNotIn(String[] _idArray) {
        commands.add(new NotInCommand("_id", new StringExecutor(_idArray)));
        return this;
    }

    /**
     * Sort methods write only to sortFields and add no command; each no-argument form means
     * Sort.ASCENDING.
     */
    public TaskMetaDBGetter sortBy_id() {
        sortFields.put("_id", Sort.ASCENDING);
        return this;
    }

    /**
     * A later call for the same field overwrites the direction given here.
     */
    public TaskMetaDBGetter sortBy_id(Sort sort) {
        sortFields.put("_id", sort);
        return this;
    }


    public TaskMetaDBGetter actionEqualTo(String action) {
        commands.add(new EqualToCommand("action", new StringExecutor(action)));
        return this;
    }

    public TaskMetaDBGetter actionNotEqualTo(String action) {
        commands.add(new NotEqualToCommand("action", new StringExecutor(action)));
        return this;
    }

    public TaskMetaDBGetter actionIn(String[] actionArray) {
        commands.add(new InCommand("action", new StringExecutor(actionArray)));
        return this;
    }

    public TaskMetaDBGetter actionNotIn(String[] actionArray) {
        commands.add(new NotInCommand("action", new StringExecutor(actionArray)));
        return this;
    }

    public TaskMetaDBGetter sortByAction() {
        sortFields.put("action", Sort.ASCENDING);
        return this;
    }

    public TaskMetaDBGetter sortByAction(Sort sort) {
        sortFields.put("action", sort);
        return this;
    }


    public TaskMetaDBGetter descriptionEqualTo(String description) {
        commands.add(new EqualToCommand("description", new StringExecutor(description)));
        return this;
    }

    public TaskMetaDBGetter descriptionNotEqualTo(String description) {
        commands.add(new NotEqualToCommand("description", new StringExecutor(description)));
        return this;
    }

    public TaskMetaDBGetter descriptionIn(String[] descriptionArray) {
        commands.add(new InCommand("description", new StringExecutor(descriptionArray)));
        return this;
    }

    public TaskMetaDBGetter descriptionNotIn(String[] descriptionArray) {
        commands.add(new NotInCommand("description", new StringExecutor(descriptionArray)));
        return this;
    }

    public TaskMetaDBGetter sortByDescription() {
        sortFields.put("description", Sort.ASCENDING);
        return this;
    }

    public TaskMetaDBGetter sortByDescription(Sort sort) {
        sortFields.put("description", sort);
        return this;
    }


    public TaskMetaDBGetter newTaskTitleEqualTo(String newTaskTitle) {
        commands.add(new EqualToCommand("newTaskTitle", new StringExecutor(newTaskTitle)));
        return this;
    }

    public TaskMetaDBGetter newTaskTitleNotEqualTo(String newTaskTitle) {
        commands.add(new NotEqualToCommand("newTaskTitle", new StringExecutor(newTaskTitle)));
        return this;
    }

    public TaskMetaDBGetter newTaskTitleIn(String[] newTaskTitleArray) {
        commands.add(new InCommand("newTaskTitle", new StringExecutor(newTaskTitleArray)));
        return this;
    }

    public TaskMetaDBGetter newTaskTitleNotIn(String[] newTaskTitleArray) {
        commands.add(new NotInCommand("newTaskTitle", new StringExecutor(newTaskTitleArray)));
        return this;
    }

    public TaskMetaDBGetter sortByNewTaskTitle() {
        sortFields.put("newTaskTitle", Sort.ASCENDING);
        return this;
    }

    public TaskMetaDBGetter sortByNewTaskTitle(Sort sort) {
        sortFields.put("newTaskTitle", sort);
        return this;
    }


    public TaskMetaDBGetter oldTaskTitleEqualTo(String oldTaskTitle) {
        commands.add(new EqualToCommand("oldTaskTitle", new StringExecutor(oldTaskTitle)));
        return this;
    }

    public TaskMetaDBGetter oldTaskTitleNotEqualTo(String oldTaskTitle) {
        commands.add(new NotEqualToCommand("oldTaskTitle", new StringExecutor(oldTaskTitle)));
        return this;
    }

    public TaskMetaDBGetter oldTaskTitleIn(String[] oldTaskTitleArray) {
        commands.add(new InCommand("oldTaskTitle", new StringExecutor(oldTaskTitleArray)));
        return this;
    }

    public TaskMetaDBGetter oldTaskTitleNotIn(String[] oldTaskTitleArray) {
        commands.add(new NotInCommand("oldTaskTitle", new StringExecutor(oldTaskTitleArray)));
        return this;
    }

    public TaskMetaDBGetter sortByOldTaskTitle() {
        sortFields.put("oldTaskTitle", Sort.ASCENDING);
        return this;
    }

    public TaskMetaDBGetter sortByOldTaskTitle(Sort sort) {
        sortFields.put("oldTaskTitle", sort);
        return this;
    }


    public TaskMetaDBGetter newTaskDescriptionEqualTo(String newTaskDescription) {
        commands.add(new EqualToCommand("newTaskDescription", new StringExecutor(newTaskDescription)));
        return this;
    }

    public TaskMetaDBGetter newTaskDescriptionNotEqualTo(String newTaskDescription) {
        commands.add(new NotEqualToCommand("newTaskDescription", new StringExecutor(newTaskDescription)));
        return this;
    }

    public TaskMetaDBGetter newTaskDescriptionIn(String[] newTaskDescriptionArray) {
        commands.add(new InCommand("newTaskDescription", new StringExecutor(newTaskDescriptionArray)));
        return this;
    }

    public TaskMetaDBGetter newTaskDescriptionNotIn(String[] newTaskDescriptionArray) {
        commands.add(new NotInCommand("newTaskDescription", new StringExecutor(newTaskDescriptionArray)));
        return this;
    }

    public TaskMetaDBGetter sortByNewTaskDescription() {
        sortFields.put("newTaskDescription", Sort.ASCENDING);
        return this;
    }

    public TaskMetaDBGetter sortByNewTaskDescription(Sort sort) {
        sortFields.put("newTaskDescription", sort);
        return this;
    }


    public TaskMetaDBGetter oldTaskDescriptionEqualTo(String oldTaskDescription) {
        commands.add(new EqualToCommand("oldTaskDescription", new StringExecutor(oldTaskDescription)));
        return this;
    }

    public TaskMetaDBGetter oldTaskDescriptionNotEqualTo(String oldTaskDescription) {
        commands.add(new NotEqualToCommand("oldTaskDescription", new StringExecutor(oldTaskDescription)));
        return this;
    }

    public TaskMetaDBGetter oldTaskDescriptionIn(String[] oldTaskDescriptionArray) {
        commands.add(new InCommand("oldTaskDescription", new StringExecutor(oldTaskDescriptionArray)));
        return this;
    }

    public TaskMetaDBGetter oldTaskDescriptionNotIn(String[] oldTaskDescriptionArray) {
        commands.add(new NotInCommand("oldTaskDescription", new StringExecutor(oldTaskDescriptionArray)));
        return this;
    }

    public TaskMetaDBGetter sortByOldTaskDescription() {
        sortFields.put("oldTaskDescription", Sort.ASCENDING);
        return this;
    }

    public TaskMetaDBGetter sortByOldTaskDescription(Sort sort) {
        sortFields.put("oldTaskDescription", sort);
        return this;
    }


    /**
     * Integer fields take a primitive int for single-value checks and wrap it in IntegerExecutor;
     * their In and NotIn forms take boxed Integer arrays.
     */
    public TaskMetaDBGetter newPriorityEqualTo(int newPriority) {
        commands.add(new EqualToCommand("newPriority", new IntegerExecutor(newPriority)));
        return this;
    }

    public TaskMetaDBGetter newPriorityNotEqualTo(int newPriority) {
        commands.add(new NotEqualToCommand("newPriority", new IntegerExecutor(newPriority)));
        return this;
    }

    public TaskMetaDBGetter newPriorityIn(Integer[] newPriorityArray) {
        commands.add(new InCommand("newPriority", new IntegerExecutor(newPriorityArray)));
        return this;
    }

    public TaskMetaDBGetter newPriorityNotIn(Integer[] newPriorityArray) {
        commands.add(new NotInCommand("newPriority", new IntegerExecutor(newPriorityArray)));
        return this;
    }

    /**
     * Range methods exist only for the numeric fields. Each bound is one appended command, and the
     * strictness of the bound is defined by LessThanCommand, not by this class.
     */
    public TaskMetaDBGetter newPriorityLessThan(int value) {
        commands.add(new LessThanCommand("newPriority", new IntegerExecutor(value)));
        return this;
    }

    public TaskMetaDBGetter newPriorityGreaterThan(int value) {
        commands.add(new GreaterThanCommand("newPriority", new IntegerExecutor(value)));
        return this;
    }

    public TaskMetaDBGetter sortByNewPriority() {
        sortFields.put("newPriority", Sort.ASCENDING);
        return this;
    }

    public TaskMetaDBGetter sortByNewPriority(Sort sort) {
        sortFields.put("newPriority", sort);
        return this;
    }


    public TaskMetaDBGetter oldPriorityEqualTo(int oldPriority) {
        commands.add(new EqualToCommand("oldPriority", new IntegerExecutor(oldPriority)));
        return this;
    }

    public TaskMetaDBGetter oldPriorityNotEqualTo(int oldPriority) {
        commands.add(new NotEqualToCommand("oldPriority", new IntegerExecutor(oldPriority)));
        return this;
    }

    public TaskMetaDBGetter oldPriorityIn(Integer[] oldPriorityArray) {
        commands.add(new InCommand("oldPriority", new IntegerExecutor(oldPriorityArray)));
        return this;
    }

    public TaskMetaDBGetter oldPriorityNotIn(Integer[] oldPriorityArray) {
        commands.add(new NotInCommand("oldPriority", new IntegerExecutor(oldPriorityArray)));
        return this;
    }

    public TaskMetaDBGetter oldPriorityLessThan(int value) {
        commands.add(new LessThanCommand("oldPriority", new IntegerExecutor(value)));
        return this;
    }

    public TaskMetaDBGetter oldPriorityGreaterThan(int value) {
        commands.add(new GreaterThanCommand("oldPriority", new IntegerExecutor(value)));
        return this;
    }

    public TaskMetaDBGetter sortByOldPriority() {
        sortFields.put("oldPriority", Sort.ASCENDING);
        return this;
    }

    public TaskMetaDBGetter sortByOldPriority(Sort sort) {
        sortFields.put("oldPriority", sort);
        return this;
    }


    /**
     * Due-date methods take a boxed Long, so a null can reach LongExecutor; createdAt below takes
     * a primitive long and cannot receive null.
     */
    public TaskMetaDBGetter oldDueDateEqualTo(Long oldDueDate) {
        commands.add(new EqualToCommand("oldDueDate", new LongExecutor(oldDueDate)));
        return this;
    }

    public TaskMetaDBGetter oldDueDateNotEqualTo(Long oldDueDate) {
        commands.add(new NotEqualToCommand("oldDueDate", new LongExecutor(oldDueDate)));
        return this;
    }

    public TaskMetaDBGetter oldDueDateIn(Long[] oldDueDateArray) {
        commands.add(new InCommand("oldDueDate", new LongExecutor(oldDueDateArray)));
        return this;
    }

    public TaskMetaDBGetter oldDueDateNotIn(Long[] oldDueDateArray) {
        commands.add(new NotInCommand("oldDueDate", new LongExecutor(oldDueDateArray)));
        return this;
    }

    /**
     * The bound is handed to LongExecutor unchanged, null included.
     */
    public TaskMetaDBGetter oldDueDateLessThan(Long value) {
        commands.add(new LessThanCommand("oldDueDate", new LongExecutor(value)));
        return this;
    }

    public TaskMetaDBGetter oldDueDateGreaterThan(Long value) {
        commands.add(new GreaterThanCommand("oldDueDate", new LongExecutor(value)));
        return this;
    }

    public TaskMetaDBGetter sortByOldDueDate() {
        sortFields.put("oldDueDate", Sort.ASCENDING);
        return this;
    }

    public TaskMetaDBGetter sortByOldDueDate(Sort sort) {
        sortFields.put("oldDueDate", sort);
        return this;
    }


    public TaskMetaDBGetter newDueDateEqualTo(Long newDueDate) {
        commands.add(new EqualToCommand("newDueDate", new LongExecutor(newDueDate)));
        return this;
    }

    public TaskMetaDBGetter newDueDateNotEqualTo(Long newDueDate) {
        commands.add(new NotEqualToCommand("newDueDate", new LongExecutor(newDueDate)));
        return this;
    }

    public TaskMetaDBGetter newDueDateIn(Long[] newDueDateArray) {
        commands.add(new InCommand("newDueDate", new LongExecutor(newDueDateArray)));
        return this;
    }

    public TaskMetaDBGetter newDueDateNotIn(Long[] newDueDateArray) {
        commands.add(new NotInCommand("newDueDate", new LongExecutor(newDueDateArray)));
        return this;
    }

    public TaskMetaDBGetter newDueDateLessThan(Long value) {
        commands.add(new LessThanCommand("newDueDate", new LongExecutor(value)));
        return this;
    }

    public TaskMetaDBGetter newDueDateGreaterThan(Long value) {
        commands.add(new GreaterThanCommand("newDueDate", new LongExecutor(value)));
        return this;
    }

    public TaskMetaDBGetter sortByNewDueDate() {
        sortFields.put("newDueDate", Sort.ASCENDING);
        return this;
    }

    public TaskMetaDBGetter sortByNewDueDate(Sort sort) {
        sortFields.put("newDueDate", sort);
        return this;
    }


    public TaskMetaDBGetter assigneeIdEqualTo(String assigneeId) {
        commands.add(new EqualToCommand("assigneeId", new StringExecutor(assigneeId)));
        return this;
    }

    public TaskMetaDBGetter assigneeIdNotEqualTo(String assigneeId) {
        commands.add(new NotEqualToCommand("assigneeId", new StringExecutor(assigneeId)));
        return this;
    }

    public TaskMetaDBGetter assigneeIdIn(String[] assigneeIdArray) {
        commands.add(new InCommand("assigneeId", new StringExecutor(assigneeIdArray)));
        return this;
    }

    public TaskMetaDBGetter assigneeIdNotIn(String[] assigneeIdArray) {
        commands.add(new NotInCommand("assigneeId", new StringExecutor(assigneeIdArray)));
        return this;
    }

    public TaskMetaDBGetter sortByAssigneeId() {
        sortFields.put("assigneeId", Sort.ASCENDING);
        return this;
    }

    public TaskMetaDBGetter sortByAssigneeId(Sort sort) {
        sortFields.put("assigneeId", sort);
        return this;
    }


    public TaskMetaDBGetter oldStatusEqualTo(String oldStatus) {
        commands.add(new EqualToCommand("oldStatus", new StringExecutor(oldStatus)));
        return this;
    }

    public TaskMetaDBGetter oldStatusNotEqualTo(String oldStatus) {
        commands.add(new NotEqualToCommand("oldStatus", new StringExecutor(oldStatus)));
        return this;
    }

    public TaskMetaDBGetter oldStatusIn(String[] oldStatusArray) {
        commands.add(new InCommand("oldStatus", new StringExecutor(oldStatusArray)));
        return this;
    }

    public TaskMetaDBGetter oldStatusNotIn(String[] oldStatusArray) {
        commands.add(new NotInCommand("oldStatus", new StringExecutor(oldStatusArray)));
        return this;
    }

    public TaskMetaDBGetter sortByOldStatus() {
        sortFields.put("oldStatus", Sort.ASCENDING);
        return this;
    }

    public TaskMetaDBGetter sortByOldStatus(Sort sort) {
        sortFields.put("oldStatus", sort);
        return this;
    }


    public TaskMetaDBGetter statusEqualTo(String status) {
        commands.add(new EqualToCommand("status", new StringExecutor(status)));
        return this;
    }

    public TaskMetaDBGetter statusNotEqualTo(String status) {
        commands.add(new NotEqualToCommand("status", new StringExecutor(status)));
        return this;
    }

    public TaskMetaDBGetter statusIn(String[] statusArray) {
        commands.add(new InCommand("status", new StringExecutor(statusArray)));
        return this;
    }

    public TaskMetaDBGetter statusNotIn(String[] statusArray) {
        commands.add(new NotInCommand("status", new StringExecutor(statusArray)));
        return this;
    }

    public TaskMetaDBGetter sortByStatus() {
        sortFields.put("status", Sort.ASCENDING);
        return this;
    }

    public TaskMetaDBGetter sortByStatus(Sort sort) {
        sortFields.put("status", sort);
        return this;
    }


    public TaskMetaDBGetter assigneesCountEqualTo(int assigneesCount) {
        commands.add(new EqualToCommand("assigneesCount", new IntegerExecutor(assigneesCount)));
        return this;
    }

    public TaskMetaDBGetter assigneesCountNotEqualTo(int assigneesCount) {
        commands.add(new NotEqualToCommand("assigneesCount", new IntegerExecutor(assigneesCount)));
        return this;
    }

    public TaskMetaDBGetter assigneesCountIn(Integer[] assigneesCountArray) {
        commands.add(new InCommand("assigneesCount", new IntegerExecutor(assigneesCountArray)));
        return this;
    }

    public TaskMetaDBGetter assigneesCountNotIn(Integer[] assigneesCountArray) {
        commands.add(new NotInCommand("assigneesCount", new IntegerExecutor(assigneesCountArray)));
        return this;
    }

    public TaskMetaDBGetter assigneesCountLessThan(int value) {
        commands.add(new LessThanCommand("assigneesCount", new IntegerExecutor(value)));
        return this;
    }

    public TaskMetaDBGetter assigneesCountGreaterThan(int value) {
        commands.add(new GreaterThanCommand("assigneesCount", new IntegerExecutor(value)));
        return this;
    }

    public TaskMetaDBGetter sortByAssigneesCount() {
        sortFields.put("assigneesCount", Sort.ASCENDING);
        return this;
    }

    public TaskMetaDBGetter sortByAssigneesCount(Sort sort) {
        sortFields.put("assigneesCount", sort);
        return this;
    }


    public TaskMetaDBGetter labelsCountEqualTo(int labelsCount) {
        commands.add(new EqualToCommand("labelsCount", new IntegerExecutor(labelsCount)));
        return this;
    }

    public TaskMetaDBGetter labelsCountNotEqualTo(int labelsCount) {
        commands.add(new NotEqualToCommand("labelsCount", new IntegerExecutor(labelsCount)));
        return this;
    }

    public TaskMetaDBGetter labelsCountIn(Integer[] labelsCountArray) {
        commands.add(new InCommand("labelsCount", new IntegerExecutor(labelsCountArray)));
        return this;
    }

    public TaskMetaDBGetter labelsCountNotIn(Integer[] labelsCountArray) {
        commands.add(new NotInCommand("labelsCount", new IntegerExecutor(labelsCountArray)));
        return this;
    }

    public TaskMetaDBGetter labelsCountLessThan(int value) {
        commands.add(new LessThanCommand("labelsCount", new IntegerExecutor(value)));
        return this;
    }

    public TaskMetaDBGetter labelsCountGreaterThan(int value) {
        commands.add(new GreaterThanCommand("labelsCount", new IntegerExecutor(value)));
        return this;
    }

    public TaskMetaDBGetter sortByLabelsCount() {
        sortFields.put("labelsCount", Sort.ASCENDING);
        return this;
    }

    public TaskMetaDBGetter sortByLabelsCount(Sort sort) {
        sortFields.put("labelsCount", sort);
        return this;
    }


    public TaskMetaDBGetter checklistIdEqualTo(String checklistId) {
        commands.add(new EqualToCommand("checklistId", new StringExecutor(checklistId)));
        return this;
    }

    public TaskMetaDBGetter checklistIdNotEqualTo(String checklistId) {
        commands.add(new NotEqualToCommand("checklistId", new StringExecutor(checklistId)));
        return this;
    }

    public TaskMetaDBGetter checklistIdIn(String[] checklistIdArray) {
        commands.add(new InCommand("checklistId", new StringExecutor(checklistIdArray)));
        return this;
    }

    public TaskMetaDBGetter checklistIdNotIn(String[] checklistIdArray) {
        commands.add(new NotInCommand("checklistId", new StringExecutor(checklistIdArray)));
        return this;
    }

    public TaskMetaDBGetter sortByChecklistId() {
        sortFields.put("checklistId", Sort.ASCENDING);
        return this;
    }

    public TaskMetaDBGetter sortByChecklistId(Sort sort) {
        sortFields.put("checklistId", sort);
        return this;
    }


    /**
     * The boolean field has equality, membership and sort methods but no range methods.
     */
    public TaskMetaDBGetter isDoneEqualTo(boolean isDone) {
        commands.add(new EqualToCommand("isDone", new BooleanExecutor(isDone)));
        return this;
    }

    public TaskMetaDBGetter isDoneNotEqualTo(boolean isDone) {
        commands.add(new NotEqualToCommand("isDone", new BooleanExecutor(isDone)));
        return this;
    }

    public TaskMetaDBGetter isDoneIn(Boolean[] isDoneArray) {
        commands.add(new InCommand("isDone", new BooleanExecutor(isDoneArray)));
        return this;
    }

    public TaskMetaDBGetter isDoneNotIn(Boolean[] isDoneArray) {
        commands.add(new NotInCommand("isDone", new BooleanExecutor(isDoneArray)));
        return this;
    }

    public TaskMetaDBGetter sortByIsDone() {
        sortFields.put("isDone", Sort.ASCENDING);
        return this;
    }

    public TaskMetaDBGetter sortByIsDone(Sort sort) {
        sortFields.put("isDone", sort);
        return this;
    }


    public TaskMetaDBGetter userIdEqualTo(String userId) {
        commands.add(new EqualToCommand("userId", new StringExecutor(userId)));
        return this;
    }

    public TaskMetaDBGetter userIdNotEqualTo(String userId) {
        commands.add(new NotEqualToCommand("userId", new StringExecutor(userId)));
        return this;
    }

    public TaskMetaDBGetter userIdIn(String[] userIdArray) {
        commands.add(new InCommand("userId", new StringExecutor(userIdArray)));
        return this;
    }

    public TaskMetaDBGetter userIdNotIn(String[] userIdArray) {
        commands.add(new NotInCommand("userId", new StringExecutor(userIdArray)));
        return this;
    }

    public TaskMetaDBGetter sortByUserId() {
        sortFields.put("userId", Sort.ASCENDING);
        return this;
    }

    public TaskMetaDBGetter sortByUserId(Sort sort) {
        sortFields.put("userId", sort);
        return this;
    }


    public TaskMetaDBGetter taskIdEqualTo(String taskId) {
        commands.add(new EqualToCommand("taskId", new StringExecutor(taskId)));
        return this;
    }

    public TaskMetaDBGetter taskIdNotEqualTo(String taskId) {
        commands.add(new NotEqualToCommand("taskId", new StringExecutor(taskId)));
        return this;
    }

    public TaskMetaDBGetter taskIdIn(String[] taskIdArray) {
        commands.add(new InCommand("taskId", new StringExecutor(taskIdArray)));
        return this;
    }

    public TaskMetaDBGetter taskIdNotIn(String[] taskIdArray) {
        commands.add(new NotInCommand("taskId", new StringExecutor(taskIdArray)));
        return this;
    }

    public TaskMetaDBGetter sortByTaskId() {
        sortFields.put("taskId", Sort.ASCENDING);
        return this;
    }

    public TaskMetaDBGetter sortByTaskId(Sort sort) {
        sortFields.put("taskId", sort);
        return this;
    }


    /**
     * createdAt uses a primitive long for single values and range bounds, and boxed Long only for
     * the arrays.
     */
    public TaskMetaDBGetter createdAtEqualTo(long createdAt) {
        commands.add(new EqualToCommand("createdAt", new LongExecutor(createdAt)));
        return this;
    }

    public TaskMetaDBGetter createdAtNotEqualTo(long createdAt) {
        commands.add(new NotEqualToCommand("createdAt", new LongExecutor(createdAt)));
        return this;
    }

    public TaskMetaDBGetter createdAtIn(Long[] createdAtArray) {
        commands.add(new InCommand("createdAt", new LongExecutor(createdAtArray)));
        return this;
    }

    public TaskMetaDBGetter createdAtNotIn(Long[] createdAtArray) {
        commands.add(new NotInCommand("createdAt", new LongExecutor(createdAtArray)));
        return this;
    }

    public TaskMetaDBGetter createdAtLessThan(long value) {
        commands.add(new LessThanCommand("createdAt", new LongExecutor(value)));
        return this;
    }

    public TaskMetaDBGetter createdAtGreaterThan(long value) {
        commands.add(new GreaterThanCommand("createdAt", new LongExecutor(value)));
        return this;
    }

    public TaskMetaDBGetter sortByCreatedAt() {
        sortFields.put("createdAt", Sort.ASCENDING);
        return this;
    }

    public TaskMetaDBGetter sortByCreatedAt(Sort sort) {
        sortFields.put("createdAt", sort);
        return this;
    }



    /**
     * Hands over only the command list; sortFields and acceptEmpty stay on this getter.
     */
    public TaskMetaDBSetter edit() {
        return TaskMetaDBSetter.with(commands);
    }

    /**
     * Starts a fresh query on each call, so the same command list can be replayed against
     * different Realm instances, such as the transaction Realm inside delete(). Sorting is not
     * applied here; callers that want it go through get(query) or getAsync(query).
     */
    public RealmQuery<TaskMetaDB> applyCommandsToRealmQuery(Realm realm) {
        RealmQuery<TaskMetaDB> realmQuery = realm.where(TaskMetaDB.class);
        // Each command changes realmQuery in place, in the order the commands were added.
        for (Command command : commands) {
            command.execute(realmQuery);
        }
        return realmQuery;
    }

    /**
     * Returns an AsyncSubject, which delivers only its last value and only after completion, so
     * subscribers see true once the delete has completed, or see the error instead. The path taken
     * depends on whether the caller is on the UI thread.
     */
    public Observable<Boolean> delete() {
        final AsyncSubject<Boolean> asyncSubject = AsyncSubject.create();
        // On the UI thread the work goes to Realm's asynchronous transaction; otherwise it runs
        // through RealmUtil.executeTransaction with the logger config.
        if (Utilities.isUiThread()) {
            Realm realm = null;
            try {
                // This instance only schedules the transaction; the body works on the Realm passed
                // to execute, not on this one.
                realm = RealmLogger.getInstance();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // The parameter realm shadows the outer variable. The query is rebuilt on
                        // it because a RealmQuery belongs to the Realm it was made from.
                        // get(query) applies any sort fields before deleting, which does not
                        // change the set of rows removed.
                        TaskMetaDBGetter.this.get(applyCommandsToRealmQuery(realm))
                                .deleteAllFromRealm();
                        // The AsyncSubject holds this true until onComplete in onSuccess. If the
                        // commit fails, onError is called instead, and subscribers never see true.
                        asyncSubject.onNext(true);
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        // Completion is signalled only from the success callback, so the value
                        // emitted in the body is released only after the transaction succeeds.
                        asyncSubject.onComplete();
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                        asyncSubject.onError(error);
                    }
                });
            } catch (Exception e) {
                // Errors thrown while getting the Realm or scheduling the transaction reach
                // subscribers here instead of propagating to the caller.
                asyncSubject.onError(e);
            } finally {
                // Runs whether or not scheduling succeeded; RealmLogger.close is given null when
                // getInstance itself threw.
                RealmLogger.close(realm);
            }
        } else {
            // On this path, true and completion are both signalled from inside the transaction
            // body rather than from a commit callback. What happens to an exception thrown from
            // the body is left to RealmUtil.executeTransaction.
            RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
                @Override
                public void execute(Realm realm) throws Exception {
                    TaskMetaDBGetter.this.get(applyCommandsToRealmQuery(realm))
                            .deleteAllFromRealm();
                    asyncSubject.onNext(true);
                    asyncSubject.onComplete();
                }
            });
        }
        // On the UI path the subject may still be pending when returned; AsyncSubject replays its
        // final value or error to subscribers that arrive after it has ended.
        return asyncSubject;
    }

    /**
     * Counts matches without applying sortFields. Any exception, including a failure to open the
     * Realm, yields 0L, so a failure looks the same as no matches.
     */
    public Long count() {
        Realm realm = null;
        try {
            realm = RealmLogger.getInstance();
            return count(applyCommandsToRealmQuery(realm));
        } catch (Exception ignore) {
            return 0L;
        } finally {
            RealmLogger.close(realm);
        }
    }

    /**
     * Realm's count returns a primitive long, which is boxed to Long on return.
     */
    private Long count(RealmQuery<TaskMetaDB> realmQuery) {
            return realmQuery.count();
    }

    /**
     * Returns detached copies in a new list, because the Realm is closed before return and managed
     * results could not be read afterwards. Any exception gives an empty list.
     */
    public List<TaskMetaDB> get() {
        Realm realm = null;
        try {
            realm = RealmLogger.getInstance();
            RealmResults<TaskMetaDB> realmResults = get(applyCommandsToRealmQuery(realm));
            List<TaskMetaDB> resultTaskMetaDBs = Lists.newArrayList();
            // An empty result skips copyFromRealm, and the new empty list is returned.
            if (realmResults.size() > 0) {
                // copyFromRealm produces unmanaged objects that stay usable after the Realm
                // closes; changes made to them are not written back.
                resultTaskMetaDBs.addAll(realm.copyFromRealm(realmResults));
            }
            return resultTaskMetaDBs;
        } catch (Exception ignore) {
            return Lists.newArrayList();
        } finally {
            RealmLogger.close(realm);
        }
    }

    /**
     * Returns live managed results tied to the caller's Realm. The caller must keep that Realm
     * open while reading and close it itself. Unlike get(), exceptions are not caught here.
     */
    public RealmResults<TaskMetaDB> get(Realm realm) {
        return get(applyCommandsToRealmQuery(realm));
    }

    /**
     * Shared by get(), get(Realm) and delete(), so all three honour the sort map in the same way.
     */
    private RealmResults<TaskMetaDB> get(RealmQuery<TaskMetaDB> realmQuery) {
        if (sortFields.size() > 0) {
            // keySet and values of a LinkedHashMap iterate in the same order, so index i of the
            // two arrays pairs each field with its own direction.
            return realmQuery.sort(sortFields.keySet().toArray(new String[sortFields.size()]),
                    sortFields.values().toArray(new Sort[sortFields.size()]))
                    .findAll();
        }
        return realmQuery.findAll();
    }

    /**
     * With acceptEmpty false, results pass through RealmUtil.filterNotEmptyRealmResults() before
     * reaching subscribers; acceptEmpty() removes that filter. Exceptions from building the query
     * are not caught here.
     */
    public Flowable<RealmResults<TaskMetaDB>> getAsync(Realm realm) {
        if (acceptEmpty) {
            return getAsync(applyCommandsToRealmQuery(realm));
        } else {
            return getAsync(applyCommandsToRealmQuery(realm)).filter(RealmUtil.filterNotEmptyRealmResults());
        }
    }

    /**
     * Both branches follow one rule. On the UI thread they use findAllAsync, observed as a
     * Flowable and filtered by RealmUtil.filterValidRealmResults(). Elsewhere they run findAll
     * synchronously and wrap the results in Flowable.just, which emits that single value and
     * completes without later updates.
     */
    private Flowable<RealmResults<TaskMetaDB>> getAsync(RealmQuery<TaskMetaDB> realmQuery) {
        if (sortFields.size() > 0) {
            // Realm's asynchronous queries and change notifications need a looper thread, which
            // the UI thread has.
            if (Utilities.isUiThread()) {
                return realmQuery.sort(sortFields.keySet().toArray(new String[sortFields.size()]),
                        sortFields.values().toArray(new Sort[sortFields.size()]))
                        .findAllAsync()
                        .asFlowable().filter(RealmUtil.filterValidRealmResults());
            } else {
                // Sort arrays are built exactly as in get(query), so ordering matches the
                // synchronous read.
                return Flowable.just(realmQuery.sort(sortFields.keySet().toArray(new String[sortFields.size()]),
                        sortFields.values().toArray(new Sort[sortFields.size()]))
                        .findAll());
            }
        } else {
            if (Utilities.isUiThread()) {
                return realmQuery.findAllAsync()
                        .asFlowable().filter(RealmUtil.filterValidRealmResults());
            } else {
                // Without sort fields the query runs unsorted, but the same thread split still
                // applies.
                return Flowable.just(realmQuery.findAll());
            }
        }
    }
}
