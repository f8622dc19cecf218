/*
 * Builds a Realm query over FormDBv2 records from chained filter and sort calls, then runs it to
 * read, count, observe or delete the matches. Each filter method appends a Command to an ordered
 * list, and each sortBy method records a field and direction in an insertion-ordered map; neither
 * touches Realm until a terminal method runs. applyCommandsToRealmQuery replays the commands in
 * call order on a fresh query, and the private get and getAsync helpers then apply the collected
 * sort before fetching. first(), idEqualTo and edit() instead hand the same command list to a
 * single-record getter or a setter. Results either come back as detached copies from a short-lived
 * realm or stay bound to a realm the caller supplies.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.FormDBv2;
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
 * Start from with(); every filter except idEqualTo, and every sortBy method, returns this same
 * builder, so reusing an instance keeps all earlier conditions and sort keys. Only first(),
 * idEqualTo and edit() leave the chain by returning another type.
 */
public class FormDBv2Getter
{
	// When set, getAsync() also emits empty results.
	private boolean acceptEmpty;

	/**
	 * Filter conditions in the order the builder methods were called. applyCommandsToRealmQuery
	 * replays them in exactly this order, which is what places an OrCommand between its
	 * neighbours. first(), idEqualTo and edit() pass this list object itself onward; nothing in
	 * this class copies it.
	 */
	private final List<Command> commands = Lists.newArrayList();

	/**
	 * Sort keys and directions, kept apart from the filters so ordering is applied once, after all
	 * conditions. A LinkedHashMap keeps first-insertion order, and put on an existing key only
	 * changes its direction: sortByStatus(), sortByName(), sortByStatus(Sort.DESCENDING) gives
	 * keys status then name, with directions DESCENDING then ASCENDING.
	 */
	private final LinkedHashMap<String, Sort> sortFields = Maps.newLinkedHashMap();

	/**
	 * Protected, so outside code starts from with() while subclasses can still extend the builder.
	 */
	protected FormDBv2Getter() {
	}

	/**
	 * Each call yields a new builder with an empty command list, no sort fields and acceptEmpty
	 * false, so separate queries don't carry conditions into each other.
	 */
	public static FormDBv2Getter with() {
		return new FormDBv2Getter();
	}

	/**
	 * Only getAsync(Realm) reads this flag; get(), count() and delete() behave the same either
	 * way. Nothing in this class clears it once it is set.
	 */
	public FormDBv2Getter acceptEmpty() {
		this.acceptEmpty = true;
		return this;
	}

	public FormDBv2SingleGetter first() {
		// The sort map becomes a command only here, because the single getter receives the command
		// list and not the map. With no sortBy calls, no SortCommand is added. Calling first()
		// again on the same builder appends another SortCommand.
		if (!sortFields.isEmpty()) commands.add(new SortCommand(sortFields));
		return new FormDBv2SingleGetter(commands);
	}

	/**
	 * Inserts the OrCommand at the current end of the list, so it falls between the condition
	 * added just before and the one added next. Example:
	 * statusEqualTo("a").or().statusEqualTo("b") yields [equal status a, or, equal status b];
	 * without or(), the two conditions would be combined with Realm's default AND.
	 */
	public FormDBv2Getter or() {
		this.commands.add(new OrCommand());
		return this;
	}

	// id
	public FormDBv2SingleGetter idEqualTo(String id) {
		// Returns a FormDBv2SingleGetter straight away, ending this chain. Unlike first(), it adds
		// no SortCommand, so sortBy calls made on this builder beforehand are not carried into the
		// single getter; filters added before it are kept, since the whole list goes along.
		this.commands.add(new EqualToCommand("id", new StringExecutor(id)));
		return new FormDBv2SingleGetter(commands);
	}

	/**
	 * Adds a negated equality condition on id; unlike idEqualTo, the builder keeps accepting
	 * further filters afterwards.
	 */
	public FormDBv2Getter idNotEqualTo(String id) {
		this.commands.add(new NotEqualToCommand("id", new StringExecutor(id)));
		return this;
	}

	/**
	 * All array values go into one StringExecutor inside one InCommand, so the whole array counts
	 * as a single entry in the command list, which matters for where an or() falls.
	 */
	public FormDBv2Getter idIn(String[] idArray) {
		this.commands.add(new InCommand("id", new StringExecutor(idArray)));
		return this;
	}

	/**
	 * Negated form of idIn; likewise one command for the whole array.
	 */
	public FormDBv2Getter idNotIn(String[] idArray) {
		this.commands.add(new NotInCommand("id", new StringExecutor(idArray)));
		return this;
	}

	/**
	 * Same as sortById(Sort.ASCENDING). If id was already a sort key, its direction is reset to
	 * ascending but it keeps its original priority.
	 */
	public FormDBv2Getter sortById() {
		this.sortFields.put("id", Sort.ASCENDING);
		return this;
	}

	/**
	 * The priority of id among the sort keys is fixed by the first sortBy call that named it;
	 * later calls with another direction only replace the direction.
	 */
	public FormDBv2Getter sortById(Sort sort) {
		this.sortFields.put("id", sort);
		return this;
	}

	// templateId
	public FormDBv2Getter templateIdEqualTo(String templateId) {
		// Field names are passed as string literals, so each must match the FormDBv2 field
		// exactly; renaming that field means changing the literal in every filter and sortBy
		// method for it.
		this.commands.add(new EqualToCommand("templateId", new StringExecutor(templateId)));
		return this;
	}

	public FormDBv2Getter templateIdNotEqualTo(String templateId) {
		this.commands.add(new NotEqualToCommand("templateId", new StringExecutor(templateId)));
		return this;
	}

	/**
	 * Follows the same one-command-per-array rule as idIn, with every element wrapped in a single
	 * StringExecutor.
	 */
	public FormDBv2Getter templateIdIn(String[] templateIdArray) {
		this.commands.add(new InCommand("templateId", new StringExecutor(templateIdArray)));
		return this;
	}

	public FormDBv2Getter templateIdNotIn(String[] templateIdArray) {
		this.commands.add(new NotInCommand("templateId", new StringExecutor(templateIdArray)));
		return this;
	}

	public FormDBv2Getter sortByTemplateId() {
		this.sortFields.put("templateId", Sort.ASCENDING);
		return this;
	}

	public FormDBv2Getter sortByTemplateId(Sort sort) {
		this.sortFields.put("templateId", sort);
		return this;
	}

	// updatedAt
	public FormDBv2Getter updatedAtEqualTo(Long updatedAt) {
		// Takes a boxed Long, so a null argument reaches LongExecutor unchanged; how null is
		// matched is decided there, not in this class.
		this.commands.add(new EqualToCommand("updatedAt", new LongExecutor(updatedAt)));
		return this;
	}

	public FormDBv2Getter updatedAtNotEqualTo(Long updatedAt) {
		this.commands.add(new NotEqualToCommand("updatedAt", new LongExecutor(updatedAt)));
		return this;
	}

	/**
	 * Long[] rather than long[], so the same LongExecutor type wraps both single values and sets.
	 */
	public FormDBv2Getter updatedAtIn(Long[] updatedAtArray) {
		this.commands.add(new InCommand("updatedAt", new LongExecutor(updatedAtArray)));
		return this;
	}

	public FormDBv2Getter updatedAtNotIn(Long[] updatedAtArray) {
		this.commands.add(new NotInCommand("updatedAt", new LongExecutor(updatedAtArray)));
		return this;
	}

	/**
	 * A range needs two calls, for example updatedAtGreaterThan(100L).updatedAtLessThan(200L),
	 * which appends two commands that Realm combines with AND; this class has no single between
	 * method.
	 */
	public FormDBv2Getter updatedAtLessThan(Long updatedAt) {
		this.commands.add(new LessThanCommand("updatedAt", new LongExecutor(updatedAt)));
		return this;
	}

	public FormDBv2Getter updatedAtGreaterThan(Long updatedAt) {
		this.commands.add(new GreaterThanCommand("updatedAt", new LongExecutor(updatedAt)));
		return this;
	}

	/**
	 * With sortByUpdatedAt() called first and sortByCreatedAt(Sort.DESCENDING) second, records
	 * sort by updatedAt ascending and, among equal updatedAt values, by createdAt descending.
	 */
	public FormDBv2Getter sortByUpdatedAt() {
		this.sortFields.put("updatedAt", Sort.ASCENDING);
		return this;
	}

	public FormDBv2Getter sortByUpdatedAt(Sort sort) {
		this.sortFields.put("updatedAt", sort);
		return this;
	}

	// createdAt
	public FormDBv2Getter createdAtEqualTo(Long createdAt) {
		// createdAt filters mirror the updatedAt ones: boxed Long for single values, Long[] for
		// sets, and separate LessThan and GreaterThan commands.
		this.commands.add(new EqualToCommand("createdAt", new LongExecutor(createdAt)));
		return this;
	}

	public FormDBv2Getter createdAtNotEqualTo(Long createdAt) {
		this.commands.add(new NotEqualToCommand("createdAt", new LongExecutor(createdAt)));
		return this;
	}

	public FormDBv2Getter createdAtIn(Long[] createdAtArray) {
		this.commands.add(new InCommand("createdAt", new LongExecutor(createdAtArray)));
		return this;
	}

	public FormDBv2Getter createdAtNotIn(Long[] createdAtArray) {
		this.commands.add(new NotInCommand("createdAt", new LongExecutor(createdAtArray)));
		return this;
	}

	public FormDBv2Getter createdAtLessThan(Long createdAt) {
		this.commands.add(new LessThanCommand("createdAt", new LongExecutor(createdAt)));
		return this;
	}

	public FormDBv2Getter createdAtGreaterThan(Long createdAt) {
		this.commands.add(new GreaterThanCommand("createdAt", new LongExecutor(createdAt)));
		return this;
	}

	public FormDBv2Getter sortByCreatedAt() {
		this.sortFields.put("createdAt", Sort.ASCENDING);
		return this;
	}

	public FormDBv2Getter sortByCreatedAt(Sort sort) {
		this.sortFields.put("createdAt", sort);
		return this;
	}

	// canceledAt
	public FormDBv2Getter canceledAtEqualTo(Long canceledAt) {
		this.commands.add(new EqualToCommand("canceledAt", new LongExecutor(canceledAt)));
		return this;
	}

	public FormDBv2Getter canceledAtNotEqualTo(Long canceledAt) {
		this.commands.add(new NotEqualToCommand("canceledAt", new LongExecutor(canceledAt)));
		return this;
	}

	public FormDBv2Getter canceledAtIn(Long[] canceledAtArray) {
		this.commands.add(new InCommand("canceledAt", new LongExecutor(canceledAtArray)));
		return this;
	}

	public FormDBv2Getter canceledAtNotIn(Long[] canceledAtArray) {
		this.commands.add(new NotInCommand("canceledAt", new LongExecutor(canceledAtArray)));
		return this;
	}

	/**
	 * Each call adds its own command; calling canceledAtLessThan twice with different values keeps
	 * both conditions rather than replacing the first.
	 */
	public FormDBv2Getter canceledAtLessThan(Long canceledAt) {
		this.commands.add(new LessThanCommand("canceledAt", new LongExecutor(canceledAt)));
		return this;
	}

	public FormDBv2Getter canceledAtGreaterThan(Long canceledAt) {
		this.commands.add(new GreaterThanCommand("canceledAt", new LongExecutor(canceledAt)));
		return this;
	}

	public FormDBv2Getter sortByCanceledAt() {
		this.sortFields.put("canceledAt", Sort.ASCENDING);
		return this;
	}

	public FormDBv2Getter sortByCanceledAt(Sort sort) {
		this.sortFields.put("canceledAt", sort);
		return this;
	}

	// senderUserId
	public FormDBv2Getter senderUserIdEqualTo(String senderUserId) {
		// Repeated calls on one field add separate conditions instead of replacing each other:
		// senderUserIdEqualTo(a).senderUserIdEqualTo(b) keeps both, combined with AND; matching
		// either needs senderUserIdIn or an or() between them.
		this.commands.add(new EqualToCommand("senderUserId", new StringExecutor(senderUserId)));
		return this;
	}

	public FormDBv2Getter senderUserIdNotEqualTo(String senderUserId) {
		this.commands.add(new NotEqualToCommand("senderUserId", new StringExecutor(senderUserId)));
		return this;
	}

	public FormDBv2Getter senderUserIdIn(String[] senderUserIdArray) {
		this.commands.add(new InCommand("senderUserId", new StringExecutor(senderUserIdArray)));
		return this;
	}

	public FormDBv2Getter senderUserIdNotIn(String[] senderUserIdArray) {
		this.commands.add(new NotInCommand("senderUserId", new StringExecutor(senderUserIdArray)));
		return this;
	}

	public FormDBv2Getter sortBySenderUserId() {
		this.sortFields.put("senderUserId", Sort.ASCENDING);
		return this;
	}

	public FormDBv2Getter sortBySenderUserId(Sort sort) {
		this.sortFields.put("senderUserId", sort);
		return this;
	}

	// status
	public FormDBv2Getter statusEqualTo(String status) {
		this.commands.add(new EqualToCommand("status", new StringExecutor(status)));
		return this;
	}

	public FormDBv2Getter statusNotEqualTo(String status) {
		this.commands.add(new NotEqualToCommand("status", new StringExecutor(status)));
		return this;
	}

	/**
	 * statusIn(new String[]{"a", "b"}) appends one command, whereas
	 * statusEqualTo("a").or().statusEqualTo("b") appends three; all of them end up as entries in
	 * the same ordered list.
	 */
	public FormDBv2Getter statusIn(String[] statusArray) {
		this.commands.add(new InCommand("status", new StringExecutor(statusArray)));
		return this;
	}

	public FormDBv2Getter statusNotIn(String[] statusArray) {
		this.commands.add(new NotInCommand("status", new StringExecutor(statusArray)));
		return this;
	}

	public FormDBv2Getter sortByStatus() {
		this.sortFields.put("status", Sort.ASCENDING);
		return this;
	}

	public FormDBv2Getter sortByStatus(Sort sort) {
		this.sortFields.put("status", sort);
		return this;
	}

	// reason
	public FormDBv2Getter reasonEqualTo(String reason) {
		this.commands.add(new EqualToCommand("reason", new StringExecutor(reason)));
		return this;
	}

	public FormDBv2Getter reasonNotEqualTo(String reason) {
		this.commands.add(new NotEqualToCommand("reason", new StringExecutor(reason)));
		return this;
	}

	public FormDBv2Getter reasonIn(String[] reasonArray) {
		this.commands.add(new InCommand("reason", new StringExecutor(reasonArray)));
		return this;
	}

	public FormDBv2Getter reasonNotIn(String[] reasonArray) {
		this.commands.add(new NotInCommand("reason", new StringExecutor(reasonArray)));
		return this;
	}

	public FormDBv2Getter sortByReason() {
		this.sortFields.put("reason", Sort.ASCENDING);
		return this;
	}

	public FormDBv2Getter sortByReason(Sort sort) {
		this.sortFields.put("reason", sort);
		return this;
	}

	// name
	public FormDBv2Getter nameEqualTo(String name) {
		// Chained after other filters, this narrows the result further, since it joins them with
		// AND unless an or() was added just before it.
		this.commands.add(new EqualToCommand("name", new StringExecutor(name)));
		return this;
	}

	public FormDBv2Getter nameNotEqualTo(String name) {
		this.commands.add(new NotEqualToCommand("name", new StringExecutor(name)));
		return this;
	}

	public FormDBv2Getter nameIn(String[] nameArray) {
		this.commands.add(new InCommand("name", new StringExecutor(nameArray)));
		return this;
	}

	public FormDBv2Getter nameNotIn(String[] nameArray) {
		this.commands.add(new NotInCommand("name", new StringExecutor(nameArray)));
		return this;
	}

	public FormDBv2Getter sortByName() {
		this.sortFields.put("name", Sort.ASCENDING);
		return this;
	}

	public FormDBv2Getter sortByName(Sort sort) {
		this.sortFields.put("name", sort);
		return this;
	}

	// threadId
	public FormDBv2Getter threadIdEqualTo(String threadId) {
		this.commands.add(new EqualToCommand("threadId", new StringExecutor(threadId)));
		return this;
	}

	public FormDBv2Getter threadIdNotEqualTo(String threadId) {
		this.commands.add(new NotEqualToCommand("threadId", new StringExecutor(threadId)));
		return this;
	}

	public FormDBv2Getter threadIdIn(String[] threadIdArray) {
		this.commands.add(new InCommand("threadId", new StringExecutor(threadIdArray)));
		return this;
	}

	public FormDBv2Getter threadIdNotIn(String[] threadIdArray) {
		this.commands.add(new NotInCommand("threadId", new StringExecutor(threadIdArray)));
		return this;
	}

	public FormDBv2Getter sortByThreadId() {
		this.sortFields.put("threadId", Sort.ASCENDING);
		return this;
	}

	public FormDBv2Getter sortByThreadId(Sort sort) {
		this.sortFields.put("threadId", sort);
		return this;
	}

	// dueDate
	public FormDBv2Getter dueDateEqualTo(Long dueDate) {
		// dueDate filters take a boxed Long, unlike the sortDueDate filters further down, which
		// take a primitive long and so cannot receive null.
		this.commands.add(new EqualToCommand("dueDate", new LongExecutor(dueDate)));
		return this;
	}

	public FormDBv2Getter dueDateNotEqualTo(Long dueDate) {
		this.commands.add(new NotEqualToCommand("dueDate", new LongExecutor(dueDate)));
		return this;
	}

	public FormDBv2Getter dueDateIn(Long[] dueDateArray) {
		this.commands.add(new InCommand("dueDate", new LongExecutor(dueDateArray)));
		return this;
	}

	public FormDBv2Getter dueDateNotIn(Long[] dueDateArray) {
		this.commands.add(new NotInCommand("dueDate", new LongExecutor(dueDateArray)));
		return this;
	}

	public FormDBv2Getter dueDateLessThan(Long dueDate) {
		this.commands.add(new LessThanCommand("dueDate", new LongExecutor(dueDate)));
		return this;
	}

	public FormDBv2Getter dueDateGreaterThan(Long dueDate) {
		this.commands.add(new GreaterThanCommand("dueDate", new LongExecutor(dueDate)));
		return this;
	}

	public FormDBv2Getter sortByDueDate() {
		this.sortFields.put("dueDate", Sort.ASCENDING);
		return this;
	}

	public FormDBv2Getter sortByDueDate(Sort sort) {
		this.sortFields.put("dueDate", sort);
		return this;
	}

	// subject
	public FormDBv2Getter subjectEqualTo(String subject) {
		// String filters on subject work like those on the other string fields: one StringExecutor
		// per call, holding either one value or the whole array.
		this.commands.add(new EqualToCommand("subject", new StringExecutor(subject)));
		return this;
	}

	public FormDBv2Getter subjectNotEqualTo(String subject) {
		this.commands.add(new NotEqualToCommand("subject", new StringExecutor(subject)));
		return this;
	}

	public FormDBv2Getter subjectIn(String[] subjectArray) {
		this.commands.add(new InCommand("subject", new StringExecutor(subjectArray)));
		return this;
	}

	public FormDBv2Getter subjectNotIn(String[] subjectArray) {
		this.commands.add(new NotInCommand("subject", new StringExecutor(subjectArray)));
		return this;
	}

	public FormDBv2Getter sortBySubject() {
		this.sortFields.put("subject", Sort.ASCENDING);
		return this;
	}

	public FormDBv2Getter sortBySubject(Sort sort) {
		this.sortFields.put("subject", sort);
		return this;
	}

	// lastActivity
	public FormDBv2Getter lastActivityEqualTo(Long lastActivity) {
		this.commands.add(new EqualToCommand("lastActivity", new LongExecutor(lastActivity)));
		return this;
	}

	public FormDBv2Getter lastActivityNotEqualTo(Long lastActivity) {
		this.commands.add(new NotEqualToCommand("lastActivity", new LongExecutor(lastActivity)));
		return this;
	}

	public FormDBv2Getter lastActivityIn(Long[] lastActivityArray) {
		this.commands.add(new InCommand("lastActivity", new LongExecutor(lastActivityArray)));
		return this;
	}

	public FormDBv2Getter lastActivityNotIn(Long[] lastActivityArray) {
		this.commands.add(new NotInCommand("lastActivity", new LongExecutor(lastActivityArray)));
		return this;
	}

	public FormDBv2Getter lastActivityLessThan(Long lastActivity) {
		this.commands.add(new LessThanCommand("lastActivity", new LongExecutor(lastActivity)));
		return this;
	}

	public FormDBv2Getter lastActivityGreaterThan(Long lastActivity) {
		this.commands.add(new GreaterThanCommand("lastActivity", new LongExecutor(lastActivity)));
		return this;
	}

	public FormDBv2Getter sortByLastActivity() {
		this.sortFields.put("lastActivity", Sort.ASCENDING);
		return this;
	}

	public FormDBv2Getter sortByLastActivity(Sort sort) {
		this.sortFields.put("lastActivity", sort);
		return this;
	}

	// commentGroupId
	public FormDBv2Getter commentGroupIdEqualTo(String commentGroupId) {
		// commentGroupId and commentThreadId below are separate fields with separate literals; a
		// filter on one does not touch the other.
		this.commands.add(new EqualToCommand("commentGroupId", new StringExecutor(commentGroupId)));
		return this;
	}

	public FormDBv2Getter commentGroupIdNotEqualTo(String commentGroupId) {
		this.commands.add(new NotEqualToCommand("commentGroupId", new StringExecutor(commentGroupId)));
		return this;
	}

	public FormDBv2Getter commentGroupIdIn(String[] commentGroupIdArray) {
		this.commands.add(new InCommand("commentGroupId", new StringExecutor(commentGroupIdArray)));
		return this;
	}

	public FormDBv2Getter commentGroupIdNotIn(String[] commentGroupIdArray) {
		this.commands.add(new NotInCommand("commentGroupId", new StringExecutor(commentGroupIdArray)));
		return this;
	}

	public FormDBv2Getter sortByCommentGroupId() {
		this.sortFields.put("commentGroupId", Sort.ASCENDING);
		return this;
	}

	public FormDBv2Getter sortByCommentGroupId(Sort sort) {
		this.sortFields.put("commentGroupId", sort);
		return this;
	}

	// commentThreadId
	public FormDBv2Getter commentThreadIdEqualTo(String commentThreadId) {
		this.commands.add(new EqualToCommand("commentThreadId", new StringExecutor(commentThreadId)));
		return this;
	}

	public FormDBv2Getter commentThreadIdNotEqualTo(String commentThreadId) {
		this.commands.add(new NotEqualToCommand("commentThreadId", new StringExecutor(commentThreadId)));
		return this;
	}

	public FormDBv2Getter commentThreadIdIn(String[] commentThreadIdArray) {
		this.commands.add(new InCommand("commentThreadId", new StringExecutor(commentThreadIdArray)));
		return this;
	}

	public FormDBv2Getter commentThreadIdNotIn(String[] commentThreadIdArray) {
		this.commands.add(new NotInCommand("commentThreadId", new StringExecutor(commentThreadIdArray)));
		return this;
	}

	public FormDBv2Getter sortByCommentThreadId() {
		this.sortFields.put("commentThreadId", Sort.ASCENDING);
		return this;
	}

	public FormDBv2Getter sortByCommentThreadId(Sort sort) {
		this.sortFields.put("commentThreadId", sort);
		return this;
	}

	// showDueDate
	public FormDBv2Getter showDueDateEqualTo(boolean showDueDate) {
		// Takes a primitive boolean, so null cannot be passed here, while showDueDateIn takes
		// Boolean[] whose elements can be null.
		this.commands.add(new EqualToCommand("showDueDate", new BooleanExecutor(showDueDate)));
		return this;
	}

	public FormDBv2Getter showDueDateNotEqualTo(boolean showDueDate) {
		this.commands.add(new NotEqualToCommand("showDueDate", new BooleanExecutor(showDueDate)));
		return this;
	}

	public FormDBv2Getter showDueDateIn(Boolean[] showDueDateArray) {
		this.commands.add(new InCommand("showDueDate", new BooleanExecutor(showDueDateArray)));
		return this;
	}

	public FormDBv2Getter showDueDateNotIn(Boolean[] showDueDateArray) {
		this.commands.add(new NotInCommand("showDueDate", new BooleanExecutor(showDueDateArray)));
		return this;
	}

	/**
	 * Sorting on this boolean field groups records by its value; the direction given decides which
	 * group comes first.
	 */
	public FormDBv2Getter sortByShowDueDate() {
		this.sortFields.put("showDueDate", Sort.ASCENDING);
		return this;
	}

	public FormDBv2Getter sortByShowDueDate(Sort sort) {
		this.sortFields.put("showDueDate", sort);
		return this;
	}

	// showSubject
	public FormDBv2Getter showSubjectEqualTo(boolean showSubject) {
		this.commands.add(new EqualToCommand("showSubject", new BooleanExecutor(showSubject)));
		return this;
	}

	public FormDBv2Getter showSubjectNotEqualTo(boolean showSubject) {
		this.commands.add(new NotEqualToCommand("showSubject", new BooleanExecutor(showSubject)));
		return this;
	}

	public FormDBv2Getter showSubjectIn(Boolean[] showSubjectArray) {
		this.commands.add(new InCommand("showSubject", new BooleanExecutor(showSubjectArray)));
		return this;
	}

	public FormDBv2Getter showSubjectNotIn(Boolean[] showSubjectArray) {
		this.commands.add(new NotInCommand("showSubject", new BooleanExecutor(showSubjectArray)));
		return this;
	}

	public FormDBv2Getter sortByShowSubject() {
		this.sortFields.put("showSubject", Sort.ASCENDING);
		return this;
	}

	public FormDBv2Getter sortByShowSubject(Sort sort) {
		this.sortFields.put("showSubject", sort);
		return this;
	}

	// lastRespondedTier
	public FormDBv2Getter lastRespondedTierEqualTo(int lastRespondedTier) {
		// Integer fields use a primitive int for single values and Integer[] for sets, so only the
		// set forms can carry null.
		this.commands.add(new EqualToCommand("lastRespondedTier", new IntegerExecutor(lastRespondedTier)));
		return this;
	}

	public FormDBv2Getter lastRespondedTierNotEqualTo(int lastRespondedTier) {
		this.commands.add(new NotEqualToCommand("lastRespondedTier", new IntegerExecutor(lastRespondedTier)));
		return this;
	}

	public FormDBv2Getter lastRespondedTierIn(Integer[] lastRespondedTierArray) {
		this.commands.add(new InCommand("lastRespondedTier", new IntegerExecutor(lastRespondedTierArray)));
		return this;
	}

	public FormDBv2Getter lastRespondedTierNotIn(Integer[] lastRespondedTierArray) {
		this.commands.add(new NotInCommand("lastRespondedTier", new IntegerExecutor(lastRespondedTierArray)));
		return this;
	}

	/**
	 * lastRespondedTierGreaterThan(0).lastRespondedTierLessThan(3) appends two conditions on the
	 * same field, applied together with AND.
	 */
	public FormDBv2Getter lastRespondedTierLessThan(int lastRespondedTier) {
		this.commands.add(new LessThanCommand("lastRespondedTier", new IntegerExecutor(lastRespondedTier)));
		return this;
	}

	public FormDBv2Getter lastRespondedTierGreaterThan(int lastRespondedTier) {
		this.commands.add(new GreaterThanCommand("lastRespondedTier", new IntegerExecutor(lastRespondedTier)));
		return this;
	}

	public FormDBv2Getter sortByLastRespondedTier() {
		this.sortFields.put("lastRespondedTier", Sort.ASCENDING);
		return this;
	}

	public FormDBv2Getter sortByLastRespondedTier(Sort sort) {
		this.sortFields.put("lastRespondedTier", sort);
		return this;
	}

	// stageDeadlineType
	public FormDBv2Getter stageDeadlineTypeEqualTo(String stageDeadlineType) {
		this.commands.add(new EqualToCommand("stageDeadlineType", new StringExecutor(stageDeadlineType)));
		return this;
	}

	public FormDBv2Getter stageDeadlineTypeNotEqualTo(String stageDeadlineType) {
		this.commands.add(new NotEqualToCommand("stageDeadlineType", new StringExecutor(stageDeadlineType)));
		return this;
	}

	public FormDBv2Getter stageDeadlineTypeIn(String[] stageDeadlineTypeArray) {
		this.commands.add(new InCommand("stageDeadlineType", new StringExecutor(stageDeadlineTypeArray)));
		return this;
	}

	public FormDBv2Getter stageDeadlineTypeNotIn(String[] stageDeadlineTypeArray) {
		this.commands.add(new NotInCommand("stageDeadlineType", new StringExecutor(stageDeadlineTypeArray)));
		return this;
	}

	public FormDBv2Getter sortByStageDeadlineType() {
		this.sortFields.put("stageDeadlineType", Sort.ASCENDING);
		return this;
	}

	public FormDBv2Getter sortByStageDeadlineType(Sort sort) {
		this.sortFields.put("stageDeadlineType", sort);
		return this;
	}

	// responseType
	public FormDBv2Getter responseTypeEqualTo(String responseType) {
		this.commands.add(new EqualToCommand("responseType", new StringExecutor(responseType)));
		return this;
	}

	public FormDBv2Getter responseTypeNotEqualTo(String responseType) {
		this.commands.add(new NotEqualToCommand("responseType", new StringExecutor(responseType)));
		return this;
	}

	public FormDBv2Getter responseTypeIn(String[] responseTypeArray) {
		this.commands.add(new InCommand("responseType", new StringExecutor(responseTypeArray)));
		return this;
	}

	public FormDBv2Getter responseTypeNotIn(String[] responseTypeArray) {
		this.commands.add(new NotInCommand("responseType", new StringExecutor(responseTypeArray)));
		return this;
	}

	public FormDBv2Getter sortByResponseType() {
		this.sortFields.put("responseType", Sort.ASCENDING);
		return this;
	}

	public FormDBv2Getter sortByResponseType(Sort sort) {
		this.sortFields.put("responseType", sort);
		return this;
	}

	// isReadComment
	public FormDBv2Getter isReadCommentEqualTo(boolean isReadComment) {
		// Boolean fields such as isReadComment follow the same four filters plus two sort methods
		// as showDueDate, each wrapping the value in a BooleanExecutor.
		this.commands.add(new EqualToCommand("isReadComment", new BooleanExecutor(isReadComment)));
		return this;
	}

	public FormDBv2Getter isReadCommentNotEqualTo(boolean isReadComment) {
		this.commands.add(new NotEqualToCommand("isReadComment", new BooleanExecutor(isReadComment)));
		return this;
	}

	public FormDBv2Getter isReadCommentIn(Boolean[] isReadCommentArray) {
		this.commands.add(new InCommand("isReadComment", new BooleanExecutor(isReadCommentArray)));
		return this;
	}

	public FormDBv2Getter isReadCommentNotIn(Boolean[] isReadCommentArray) {
		this.commands.add(new NotInCommand("isReadComment", new BooleanExecutor(isReadCommentArray)));
		return this;
	}

	public FormDBv2Getter sortByIsReadComment() {
		this.sortFields.put("isReadComment", Sort.ASCENDING);
		return this;
	}

	public FormDBv2Getter sortByIsReadComment(Sort sort) {
		this.sortFields.put("isReadComment", sort);
		return this;
	}

	// isReadInfo
	public FormDBv2Getter isReadInfoEqualTo(boolean isReadInfo) {
		this.commands.add(new EqualToCommand("isReadInfo", new BooleanExecutor(isReadInfo)));
		return this;
	}

	public FormDBv2Getter isReadInfoNotEqualTo(boolean isReadInfo) {
		this.commands.add(new NotEqualToCommand("isReadInfo", new BooleanExecutor(isReadInfo)));
		return this;
	}

	public FormDBv2Getter isReadInfoIn(Boolean[] isReadInfoArray) {
		this.commands.add(new InCommand("isReadInfo", new BooleanExecutor(isReadInfoArray)));
		return this;
	}

	public FormDBv2Getter isReadInfoNotIn(Boolean[] isReadInfoArray) {
		this.commands.add(new NotInCommand("isReadInfo", new BooleanExecutor(isReadInfoArray)));
		return this;
	}

	public FormDBv2Getter sortByIsReadInfo() {
		this.sortFields.put("isReadInfo", Sort.ASCENDING);
		return this;
	}

	public FormDBv2Getter sortByIsReadInfo(Sort sort) {
		this.sortFields.put("isReadInfo", sort);
		return this;
	}

	// isShowOnFormHomePage
	public FormDBv2Getter isShowOnFormHomePageEqualTo(boolean isShowOnFormHomePage) {
		this.commands.add(new EqualToCommand("isShowOnFormHomePage", new BooleanExecutor(isShowOnFormHomePage)));
		return this;
	}

	public FormDBv2Getter isShowOnFormHomePageNotEqualTo(boolean isShowOnFormHomePage) {
		this.commands.add(new NotEqualToCommand("isShowOnFormHomePage", new BooleanExecutor(isShowOnFormHomePage)));
		return this;
	}

	public FormDBv2Getter isShowOnFormHomePageIn(Boolean[] isShowOnFormHomePageArray) {
		this.commands.add(new InCommand("isShowOnFormHomePage", new BooleanExecutor(isShowOnFormHomePageArray)));
		return this;
	}

	public FormDBv2Getter isShowOnFormHomePageNotIn(Boolean[] isShowOnFormHomePageArray) {
		this.commands.add(new NotInCommand("isShowOnFormHomePage", new BooleanExecutor(isShowOnFormHomePageArray)));
		return this;
	}

	public FormDBv2Getter sortByIsShowOnFormHomePage() {
		this.sortFields.put("isShowOnFormHomePage", Sort.ASCENDING);
		return this;
	}

	public FormDBv2Getter sortByIsShowOnFormHomePage(Sort sort) {
		this.sortFields.put("isShowOnFormHomePage", sort);
		return this;
	}

	// isMuted
	public FormDBv2Getter isMutedEqualTo(boolean isMuted) {
		this.commands.add(new EqualToCommand("isMuted", new BooleanExecutor(isMuted)));
		return this;
	}

	public FormDBv2Getter isMutedNotEqualTo(boolean isMuted) {
		this.commands.add(new NotEqualToCommand("isMuted", new BooleanExecutor(isMuted)));
		return this;
	}

	public FormDBv2Getter isMutedIn(Boolean[] isMutedArray) {
		this.commands.add(new InCommand("isMuted", new BooleanExecutor(isMutedArray)));
		return this;
	}

	public FormDBv2Getter isMutedNotIn(Boolean[] isMutedArray) {
		this.commands.add(new NotInCommand("isMuted", new BooleanExecutor(isMutedArray)));
		return this;
	}

	public FormDBv2Getter sortByIsMuted() {
		this.sortFields.put("isMuted", Sort.ASCENDING);
		return this;
	}

	public FormDBv2Getter sortByIsMuted(Sort sort) {
		this.sortFields.put("isMuted", sort);
		return this;
	}

	// sort
	public FormDBv2Getter sortEqualTo(int sort) {
		// Filters on the stored field literally named sort; it is unrelated to the sortFields map,
		// which only changes ordering.
		this.commands.add(new EqualToCommand("sort", new IntegerExecutor(sort)));
		return this;
	}

	public FormDBv2Getter sortNotEqualTo(int sort) {
		this.commands.add(new NotEqualToCommand("sort", new IntegerExecutor(sort)));
		return this;
	}

	public FormDBv2Getter sortIn(Integer[] sortArray) {
		this.commands.add(new InCommand("sort", new IntegerExecutor(sortArray)));
		return this;
	}

	public FormDBv2Getter sortNotIn(Integer[] sortArray) {
		this.commands.add(new NotInCommand("sort", new IntegerExecutor(sortArray)));
		return this;
	}

	public FormDBv2Getter sortLessThan(int sort) {
		this.commands.add(new LessThanCommand("sort", new IntegerExecutor(sort)));
		return this;
	}

	public FormDBv2Getter sortGreaterThan(int sort) {
		this.commands.add(new GreaterThanCommand("sort", new IntegerExecutor(sort)));
		return this;
	}

	/**
	 * Orders results by the field named sort, through the same sortFields map as every other
	 * sortBy method.
	 */
	public FormDBv2Getter sortBySort() {
		this.sortFields.put("sort", Sort.ASCENDING);
		return this;
	}

	public FormDBv2Getter sortBySort(Sort sort) {
		this.sortFields.put("sort", sort);
		return this;
	}

	// sortDueDate
	public FormDBv2Getter sortDueDateEqualTo(long sortDueDate) {
		// Primitive long parameter, unlike the boxed Long used by the other long-valued fields, so
		// null cannot reach LongExecutor from here.
		this.commands.add(new EqualToCommand("sortDueDate", new LongExecutor(sortDueDate)));
		return this;
	}

	public FormDBv2Getter sortDueDateNotEqualTo(long sortDueDate) {
		this.commands.add(new NotEqualToCommand("sortDueDate", new LongExecutor(sortDueDate)));
		return this;
	}

	/**
	 * The set form still takes Long[], so its elements can be null even though the single-value
	 * forms cannot.
	 */
	public FormDBv2Getter sortDueDateIn(Long[] sortDueDateArray) {
		this.commands.add(new InCommand("sortDueDate", new LongExecutor(sortDueDateArray)));
		return this;
	}

	public FormDBv2Getter sortDueDateNotIn(Long[] sortDueDateArray) {
		this.commands.add(new NotInCommand("sortDueDate", new LongExecutor(sortDueDateArray)));
		return this;
	}

	public FormDBv2Getter sortDueDateLessThan(long sortDueDate) {
		this.commands.add(new LessThanCommand("sortDueDate", new LongExecutor(sortDueDate)));
		return this;
	}

	public FormDBv2Getter sortDueDateGreaterThan(long sortDueDate) {
		this.commands.add(new GreaterThanCommand("sortDueDate", new LongExecutor(sortDueDate)));
		return this;
	}

	public FormDBv2Getter sortBySortDueDate() {
		this.sortFields.put("sortDueDate", Sort.ASCENDING);
		return this;
	}

	public FormDBv2Getter sortBySortDueDate(Sort sort) {
		this.sortFields.put("sortDueDate", sort);
		return this;
	}

	// canSeeForm
	public FormDBv2Getter canSeeFormEqualTo(boolean canSeeForm) {
		this.commands.add(new EqualToCommand("canSeeForm", new BooleanExecutor(canSeeForm)));
		return this;
	}

	public FormDBv2Getter canSeeFormNotEqualTo(boolean canSeeForm) {
		this.commands.add(new NotEqualToCommand("canSeeForm", new BooleanExecutor(canSeeForm)));
		return this;
	}

	public FormDBv2Getter canSeeFormIn(Boolean[] canSeeFormArray) {
		this.commands.add(new InCommand("canSeeForm", new BooleanExecutor(canSeeFormArray)));
		return this;
	}

	public FormDBv2Getter canSeeFormNotIn(Boolean[] canSeeFormArray) {
		this.commands.add(new NotInCommand("canSeeForm", new BooleanExecutor(canSeeFormArray)));
		return this;
	}

	public FormDBv2Getter sortByCanSeeForm() {
		this.sortFields.put("canSeeForm", Sort.ASCENDING);
		return this;
	}

	public FormDBv2Getter sortByCanSeeForm(Sort sort) {
		this.sortFields.put("canSeeForm", sort);
		return this;
	}

	// receiverNameList
	public FormDBv2Getter receiverNameListEqualTo(String receiverNameList) {
		// receiverNameList is filtered through StringExecutor as one string field, so equality and
		// In compare the whole stored value.
		this.commands.add(new EqualToCommand("receiverNameList", new StringExecutor(receiverNameList)));
		return this;
	}

	public FormDBv2Getter receiverNameListNotEqualTo(String receiverNameList) {
		this.commands.add(new NotEqualToCommand("receiverNameList", new StringExecutor(receiverNameList)));
		return this;
	}

	public FormDBv2Getter receiverNameListIn(String[] receiverNameListArray) {
		this.commands.add(new InCommand("receiverNameList", new StringExecutor(receiverNameListArray)));
		return this;
	}

	public FormDBv2Getter receiverNameListNotIn(String[] receiverNameListArray) {
		this.commands.add(new NotInCommand("receiverNameList", new StringExecutor(receiverNameListArray)));
		return this;
	}

	public FormDBv2Getter sortByReceiverNameList() {
		this.sortFields.put("receiverNameList", Sort.ASCENDING);
		return this;
	}

	public FormDBv2Getter sortByReceiverNameList(Sort sort) {
		this.sortFields.put("receiverNameList", sort);
		return this;
	}

	// receiverCount
	public FormDBv2Getter receiverCountEqualTo(int receiverCount) {
		// receiverCount, tierSize and currentTierNumber share the int pattern: primitive int for
		// single values and for both bounds, Integer[] for sets.
		this.commands.add(new EqualToCommand("receiverCount", new IntegerExecutor(receiverCount)));
		return this;
	}

	public FormDBv2Getter receiverCountNotEqualTo(int receiverCount) {
		this.commands.add(new NotEqualToCommand("receiverCount", new IntegerExecutor(receiverCount)));
		return this;
	}

	public FormDBv2Getter receiverCountIn(Integer[] receiverCountArray) {
		this.commands.add(new InCommand("receiverCount", new IntegerExecutor(receiverCountArray)));
		return this;
	}

	public FormDBv2Getter receiverCountNotIn(Integer[] receiverCountArray) {
		this.commands.add(new NotInCommand("receiverCount", new IntegerExecutor(receiverCountArray)));
		return this;
	}

	public FormDBv2Getter receiverCountLessThan(int receiverCount) {
		this.commands.add(new LessThanCommand("receiverCount", new IntegerExecutor(receiverCount)));
		return this;
	}

	public FormDBv2Getter receiverCountGreaterThan(int receiverCount) {
		this.commands.add(new GreaterThanCommand("receiverCount", new IntegerExecutor(receiverCount)));
		return this;
	}

	public FormDBv2Getter sortByReceiverCount() {
		this.sortFields.put("receiverCount", Sort.ASCENDING);
		return this;
	}

	public FormDBv2Getter sortByReceiverCount(Sort sort) {
		this.sortFields.put("receiverCount", sort);
		return this;
	}

	// stateForFilter
	public FormDBv2Getter stateForFilterEqualTo(String stateForFilter) {
		this.commands.add(new EqualToCommand("stateForFilter", new StringExecutor(stateForFilter)));
		return this;
	}

	public FormDBv2Getter stateForFilterNotEqualTo(String stateForFilter) {
		this.commands.add(new NotEqualToCommand("stateForFilter", new StringExecutor(stateForFilter)));
		return this;
	}

	public FormDBv2Getter stateForFilterIn(String[] stateForFilterArray) {
		this.commands.add(new InCommand("stateForFilter", new StringExecutor(stateForFilterArray)));
		return this;
	}

	public FormDBv2Getter stateForFilterNotIn(String[] stateForFilterArray) {
		this.commands.add(new NotInCommand("stateForFilter", new StringExecutor(stateForFilterArray)));
		return this;
	}

	public FormDBv2Getter sortByStateForFilter() {
		this.sortFields.put("stateForFilter", Sort.ASCENDING);
		return this;
	}

	public FormDBv2Getter sortByStateForFilter(Sort sort) {
		this.sortFields.put("stateForFilter", sort);
		return this;
	}

	// isMyCurrentTier
	public FormDBv2Getter isMyCurrentTierEqualTo(boolean isMyCurrentTier) {
		this.commands.add(new EqualToCommand("isMyCurrentTier", new BooleanExecutor(isMyCurrentTier)));
		return this;
	}

	public FormDBv2Getter isMyCurrentTierNotEqualTo(boolean isMyCurrentTier) {
		this.commands.add(new NotEqualToCommand("isMyCurrentTier", new BooleanExecutor(isMyCurrentTier)));
		return this;
	}

	public FormDBv2Getter isMyCurrentTierIn(Boolean[] isMyCurrentTierArray) {
		this.commands.add(new InCommand("isMyCurrentTier", new BooleanExecutor(isMyCurrentTierArray)));
		return this;
	}

	public FormDBv2Getter isMyCurrentTierNotIn(Boolean[] isMyCurrentTierArray) {
		this.commands.add(new NotInCommand("isMyCurrentTier", new BooleanExecutor(isMyCurrentTierArray)));
		return this;
	}

	public FormDBv2Getter sortByIsMyCurrentTier() {
		this.sortFields.put("isMyCurrentTier", Sort.ASCENDING);
		return this;
	}

	public FormDBv2Getter sortByIsMyCurrentTier(Sort sort) {
		this.sortFields.put("isMyCurrentTier", sort);
		return this;
	}

	// tierSize
	public FormDBv2Getter tierSizeEqualTo(int tierSize) {
		this.commands.add(new EqualToCommand("tierSize", new IntegerExecutor(tierSize)));
		return this;
	}

	public FormDBv2Getter tierSizeNotEqualTo(int tierSize) {
		this.commands.add(new NotEqualToCommand("tierSize", new IntegerExecutor(tierSize)));
		return this;
	}

	public FormDBv2Getter tierSizeIn(Integer[] tierSizeArray) {
		this.commands.add(new InCommand("tierSize", new IntegerExecutor(tierSizeArray)));
		return this;
	}

	public FormDBv2Getter tierSizeNotIn(Integer[] tierSizeArray) {
		this.commands.add(new NotInCommand("tierSize", new IntegerExecutor(tierSizeArray)));
		return this;
	}

	public FormDBv2Getter tierSizeLessThan(int tierSize) {
		this.commands.add(new LessThanCommand("tierSize", new IntegerExecutor(tierSize)));
		return this;
	}

	public FormDBv2Getter tierSizeGreaterThan(int tierSize) {
		this.commands.add(new GreaterThanCommand("tierSize", new IntegerExecutor(tierSize)));
		return this;
	}

	public FormDBv2Getter sortByTierSize() {
		this.sortFields.put("tierSize", Sort.ASCENDING);
		return this;
	}

	public FormDBv2Getter sortByTierSize(Sort sort) {
		this.sortFields.put("tierSize", sort);
		return this;
	}

	// currentTierNumber
	public FormDBv2Getter currentTierNumberEqualTo(int currentTierNumber) {
		// currentTierNumberEqualTo(2) and currentTierNumberIn(new Integer[]{2}) add different
		// command types but apply to the same field.
		this.commands.add(new EqualToCommand("currentTierNumber", new IntegerExecutor(currentTierNumber)));
		return this;
	}

	public FormDBv2Getter currentTierNumberNotEqualTo(int currentTierNumber) {
		this.commands.add(new NotEqualToCommand("currentTierNumber", new IntegerExecutor(currentTierNumber)));
		return this;
	}

	public FormDBv2Getter currentTierNumberIn(Integer[] currentTierNumberArray) {
		this.commands.add(new InCommand("currentTierNumber", new IntegerExecutor(currentTierNumberArray)));
		return this;
	}

	public FormDBv2Getter currentTierNumberNotIn(Integer[] currentTierNumberArray) {
		this.commands.add(new NotInCommand("currentTierNumber", new IntegerExecutor(currentTierNumberArray)));
		return this;
	}

	public FormDBv2Getter currentTierNumberLessThan(int currentTierNumber) {
		this.commands.add(new LessThanCommand("currentTierNumber", new IntegerExecutor(currentTierNumber)));
		return this;
	}

	public FormDBv2Getter currentTierNumberGreaterThan(int currentTierNumber) {
		this.commands.add(new GreaterThanCommand("currentTierNumber", new IntegerExecutor(currentTierNumber)));
		return this;
	}

	public FormDBv2Getter sortByCurrentTierNumber() {
		this.sortFields.put("currentTierNumber", Sort.ASCENDING);
		return this;
	}

	public FormDBv2Getter sortByCurrentTierNumber(Sort sort) {
		this.sortFields.put("currentTierNumber", sort);
		return this;
	}

	/**
	 * Hands only the command list to FormDBv2Setter; the sort map and acceptEmpty stay behind, so
	 * the setter gets the filters without any ordering.
	 */
	public FormDBv2Setter edit() {
		return FormDBv2Setter.with(commands);
	}

	/**
	 * Starts a new query on the given realm for every call, so the result belongs to that realm
	 * and its thread. Sorting is not applied here; the get and getAsync helpers add it after the
	 * filters.
	 */
	public RealmQuery<FormDBv2> applyCommandsToRealmQuery(Realm realm) {
		RealmQuery<FormDBv2> realmQuery = realm.where(FormDBv2.class);
		// Order matters: each command acts on the query as left by the one before it, which is how
		// an OrCommand sits between its neighbours.
		for (Command command : commands) {
			command.execute(realmQuery);
		}
		return realmQuery;
	}

	/**
	 * Removes every record the filters match and reports through an AsyncSubject, which gives
	 * subscribers only the last value and only once completed; on failure they receive just the
	 * error. Sort fields are applied by the shared get helper but don't change which records are
	 * removed.
	 */
	public Observable<Boolean> delete() {
		final AsyncSubject<Boolean> asyncSubject = AsyncSubject.create();

		// Takes an asynchronous transaction when Utilities.isUiThread() is true and the RealmUtil
		// helper otherwise.
		if (Utilities.isUiThread()) {
			Realm realm = null;
			try {
				realm = RealmLogger.getInstance();
				// executeTransactionAsync runs the block on a background thread with its own Realm
				// instance and delivers OnSuccess or OnError back on the calling thread.
				realm.executeTransactionAsync(new Realm.Transaction() {
					@Override
					public void execute(Realm realm) {
						// This realm is the transaction's parameter, shadowing the outer variable,
						// so the query is rebuilt on the background instance; objects from the
						// calling thread's instance could not be used on that thread.
						FormDBv2Getter.this.get(FormDBv2Getter.this.applyCommandsToRealmQuery(realm)).deleteAllFromRealm();
						// true is pushed before the commit; AsyncSubject holds it and emits
						// nothing until onComplete runs in OnSuccess, so a failed commit leads to
						// onError and subscribers never see the true.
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
				// Catches failures from opening the realm or scheduling the transaction and passes
				// them to subscribers instead of throwing from delete().
				asyncSubject.onError(ex);
			} finally {
				// The instance opened here is closed as soon as the transaction has been
				// scheduled, not when it finishes; the transaction body works only with the realm
				// it is given.
				RealmLogger.close(realm);
			}
		} else {
			// Off the UI thread, the work goes through RealmUtil.executeTransaction with the
			// shared configuration instead of an instance opened in this method.
			RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
				@Override
				public void execute(Realm realm) throws Exception {
					FormDBv2Getter.this.get(FormDBv2Getter.this.applyCommandsToRealmQuery(realm)).deleteAllFromRealm();
					asyncSubject.onNext(true);
					// onNext and onComplete both run inside the block; if
					// RealmUtil.executeTransaction runs it before returning, the subject has
					// already completed when returned, and AsyncSubject still replays true to
					// subscribers that arrive later.
					asyncSubject.onComplete();
				}
			});
		}

		// Returned as an Observable, so callers can subscribe but cannot push values into the
		// subject.
		return asyncSubject;
	}

	/**
	 * Counts matches in a short-lived realm instance. Any exception gives 0L, so a failure reads
	 * the same as no matches.
	 */
	public Long count() {
		Realm realm = null;
		try {
			realm = RealmLogger.getInstance();
			// The count is a plain number, so it stays valid after the finally closes the realm.
			return count(applyCommandsToRealmQuery(realm));
		} catch (Exception ex) {
			return 0L;
		} finally {
			RealmLogger.close(realm);
		}
	}

	/**
	 * Sort fields are not applied for counting, since order does not change the number.
	 */
	private Long count(RealmQuery<FormDBv2> realmQuery) {
		return realmQuery.count();
	}

	/**
	 * Returns detached copies in a new list; on any exception it returns an empty list, so errors
	 * and zero matches look alike to the caller.
	 */
	public List<FormDBv2> get() {
		Realm realm = null;
		try {
			realm = RealmLogger.getInstance();
			final RealmResults<FormDBv2> realmResults = get(applyCommandsToRealmQuery(realm));
			final List<FormDBv2> results = Lists.newArrayList();
			if (realmResults.size() > 0) {
				// copyFromRealm makes unmanaged copies; managed objects would become unusable once
				// the finally closes the realm. For an empty result the copy is skipped and the
				// empty list is returned.
				results.addAll(realm.copyFromRealm(realmResults));
			}
			return results;
		} catch (Exception ex) {
			return Lists.newArrayList();
		} finally {
			RealmLogger.close(realm);
		}
	}

	/**
	 * Returns live managed results bound to the caller's realm; this method neither opens nor
	 * closes a realm, so the caller must keep it open while using the results.
	 */
	public RealmResults<FormDBv2> get(Realm realm) {
		return get(applyCommandsToRealmQuery(realm));
	}

	/**
	 * Shared by get(), get(Realm) and delete(), so all three see the same ordering.
	 */
	private RealmResults<FormDBv2> get(RealmQuery<FormDBv2> realmQuery) {
		if (sortFields.size() > 0) {
			// keySet and values of a LinkedHashMap iterate in the same insertion order, so index i
			// of both arrays describes one sort key. Example: sortByStatus() then
			// sortByUpdatedAt(Sort.DESCENDING) passes [status, updatedAt] with [ASCENDING,
			// DESCENDING].
			return realmQuery.sort(sortFields.keySet().toArray(new String[sortFields.size()]),
				sortFields.values().toArray(new Sort[sortFields.size()])).findAll();
		} else {
			return realmQuery.findAll();
		}
	}

	/**
	 * acceptEmpty matters only here. When it is false, each emitted RealmResults passes through
	 * RealmUtil.filterNotEmptyRealmResults(); on the off-UI-thread path, a query with no matches
	 * can then complete without emitting anything.
	 */
	public Flowable<RealmResults<FormDBv2>> getAsync(Realm realm) {
		if (acceptEmpty) {
			return getAsync(applyCommandsToRealmQuery(realm));
		} else {
			return getAsync(applyCommandsToRealmQuery(realm))
					.filter(RealmUtil.filterNotEmptyRealmResults());
		}
	}

	/**
	 * Both branches apply the same sort arrays as get; they differ only in how the results are
	 * fetched and delivered.
	 */
	private Flowable<RealmResults<FormDBv2>> getAsync(RealmQuery<FormDBv2> realmQuery) {
		if (sortFields.size() > 0) {
			if (Utilities.isUiThread()) {
				// findAllAsync runs the query in the background and asFlowable keeps emitting the
				// RealmResults as the data changes, so this stream stays open until the subscriber
				// disposes it. Realm allows this only on a thread with a Looper, and this branch
				// runs only when Utilities.isUiThread() is true.
				return realmQuery.sort(sortFields.keySet().toArray(new String[sortFields.size()]),
					sortFields.values().toArray(new Sort[sortFields.size()]))
					.findAllAsync().asFlowable()
					.filter(RealmUtil.filterValidRealmResults());
			} else {
				// The query runs synchronously right now, during getAsync, not at subscription;
				// Flowable.just then emits that one result and completes, with no later updates.
				// The results stay bound to the realm that was passed in.
				return Flowable.just(realmQuery.sort(sortFields.keySet().toArray(new String[sortFields.size()]),
					sortFields.values().toArray(new Sort[sortFields.size()]))
					.findAll());
			}
		} else {
			if (Utilities.isUiThread()) {
				// Same live, change-driven stream as the sorted branch, without any sort applied.
				return realmQuery.findAllAsync().asFlowable()
						.filter(RealmUtil.filterValidRealmResults());
			} else {
				// Same single, immediate emission as the sorted branch; the query has already run
				// before anyone subscribes.
				return Flowable.just(realmQuery.findAll());
			}
		}
	}
}
