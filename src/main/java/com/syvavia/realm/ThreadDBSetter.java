/*
 * Applies the same set of field values to every ThreadDB row matched by a list of query commands,
 * writing each as a JSON create-or-update keyed by that row's _id. Instances come from
 * ThreadDBSingleGetter.edit(), which passes its own command list, so the query is the getter's
 * query but every match is changed, not only the first. execute() uses an async Realm transaction
 * on the UI thread and RealmUtil.executeTransaction elsewhere. Both paths run applyChanges and
 * publish the detached results through an AsyncSubject.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.ThreadDB;
import com.syvavia.command.Command;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public class ThreadDBSetter {
	private final LinkedHashMap<String, Object> data;
	/**
	 * Holds a reference to the caller's list, not a copy; the commands are applied in list order
	 * to a fresh query on each execute.
	 */
	private List<Command> commands;

	protected ThreadDBSetter(List<Command> commands) {
		this.data = Maps.newLinkedHashMap();
		this.commands = commands;
	}

	protected static ThreadDBSetter with(List<Command> commands) {
		return new ThreadDBSetter(commands);
	}

	public ThreadDBSetter setUid(String uid) {
		data.put("uid", uid);
		return this;
	}
	public ThreadDBSetter setGid(String gid) {
		data.put("gid", gid);
		return this;
	}
	public ThreadDBSetter setName(String name) {
		data.put("name", name);
		return this;
	}
	public ThreadDBSetter setType(String type) {
		data.put("type", type);
		return this;
	}
	public ThreadDBSetter setIsUnread(boolean isUnread) {
		data.put("isUnread", isUnread);
		return this;
	}
	public ThreadDBSetter setPriorityCount(int priorityCount) {
		data.put("priorityCount", priorityCount);
		return this;
	}
	public ThreadDBSetter setOpenCount(int openCount) {
		data.put("openCount", openCount);
		return this;
	}
	public ThreadDBSetter setReadByCount(int readByCount) {
		data.put("readByCount", readByCount);
		return this;
	}
	public ThreadDBSetter setLastActivity(long lastActivity) {
		data.put("lastActivity", lastActivity);
		return this;
	}
	public ThreadDBSetter setCreated(long created) {
		data.put("created", created);
		return this;
	}
	public ThreadDBSetter setSyncState(int syncState) {
		data.put("syncState", syncState);
		return this;
	}
	public ThreadDBSetter setArchived(boolean archived) {
		data.put("archived", archived);
		return this;
	}
	public ThreadDBSetter setIsDeleted(boolean isDeleted) {
		data.put("isDeleted", isDeleted);
		return this;
	}
	public ThreadDBSetter setScore(double score) {
		data.put("score", score);
		return this;
	}
	public ThreadDBSetter setVotes(int votes) {
		data.put("votes", votes);
		return this;
	}
	public ThreadDBSetter setIsVoted(boolean isVoted) {
		data.put("isVoted", isVoted);
		return this;
	}
	public ThreadDBSetter setIsReported(boolean isReported) {
		data.put("isReported", isReported);
		return this;
	}
	public ThreadDBSetter setDetails(String details) {
		data.put("details", details);
		return this;
	}
	public ThreadDBSetter setPollId(String pollId) {
		data.put("pollId", pollId);
		return this;
	}
	public ThreadDBSetter setIsFavorite(boolean isFavorite) {
		data.put("isFavorite", isFavorite);
		return this;
	}

	/**
	 * Emits one list and completes, and an empty list means no row matched. On the UI thread the
	 * list reaches subscribers only after the async transaction commits, because the AsyncSubject
	 * holds its value until onComplete.
	 */
	public Observable<List<ThreadDB>> execute() {
		final AsyncSubject<List<ThreadDB>> asyncSubject;
		asyncSubject = AsyncSubject.create();
		if (Utilities.isUiThread()) {
			Realm realm = null;
			try {
				realm = RealmLogger.getInstance();
				realm.executeTransactionAsync(new Realm.Transaction() {
					@Override
					public void execute(Realm realm) {
						asyncSubject.onNext(applyChanges(realm));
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
				asyncSubject.onError(e);
			} finally {
				RealmLogger.close(realm);
			}
		} else {
			RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
				@Override
				public void execute(Realm realm) throws Exception {
					asyncSubject.onNext(applyChanges(realm));
					asyncSubject.onComplete();
				}
			});
		}
		return asyncSubject;
	}

	/**
	 * Runs inside an open write transaction, which createOrUpdateObjectFromJson needs.
	 */
	private List<ThreadDB> applyChanges(Realm realm) {
		final RealmQuery<ThreadDB> realmQuery = realm.where(ThreadDB.class);

		for (Command command : commands) {
			command.execute(realmQuery);
		}

		final List<ThreadDB> result = Lists.newArrayList();
		// For each match the shared map gets that row's _id, so the JSON targets that row. With
		// only setName("x") called and matches A and B, the writes are {"name":"x","_id":"A"} then
		// {"name":"x","_id":"B"}, and the key stays in data afterwards until the next pass
		// overwrites it.
		for (ThreadDB element : realmQuery.findAll()) {
			data.put("_id", element.get_id());
			result.add(realm.copyFromRealm(realm.createOrUpdateObjectFromJson(ThreadDB.class, new JSONObject(data))));
		}
		return result;
	}
}
